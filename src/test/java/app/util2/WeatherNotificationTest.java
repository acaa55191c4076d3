/*
 * Loads cities from a local weather server and checks the ongoing weather notification built for
 * them. The first test runs one update for Paris and checks the title, the current hour's
 * temperature and the ongoing flag. It then turns notifications off on the settings screen and
 * waits until notification 4113 is removed. The second test picks two styles on the style screen
 * for each of two cities and renders the posted remote views to bitmaps. The pictures must differ
 * between styles and between cities, and a tap must open the app at that city.
 */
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
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.work.NotificationSwitchPrefs;

import com.android.billingclient.api.h_2;

import java.util.ArrayList;
import java.util.List;

import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.LoadRequest;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;
import app.context.AppContextHolder;
import app.resources.DownloadTask;
import app.ui.SettingsBinding;
import com.fenvaro.weather.R;
import com.fenvaro.weather.ui.parts.city.CityListManagerActivity;
import com.fenvaro.weather.ui.parts.launch.IntentStationActivity;
import com.fenvaro.weather.ui.parts.notification_style.NotificationStyleActivity;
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
import org.robolectric.annotation.GraphicsMode;
import weatherserver.LocalWeather;
import weatherserver.WeatherServer;

/** The ongoing weather notification of the chosen city, and its removal when switched off. */
@RunWith(RobolectricTestRunner.class)
public class WeatherNotificationTest {
    private WeatherServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each test starts its own local weather server and empties the shared city list under its
        // lock, so cities from earlier tests are gone.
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

        // run() executes the update on the test thread, so the notification is already posted when
        // the manager is queried.
        new NotificationUpdateTask(android.R.drawable.ic_dialog_info, cityId, 4113, paris.location.cityName, channel).run();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getNotification(4113);
        assertNotNull(posted);
        assertEquals(paris.location.cityName, posted.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString());
        // The temperature of the hour now begun, in the chosen unit (Celsius until changed).
        HourlyForecast current = null;
        // The first hour is kept as a fallback, then each hour that has begun replaces it. With
        // hours in ascending order, hours at 10:00, 11:00 and 12:00 and the clock at 11:30 give
        // 11:00.
        for (Object item : paris.copyMainList()) {
            HourlyForecast hour = (HourlyForecast) item;
            if (current == null || hour.forecastTime <= System.currentTimeMillis()) {
                current = hour;
            }
        }
        String text = posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString();
        // The text must begin with that temperature rounded, so 18.6 gives "19°".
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
        assertFalse(NotificationSwitchPrefs.r());
        // The removal is awaited by idling the main looper every 50 ms until no notification 4113
        // is left, failing after 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(manager).getNotification(4113) != null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The notification's picture (small form, or large with large set) as the system draws it. */
    private Bitmap picture(Notification posted, boolean large) {
        // apply inflates the remote views into a throwaway FrameLayout parent; the image view
        // found there must hold a BitmapDrawable.
        View view = (large ? posted.bigContentView : posted.contentView).apply(app, new FrameLayout(app));
        return ((BitmapDrawable) ((ImageView) view.findViewById(R.id.wrv_remote_ImageView)).getDrawable()).getBitmap();
    }

    /** Picks a style on the style screen (row 0 is the list's title) and waits for the notification it redraws. */
    private Notification pick(DownloadTask style) throws Exception {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits until no update is running or pending, so the notification read as before is the
        // settled one and the next change comes from this pick.
        LocalWeather.await(() -> AppUtils.activeInstance == null && AppUtils.pendingInstance == null);
        Notification before = shadowOf(manager).getNotification(4113);
        NotificationStyleActivity screen = Robolectric.buildActivity(NotificationStyleActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.wrv_fragment_theme_RecyclerView);
        // The adapter position is one more than the style's index in listFor(-1), because row 0 is
        // the title.
        list.findViewHolderForAdapterPosition(1 + DownloadTask.listFor(-1).indexOf(style)).itemView.performClick();
        // The check compares objects, not content: the wait ends only once a different
        // Notification object is posted under 4113.
        LocalWeather.await(() -> shadowOf(manager).getNotification(4113) != null && shadowOf(manager).getNotification(4113) != before);
        return shadowOf(manager).getNotification(4113);
    }

    /** Each free style draws the notification from its own layout, for each city; a tap opens the city. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void styleScreenPickDrawsTheNotificationOfTheCity() throws Exception {
        // Native graphics mode makes the remote views really draw, so bitmaps can be compared with
        // sameAs and their heights measured.
        String[] cities = {"par", "cai"};
        float density = app.getResources().getDisplayMetrics().density;
        Bitmap[] daily = new Bitmap[2];
        Bitmap[] hourly = new Bitmap[2];
        // Each pass empties the city list and loads one city, so the city manager has just that
        // city to make the notification city.
        for (int c = 0; c < 2; c++) {
            // The city alone in the list: the city manager makes it the notification city.
            synchronized (WeatherDataModule.weatherDataList) {
                WeatherDataModule.weatherDataList.clear();
            }
            int cityId = WeatherDataModule.fetchWeatherData(CityLookup.searchCities(cities[c], "en", false).get(0),
                    null, false, false, 0, null).awaitResult().location.cityId;
            Robolectric.buildActivity(CityListManagerActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            Notification posted = pick(DownloadTask.defaultTheme);
            daily[c] = picture(posted, false);
            // The daily style's large form is its own layout (96 dp), the hourly one adds the hours (128 dp).
            assertEquals(Math.round(96 * density), picture(posted, true).getHeight());
            posted = pick(DownloadTask.NOTIFICATION_SYSTEM_HOURLY);
            hourly[c] = picture(posted, false);
            // Heights are in pixels: at density 2, the 96 dp checked above is 192 px and 128 dp is
            // 256 px.
            assertEquals(Math.round(128 * density), picture(posted, true).getHeight());
            assertFalse(daily[c].sameAs(hourly[c]));

            // A tap opens the app at the notification's city.
            Intent tap = shadowOf(posted.contentIntent).getSavedIntents()[0];
            // The first saved intent of the content intent must target IntentStationActivity and
            // carry a bundle with the notification flag and this city's id.
            assertEquals(IntentStationActivity.class.getName(), tap.getComponent().getClassName());
            Bundle data = tap.getBundleExtra("main_activity_intent_data");
            assertTrue(data.getBoolean("notification_come"));
            assertEquals(cityId, data.getInt("city_id"));
        }
        // Across the two cities the same style must draw different pictures, so each picture
        // depends on the city's data.
        assertFalse(daily[0].sameAs(daily[1]));
        assertFalse(hourly[0].sameAs(hourly[1]));
    }
}
