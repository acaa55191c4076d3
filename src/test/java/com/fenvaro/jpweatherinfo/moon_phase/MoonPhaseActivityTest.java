/*
 * Robolectric tests of the moon phase screen for Tokyo coordinates at a fixed noon. Each test sets
 * Tokyo as the default zone and as the zone of the lunar calendar's date format, and both are
 * restored afterwards. open builds the activity and advances the main looper past its delayed
 * wiring. The tests step to the next new and full moon and reset to now, auto-rotate day by day,
 * pick a day from the calendar pager, and follow the reset icon to the related app's store link.
 * moonPhaseUrl is static state shared by the tests: one sets it to null and another expects the
 * value set when the application starts.
 */
package com.fenvaro.jpweatherinfo.moon_phase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.fenvaro.weather.R;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The moon page opened by the main screen's moon card for Tokyo on a date. */
@RunWith(RobolectricTestRunner.class)
public class MoonPhaseActivityTest {
    private static final TimeZone TOKYO = TimeZone.getTimeZone("Asia/Tokyo");
    /**
     * The default zone found before each test; it is put back afterwards.
     */
    private TimeZone saved;

    @Before
    public void useTokyoTime() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TOKYO);
        // as on a device in Tokyo since the start: the lunar calendar reads its epoch in the zone
        // the device had when the class was loaded
        app.moon.LunarCalendar.chineseDateFormat.setTimeZone(TOKYO);
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
        // The date format is static and outlives the test, so its zone is restored as well.
        app.moon.LunarCalendar.chineseDateFormat.setTimeZone(saved);
    }

    /**
     * Builds noon in Tokyo. clear() zeroes the milliseconds and all other fields, and the 1-based
     * month is shifted to Calendar's 0-based one, so month 1 becomes 0.
     */
    private static long noon(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TOKYO);
        calendar.clear();
        calendar.set(year, month - 1, day, 12, 0, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Day of month of an instant as read in Tokyo.
     */
    private static int dayOf(long time) {
        Calendar calendar = Calendar.getInstance(TOKYO);
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    private static MoonPhaseActivity open(long time) {
        Intent intent = MoonPhaseActivity.newIntent(RuntimeEnvironment.getApplication(), 35.6895, 139.6917, time, TOKYO);
        // setup runs create, start and resume; the looper is then advanced 1100 ms so the delayed
        // wiring has run.
        MoonPhaseActivity activity = Robolectric.buildActivity(MoonPhaseActivity.class, intent).setup().get();
        // the calendar and the day lists are wired one second after the start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return activity;
    }

    private static String text(MoonPhaseActivity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheMoonOfTheDateAndStepsToNextNewAndFullMoonAndNow() {
        // no related app to promote: the reset icon brings the moon back to now
        MoonPhaseActivity.moonPhaseUrl = null;
        // Noon on the 25th must read as a full moon, with moonrise between 15:00 and 18:59 as the
        // pattern allows.
        MoonPhaseActivity activity = open(noon(2024, 1, 25));
        String full = activity.getString(R.string.co_moon_phase_full_moon);
        assertEquals(full, text(activity, R.id.tv_moon_phase));
        assertTrue(text(activity, R.id.tv_moon_rise).matches("1[5-8]:\\d\\d"));

        activity.findViewById(R.id.iv_next_new_moon).performClick();
        // Runs the main-looper tasks due within the next 200 ms, so the step is applied before the
        // shown time is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // From the full moon on the 25th, the next new moon is expected on day 10 and the
        // following full moon on day 24, both read in Tokyo.
        assertEquals(10, dayOf(activity.binding.moonPhaseLayout.getMoonLastTime()));
        assertEquals(activity.getString(R.string.co_moon_phase_new_moon), text(activity, R.id.tv_moon_phase));

        activity.findViewById(R.id.iv_next_full_moon).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(24, dayOf(activity.binding.moonPhaseLayout.getMoonLastTime()));
        assertEquals(full, text(activity, R.id.tv_moon_phase));

        activity.findViewById(R.id.ic_reset).performClick();
        long shown = activity.binding.moonPhaseLayout.getMoonLastTime();
        // The shown time must be within one minute of the wall clock; the message gives both
        // values on failure.
        assertTrue(System.currentTimeMillis() + " vs " + shown, Math.abs(System.currentTimeMillis() - shown) < 60_000);
    }

    @Test
    public void autoRotateTurnsTheMoonDayByDayUntilStopped() throws InterruptedException {
        MoonPhaseActivity activity = open(noon(2024, 1, 25));
        // Rotation runs in real time, so the loop sleeps 20 ms and idles up to 100 times, about
        // two seconds, until the time has moved at least two days (2 × 86,400,000 ms).
        long start = activity.binding.moonPhaseLayout.getMoonLastTime();
        activity.findViewById(R.id.iv_auto_scroll).performClick();
        for (int i = 0; i < 100 && activity.binding.moonPhaseLayout.getMoonLastTime() < start + 2 * 86400000L; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.binding.moonPhaseLayout.getMoonLastTime() >= start + 2 * 86400000L);

        // The second click stops rotation. After a 400 ms settle, another 400 ms must leave the
        // shown time unchanged.
        activity.findViewById(R.id.iv_auto_scroll).performClick();
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idle();
        long stopped = activity.binding.moonPhaseLayout.getMoonLastTime();
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(stopped, activity.binding.moonPhaseLayout.getMoonLastTime());
    }

    @Test
    public void calendarPicksADay() {
        MoonPhaseActivity activity = open(noon(2024, 1, 25));
        activity.findViewById(R.id.tv_day).performClick();
        View calendar = activity.findViewById(R.id.div_calendar);
        // The panel is visible right after the click; the month label is checked only after
        // idling.
        assertEquals(View.VISIBLE, calendar.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // Month names come from the default locale's DateFormatSymbols, where index 0 is January,
        // the month of the opened date.
        assertEquals(new java.text.DateFormatSymbols().getMonths()[0], text(activity, R.id.tv_date_month));
        // Paging on shows the month of the page in the panel's labels, and back again.
        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.viewpage_date_select);
        // With smooth scrolling off, the page changes at once, so one idle updates both labels.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new java.text.DateFormatSymbols().getMonths()[1], text(activity, R.id.tv_date_month));
        assertEquals("2024", text(activity, R.id.tv_date_year));
        pager.setCurrentItem(pager.getCurrentItem() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // January's page: a tap on the 10th shows the moon of that day and closes the calendar
        View day = findDay(activity.findViewById(R.id.viewpage_date_select), "10");
        assertTrue("no day 10 on the page", day != null);
        day.performClick();
        assertEquals(View.GONE, calendar.getVisibility());
        assertEquals(10, dayOf(activity.binding.moonPhaseLayout.getMoonLastTime()));
        // The 10th of January must show a waning crescent.
        assertEquals(activity.getString(R.string.co_moon_phase_waning_crescent), text(activity, R.id.tv_moon_phase));
    }

    /** The tappable cell of a day of the shown month whose number is the given text. */
    private static View findDay(View view, String number) {
        // A cell is a clickable ConstraintLayout that is shown and has a TextView with exactly
        // this number somewhere below it. The node is tested before its children, and the
        // depth-first walk returns the first match.
        if (view instanceof androidx.constraintlayout.widget.ConstraintLayout && view.hasOnClickListeners()
                && view.isShown() && hasText((ViewGroup) view, number)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findDay(group.getChildAt(i), number);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof android.widget.TextView) {
            // Exact equality, so a cell reading 1 or 11 never matches 10.
            return text.equals(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void relatedAppIconOpensItsStorePage() {
        // the application names the related moon app at its start
        assertEquals("moon.moonphase.horoscope", MoonPhaseActivity.moonPhaseUrl);
        // the device has the Play Store, which opens market links
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The package manager gets a package and a ResolveInfo for a market details link on this
        // app's package name, so such a link has an activity to resolve to.
        android.content.pm.PackageInfo store = new android.content.pm.PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        android.content.pm.ResolveInfo storeActivity = new android.content.pm.ResolveInfo();
        storeActivity.activityInfo = new android.content.pm.ActivityInfo();
        storeActivity.activityInfo.packageName = "com.android.vending";
        storeActivity.activityInfo.name = "Store";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + app.getPackageName())), storeActivity);
        MoonPhaseActivity activity = open(noon(2024, 1, 25));
        activity.findViewById(R.id.ic_reset).performClick();
        // With a related app named, the reset icon here starts an activity whose data must contain
        // that app's package.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue(intent.getDataString(), intent.getDataString().contains("moon.moonphase.horoscope"));
    }
}
