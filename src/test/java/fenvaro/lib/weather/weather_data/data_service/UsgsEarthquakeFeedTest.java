package fenvaro.lib.weather.weather_data.data_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import app.weather.model.EarthquakeItem;

import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import model.LocationInfo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quakeserver.QuakeServer;

/**
 * The week's quakes of the local USGS replacement, read by UsgsEarthquakeSource from its cache
 * file (the feed's URL is https on port 443, which is not served here, so the replacement's answer
 * is put where a download would leave it), each with its intensity text and colour.
 */
@RunWith(RobolectricTestRunner.class)
public class UsgsEarthquakeFeedTest {

    @Test
    public void weekOfQuakesIsParsedAndColoured() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WeatherUpdateReporter.appContext = app;
        long now = System.currentTimeMillis();
        String feed = QuakeServer.feed(now);
        File cache = new File(UsgsEarthquakeSource.getCacheDirPath() + "Earthquake7Day25.json");
        cache.getParentFile().mkdirs();
        Files.write(cache.toPath(), feed.getBytes(StandardCharsets.UTF_8));

        LocationInfo tokyo = new LocationInfo(1, 0, "Tokyo", false, null, "Tokyo", false, 9, "Asia/Tokyo", "Tokyo",
                "Japan", "JP", "Asia", 35.6895, 139.6917, "wc-4", "wc-4", null, null, null, null, null);
        ArrayList<EarthquakeItem> items = (ArrayList<EarthquakeItem>) new UsgsEarthquakeSource().fetchData(tokyo);

        JSONArray features = new JSONObject(feed).getJSONArray("features");
        assertTrue(features.length() > 100);
        assertEquals(features.length(), items.size());
        assertTrue(new UsgsEarthquakeSource().isResultValid(tokyo, items));
        Resources res = app.getResources();
        int strong = 0;
        for (int i = 0; i < items.size(); i++) {
            EarthquakeItem item = items.get(i);
            JSONObject feature = features.getJSONObject(i);
            assertEquals(feature.getString("id"), item.id);
            assertEquals(feature.getJSONObject("properties").getDouble("mag"), item.magnitude, 0);
            assertEquals(feature.getJSONObject("geometry").getJSONArray("coordinates").getDouble(1), item.latitude, 0);
            assertTrue(res.getResourceEntryName(item.messageRes).startsWith("co_seismic_intensity_"));
            // Yellow below 4.5, orange below 5.7, red above.
            int expected = item.magnitude < 4.5 ? 0xffffff00 : item.magnitude < 5.7f ? 0xffff8431 : 0xffff3333;
            assertEquals(expected, item.color);
            if (item.magnitude >= 4.5) {
                strong++;
            }
        }
        // The replacement keeps about one quake in ten at 4.5 or more, as the week's feed does.
        assertTrue(strong > 0 && strong < items.size() / 3);
    }
}
