package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.room.RoomDatabase;
import androidx.work.e0_2;

import com.android.billingclient.api.h_2;

import java.util.ArrayList;
import java.util.List;

import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.LoadRequest;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;
import app.context.AppContextHolder;
import app.ui.SettingsBinding;
import com.fenvaro.weather.ui.parts.city.CityListManagerActivity;
import com.fenvaro.weather.ui.parts.setting.SettingActivity;
import model.CityItem;
import model.HourlyForecast;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import weatherserver.LocalWeather;
import weatherserver.WeatherServer;

/** N1: the ongoing weather notification of the chosen city, and its removal when switched off. */
@RunWith(RobolectricTestRunner.class)
public class WeatherNotificationTest {
    private WeatherServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = LocalWeather.start(app);
        synchronized (WeatherDataModule.weatherDataList) {
            WeatherDataModule.weatherDataList.clear();
        }
    }

    @After
    public void tearDown() {
        ((RoomDatabase) WeatherDataModule.dataSourceManager.target).close();
        server.stop();
    }

    @Test
    public void showsCityAndTemperatureAndGoesAwayWhenSwitchedOff() throws Exception {
        ArrayList<CityItem> found = CityLookup.searchCities("par", "en", false);
        LoadRequest request = WeatherDataModule.fetchWeatherData(found.get(0), null, false, false, 0, null);
        WeatherDataLoader paris = request.awaitResult();
        assertNotNull(paris);
        int cityId = paris.location.cityId;
        String channel = h_2.d(app, 4113);
        assertEquals(app.getPackageName() + "4113", channel);

        new NotificationUpdateTask(android.R.drawable.ic_dialog_info, cityId, 4113, paris.location.cityName, channel).run();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getNotification(4113);
        assertNotNull(posted);
        assertEquals(paris.location.cityName, posted.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString());
        // The temperature of the hour now begun, in the chosen unit (Celsius until changed).
        HourlyForecast current = null;
        for (Object item : paris.copyMainList()) {
            HourlyForecast hour = (HourlyForecast) item;
            if (current == null || hour.forecastTime <= System.currentTimeMillis()) {
                current = hour;
            }
        }
        String text = posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString();
        assertTrue(text, text.startsWith(Math.round(current.temperature) + "°"));
        assertTrue((posted.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The update slot is free again.
        assertNull(AppUtils.activeInstance);

        // Switched off on the settings screen (its notification switch): the update it asks for
        // removes it. The city manager has shown the city, so the app notifies for it.
        Robolectric.buildActivity(CityListManagerActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(cityId, AppContextHolder.getSelectedCityId());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((SettingsBinding) settings.binding).switchTwo.performClick();
        assertFalse(e0_2.r());
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(manager).getNotification(4113) != null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
