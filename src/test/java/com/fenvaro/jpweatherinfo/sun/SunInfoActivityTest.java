/*
 * Robolectric test of the sun screen under a US English locale. The screen is started through
 * SunInfoActivity.start from a plain activity, and the captured intent is used to build it for
 * Tokyo at a fixed noon. Sunrise and sunset text must match expected times to within three
 * minutes, and the trend view's rise-to-set span must contain the noon. A date picked in the
 * dialog must update both times and close the dialog.
 */
package com.fenvaro.jpweatherinfo.sun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.fenvaro.jpweatherinfo.sun_moo_path.SunRiseAndSetTrendView;
import com.fenvaro.weather.R;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The sun page opened by the sun card for Tokyo: the day's times, the trend, and another date. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class SunInfoActivityTest {
    private static final TimeZone TOKYO = TimeZone.getTimeZone("Asia/Tokyo");

    @Test
    public void showsSunriseAndSunsetOfTheDateAndOfAPickedDate() {
        // clear() zeroes the seconds' fraction and all other fields, so the instant is exactly
        // noon in Tokyo.
        Calendar newYear = Calendar.getInstance(TOKYO, Locale.US);
        newYear.clear();
        newYear.set(2024, Calendar.JANUARY, 1, 12, 0, 0);
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        SunInfoActivity.start(main, "Tokyo", 35.6895, 139.6917, newYear.getTimeInMillis(), TOKYO);
        // start only sends an intent from main; the activity is then built from the captured
        // intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        SunInfoActivity activity = Robolectric.buildActivity(SunInfoActivity.class, intent).setup().get();

        assertEquals("Tokyo", text(activity, R.id.tv_title));
        // published: sunrise 6:51, sunset 16:38
        assertTimeNear("AM: 06:51", text(activity, R.id.tv_sunrise_time));
        assertTimeNear("PM: 04:38", text(activity, R.id.tv_sunset_time));
        SunRiseAndSetTrendView trend = activity.findViewById(R.id.sunMovePathView);
        assertTrue(trend.riseTime < newYear.getTimeInMillis() && newYear.getTimeInMillis() < trend.setTime);
        // The animation is ended first, so the assertion shows that the click starts it again.
        trend.animator.end();
        trend.performClick();
        assertTrue("the trend does not replay", trend.animator.isStarted());

        activity.findViewById(R.id.iv_caledar_select).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date is changed in the picker without pressing a dialog button, and idling lets the
        // update reach the screen.
        picker.getDatePicker().updateDate(2024, Calendar.JUNE, 21);
        shadowOf(Looper.getMainLooper()).idle();
        // published: sunrise 4:25, sunset 19:00
        assertTimeNear("AM: 04:25", text(activity, R.id.tv_sunrise_time));
        assertTimeNear("PM: 07:00", text(activity, R.id.tv_sunset_time));
        assertTrue(!picker.isShowing());
    }

    private static String text(SunInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Same half of the day and within three minutes. */
    private static void assertTimeNear(String expected, String actual) {
        // The first two characters, AM or PM, must match; the message shows the actual text.
        assertEquals(actual, expected.substring(0, 2), actual.substring(0, 2));
        int e = minutes(expected), a = minutes(actual);
        assertTrue(actual + " vs " + expected, Math.abs(e - a) <= 3);
    }

    private static int minutes(String text) {
        String[] parts = text.substring(4).split(":");
        // Skips a four-character prefix such as AM and its colon and space, then folds the hour
        // with % 12. So PM: 04:38 gives 278 and 12:30 gives 30, and both sides fold the same way.
        return Integer.parseInt(parts[0]) % 12 * 60 + Integer.parseInt(parts[1]);
    }
}
