/*
 * Starts the local weather server, searches the given text and requires exactly one match, then
 * fetches that city and waits for its loader. stop closes the module's Room database and then the
 * server. await polls a condition while driving the main looper.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import model.CityItem;
import org.robolectric.RuntimeEnvironment;
import weatherserver.LocalWeather;
import weatherserver.WeatherServer;

/** The detail screens' tests' set-up: the local weather server and one city added as the app adds it. */
public final class DetailCity {
    public final WeatherServer server;
    public final WeatherDataLoader city;

    public DetailCity(String search) throws Exception {
        server = LocalWeather.start(RuntimeEnvironment.getApplication());
        ArrayList<CityItem> found = CityLookup.searchCities(search, "en", false);
        // A search that matches zero or several cities fails here, so each test's search text must
        // pick out a single city.
        assertEquals(1, found.size());
        city = WeatherDataModule.fetchWeatherData(found.get(0), null, false, false, 0, null).awaitResult();
        assertNotNull(city);
    }

    public void stop() {
        ((RoomDatabase) WeatherDataModule.dataSourceManager.target).close();
        server.stop();
    }

    /** Runs the main looper until the condition holds, for at most 15 s. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            // Each pass idles the main looper and sleeps 50 ms, so the 15 s limit allows at most
            // about 300 passes; the deadline is checked only after the condition has returned
            // false.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
