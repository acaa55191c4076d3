/*
 * Calls AppHelper.onSwitchClick for kinds 12 to 15 and reads back what each call stored. Kind 12
 * writes to the "WeatherRemote_Notificaion" file; the others write to the package's default
 * preferences file, checked both directly and through AppContextHolder getters. The last test
 * clicks the real switch of LaunchQuickSettingActivity's third item instead. setUp points
 * AppContextHolder at the Robolectric application before each test, so every write lands in that
 * test's storage.
 */
package apk.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.os.Looper;

import java.time.Duration;

import app.context.AppContextHolder;
import app.ui.QuickSettingsBinding;
import com.fenvaro.weather.ui.activity.LaunchQuickSettingActivity;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * The four switches of the quick-settings page (LaunchQuickSettingActivity: kinds 12 to 15) each
 * save their choice: the notification pair, the temperature unit, the wind unit and the 24-hour
 * clock.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickSettingSwitchTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.context = app;
    }

    /**
     * Package name plus "_preferences" is the file name Android uses for default shared
     * preferences.
     */
    private SharedPreferences settings() {
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void notificationSwitchSavesBothNotificationKeys() {
        new AppHelper(12).onSwitchClick(true);
        SharedPreferences prefs = app.getSharedPreferences("WeatherRemote_Notificaion", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("key_enable_notification_main_bar", false));
        assertTrue(prefs.getBoolean("key_enable_notificaiton_alert", false));

        new AppHelper(12).onSwitchClick(false);
        assertFalse(prefs.getBoolean("key_enable_notification_main_bar", true));
        assertFalse(prefs.getBoolean("key_enable_notificaiton_alert", true));
    }

    @Test
    public void temperatureSwitchSavesCelsiusOrFahrenheit() {
        // The mapping runs against the switch state: off stores 1 and on stores 0. The default of
        // -1 tells a missing key apart from either stored value.
        new AppHelper(13).onSwitchClick(false);
        assertEquals(1, settings().getInt("setting_temperature_unit", -1));
        assertEquals(1, AppContextHolder.getTemperatureUnit());

        new AppHelper(13).onSwitchClick(true);
        assertEquals(0, settings().getInt("setting_temperature_unit", -1));
    }

    @Test
    public void windSwitchSavesTwoOrZero() {
        // The wind unit stores 2 when on and 0 when off.
        new AppHelper(14).onSwitchClick(true);
        assertEquals(2, settings().getInt("setting_wind_unit", -1));

        new AppHelper(14).onSwitchClick(false);
        assertEquals(0, settings().getInt("setting_wind_unit", -1));
    }

    @Test
    public void timeFormatSwitchSavesTheTwentyFourHourClock() {
        new AppHelper(15).onSwitchClick(true);
        assertTrue(settings().getBoolean("SETTING_TIME_FORMAT_24", false));
        assertTrue(AppContextHolder.is24Hour());

        new AppHelper(15).onSwitchClick(false);
        assertFalse(AppContextHolder.is24Hour());
    }

    @Test
    public void quickSettingsPageSwitchChangesTheClock() {
        // commit writes synchronously, so the activity sees 24-hour mode already set when it is
        // created.
        settings().edit().putBoolean("SETTING_TIME_FORMAT_24", true).commit();
        LaunchQuickSettingActivity activity = Robolectric.buildActivity(LaunchQuickSettingActivity.class).setup().get();

        ((QuickSettingsBinding) activity.binding).thirdItem.getSwitchButton().performClick();
        // idleFor advances the paused main looper by 300 ms, so work the click posted with a delay
        // up to that runs before the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // The switches start on their second side ("24"), so the click picks "12".
        assertFalse(AppContextHolder.is24Hour());
    }
}
