package com.fenvaro.weather.ui.parts.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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

/** J24: each row of the settings screen opens its page or changes its setting. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static Intent click(SettingActivity activity, View row) {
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
            Robolectric.buildActivity(pages[i].asSubclass(Activity.class), page).setup();
        }
        // The update check asks Play's update service, which this machine lacks: no store page opens.
        assertNull(click(activity, b.arrowFive));
        click(activity, b.arrowNine);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("rate_dialog"));
    }

    @Test
    public void switchesChangeTheirSettings() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingsBinding b = (SettingsBinding) activity.binding;

        boolean was24 = AppContextHolder.is24Hour();
        b.switchOne.performClick();
        assertNotEquals(was24, AppContextHolder.is24Hour());

        boolean wasShown = activity.getSharedPreferences("WeatherRemote_Notificaion", 0)
                .getBoolean("key_enable_notification_main_bar", true);
        b.switchTwo.performClick();
        assertNotEquals(wasShown, activity.getSharedPreferences("WeatherRemote_Notificaion", 0)
                .getBoolean("key_enable_notification_main_bar", true));
        assertEquals(wasShown ? View.GONE : View.VISIBLE, b.arrowThree.getVisibility());
    }
}
