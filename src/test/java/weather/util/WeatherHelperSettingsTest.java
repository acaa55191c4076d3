package weather.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.context.AppContextHolder;
import app.weather.util.PrefsCacheHolder;
import app.weather.util.WeatherUtils;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The unit and 12/24-hour settings change the texts WeatherHelper and WeatherUtils give. */
@RunWith(RobolectricTestRunner.class)
public class WeatherHelperSettingsTest {

    private Application app;

    @Before
    public void setUp() {
        Locale.setDefault(Locale.US);
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.context = app;
        // Each test starts as a fresh install: Robolectric empties the preference files, so the
        // process-wide cache of WeatherUtils' preference helpers starts empty too (other tests in
        // this JVM, e.g. the quick-setting switches, leave their saved units in it).
        PrefsCacheHolder.prefsCache.map.clear();
    }

    @Test
    public void temperatureUnitChangesTheTemperatureText() {
        WeatherUtils.putIntPref(app, 0, "setting_temperature_unit");
        assertEquals(0, new WeatherHelper(0).getTemperatureUnit());
        assertEquals("22°C", WeatherUtils.formatTemperatureUnit(21.5));

        WeatherUtils.putIntPref(app, 1, "setting_temperature_unit");
        assertEquals(1, new WeatherHelper(0).getTemperatureUnit());
        assertEquals("71°F", WeatherUtils.formatTemperatureUnit(21.5));
        assertEquals("71°", WeatherUtils.formatTemperature(21.5));
    }

    @Test
    public void windUnitChangesTheWindText() {
        // Nothing saved: m/s, the default of both readers.
        assertEquals(2, new WeatherHelper(0).getWindUnit());
        assertEquals("10 m/s", WeatherUtils.formatWindSpeed(36.0));

        WeatherUtils.putIntPref(app, 0, "setting_wind_unit");
        assertEquals(0, new WeatherHelper(0).getWindUnit());
        assertEquals("36 km/h", WeatherUtils.formatWindSpeed(36.0));

        WeatherUtils.putIntPref(app, 1, "setting_wind_unit");
        assertEquals("22 miles/h", WeatherUtils.formatWindSpeed(36.0));
        assertEquals("miles/h", WeatherUtils.getSpeedUnit());
    }

    @Test
    public void twentyFourHourSettingChangesTheFormattedTime() {
        Calendar time = Calendar.getInstance(TimeZone.getDefault());
        time.clear();
        time.set(2024, Calendar.JUNE, 21, 14, 5, 0);

        WeatherUtils.getPrefs(app).edit().putBoolean("SETTING_TIME_FORMAT_24", true).commit();
        assertTrue(new WeatherHelper(0).isEnabled());
        assertEquals("14:05", WeatherUtils.getHourFormat().format(time.getTime()));

        WeatherUtils.getPrefs(app).edit().putBoolean("SETTING_TIME_FORMAT_24", false).commit();
        assertFalse(new WeatherHelper(0).isEnabled());
        assertEquals("2 PM", WeatherUtils.getHourFormat().format(time.getTime()));
    }
}
