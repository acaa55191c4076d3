/*
 * Clicks through SettingActivity's rows and switches and checks the result of each. click resets
 * ThrottleGuard's last call time, performs the click, runs the main looper and returns the next
 * started intent, or null when none was started. Picker rows must open SettingSelectDialogActivity
 * with the listed type extra, and page rows must open their page, which is then built with that
 * intent. tapSwitch sends a real touch to a switch inside its row, and the test checks that the
 * setting changed.
 */
package com.fenvaro.weather.ui.parts.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fenvaro.common.component.widgets.SettingItemWithSwitchView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.ui.activity.SmartSettingInfoActivity;
import com.fenvaro.weather.ui.parts.notification_style.NotificationStyleActivity;

import app.context.AppContextHolder;
import app.ui.SettingsBinding;
import app.weather.util.ThrottleGuard;
import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity;
import net.fenvaro.android.xmlparser.PrivacyActivity;
import net.fenvaro.android.xmlparser.feedback.FeedbackActivity;
import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Each row of the settings screen opens its page or changes its setting. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static Intent click(SettingActivity activity, View row) {
        // Zeroing lastCallTime before each click keeps the throttle from dropping a click that
        // quickly follows the previous one.
        ThrottleGuard.lastCallTime = 0;
        row.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirPages() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingsBinding b = (SettingsBinding) activity.binding;

        // Temperature, wind, precipitation, visibility, date format, pressure, font size, data source.
        View[] pickers = {b.arrowThirteen, b.arrowFifteen, b.arrowEleven, b.arrowFourteen, b.arrowTen, b.arrowTwelve, b.arrowTwo, b.arrowOne};
        // The type codes pair with the pickers by index: temperature expects 31 and data source
        // expects 42.
        int[] types = {31, 32, 33, 34, 35, 36, 41, 42};
        for (int i = 0; i < pickers.length; i++) {
            Intent picker = click(activity, pickers[i]);
            assertEquals(SettingSelectDialogActivity.class.getName(), picker.getComponent().getClassName());
            assertEquals(types[i], picker.getIntExtra("type", -1));
        }
        // VIP, smart tips, notification style, feedback, privacy, hot apps: each page opens.
        View[] rows = {b.itemFive, b.arrowFour, b.arrowThree, b.arrowSix, b.arrowEight, b.arrowSeven};
        Class<?>[] pages = {QuavitiaVipBillingActivity.class, SmartSettingInfoActivity.class, NotificationStyleActivity.class,
                FeedbackActivity.class, PrivacyActivity.class, GiftWithGameActivity.class};
        for (int i = 0; i < rows.length; i++) {
            Intent page = click(activity, rows[i]);
            assertEquals(pages[i].getName(), page.getComponent().getClassName());
            // Each page is also created with the intent it was given, so a page that cannot start
            // from it fails the test.
            Robolectric.buildActivity(pages[i].asSubclass(Activity.class), page).setup();
        }
        // The update check asks Play's update service, which this machine lacks: no store page opens.
        assertNull(click(activity, b.arrowFive));
        // The rate row opens a dialog fragment tagged rate_dialog rather than an activity.
        click(activity, b.arrowNine);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("rate_dialog"));
    }

    /** A finger's tap on the row's switch widget, given to the row as its parent hands it on. */
    private static void tapSwitch(SettingItemWithSwitchView row) {
        View widget = row.findViewById(R.id.setting_swich);
        int[] at = new int[2];
        int[] rowAt = new int[2];
        widget.getLocationInWindow(at);
        row.getLocationInWindow(rowAt);
        // Gives the switch's centre in the row's own coordinates: the switch's window position
        // minus the row's, plus half the switch's size. For example, a switch at window x 900 in a
        // row at x 0 with width 120 is tapped at x 960.
        float x = at[0] - rowAt[0] + widget.getWidth() / 2f;
        float y = at[1] - rowAt[1] + widget.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 50 ms apart form a tap, which the row passes on to
        // its child as its parent would.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void switchesChangeTheirSettings() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingsBinding b = (SettingsBinding) activity.binding;

        // A tap on the switch itself changes the setting as a tap on its row does.
        boolean was24 = AppContextHolder.is24Hour();
        tapSwitch(b.switchOne);
        // is24Hour must have flipped, whichever value it started with.
        assertNotEquals(was24, AppContextHolder.is24Hour());

        boolean wasShown = activity.getSharedPreferences("WeatherRemote_Notificaion", 0)
                .getBoolean("key_enable_notification_main_bar", true);
        tapSwitch(b.switchTwo);
        assertNotEquals(wasShown, activity.getSharedPreferences("WeatherRemote_Notificaion", 0)
                .getBoolean("key_enable_notification_main_bar", true));
        // The notification style row follows the new value: hidden once the bar is turned off,
        // shown once it is turned on.
        assertEquals(wasShown ? View.GONE : View.VISIBLE, b.arrowThree.getVisibility());
    }
}
