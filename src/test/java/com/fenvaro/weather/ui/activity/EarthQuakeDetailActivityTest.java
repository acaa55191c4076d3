/*
 * Starts the local weather server, clears the module's city list and fetches Tokyo, then writes a
 * quake feed to the earthquake cache file before opening the page for position 0. After waiting
 * for the list, the map and its markers, it checks that the list equals Tokyo's quake list. It
 * also checks that marker i carries quake i as its tag and title, and that there is one circle per
 * quake of magnitude 4.5 or more closer than 700000.0. Finally it lays out the list, checks row
 * 1's text and colour, and taps the row to expand it.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.earthquake.EarthquakeSceneHelper;
import app.weather.model.EarthquakeItem;
import app.weather.ui.ViewTypes;

import com.fenvaro.weather.R;
import com.google.android.gms.maps.model.Marker;

import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import fenvaro.lib.weather.weather_data.data_service.UsgsEarthquakeSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quakeserver.QuakeServer;
import weatherserver.LocalWeather;
import weatherserver.WeatherServer;

/**
 * The earthquake page of a city, started as the earthquake card's "more" starts it, lists the
 * week's quakes (from the local USGS replacement's feed, put where the download leaves it) with
 * their magnitudes, draws a marker in the magnitude's colour for each and a circle for each strong
 * quake near the city; a tapped row opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class EarthQuakeDetailActivityTest {
    private WeatherServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void quakesOfTheWeekListedAndDrawn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = LocalWeather.start(app);
        synchronized (WeatherDataModule.weatherDataList) {
            WeatherDataModule.weatherDataList.clear();
        }
        WeatherDataLoader tokyo = WeatherDataModule.fetchWeatherData(CityLookup.searchCities("tok", "en", false).get(0),
                null, false, false, 0, null).awaitResult();
        // The cache folder may not exist yet, so it is created before the feed, built from the
        // current time, is written.
        File cache = new File(UsgsEarthquakeSource.getCacheDirPath() + "Earthquake7Day25.json");
        cache.getParentFile().mkdirs();
        Files.write(cache.toPath(), QuakeServer.feed(System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8));

        Intent intent = new Intent(app, EarthQuakeDetailActivity.class).putExtra("position", 0)
                .putExtra("key_use_custom_anim", true);
        EarthQuakeDetailActivity activity = Robolectric.buildActivity(EarthQuakeDetailActivity.class, intent).setup().visible().get();
        View pageLayout = activity.findViewById(R.id.earth_layout);
        EarthquakeSceneHelper page = (EarthquakeSceneHelper) ViewTypes.earthquakeMapPage.d.get(pageLayout);
        // The page fills its adapter, gets its map and places markers after set-up, so this loop
        // waits for all three, polling like DetailCity.await with the same 15 s limit.
        long end = System.currentTimeMillis() + 15000;
        while (page.adapter.items.isEmpty() || page.map == null || page.mapRenderer.markers.isEmpty()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        ArrayList<EarthquakeItem> quakes = tokyo.copyQuakeList();
        assertTrue(quakes.size() > 100);
        assertEquals(quakes, page.adapter.items);
        int strongNearby = 0;
        for (int i = 0; i < quakes.size(); i++) {
            Marker marker = page.mapRenderer.markers.get(i);
            assertEquals(quakes.get(i), marker.getTag());
            assertEquals(quakes.get(i).title, marker.getTitle());
            // For example, a magnitude 5.0 quake at distance 300000 counts, while a 4.4 quake at
            // any distance, or a 5.0 quake at 800000, does not.
            if (quakes.get(i).magnitude >= 4.5 && quakes.get(i).distanceTo(tokyo.location) < 700000.0) {
                strongNearby++;
            }
        }
        assertEquals(strongNearby, page.mapRenderer.circles.size());

        // The rows: magnitude and place; a tap opens the row's details.
        RecyclerView list = (RecyclerView) page.binding.f;
        // Measuring and laying out the list at a fixed 1080 by 1920 makes it create view holders;
        // without layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // The magnitude is formatted with two decimals in US format, e.g. 4.5 as 4.50, so the
        // check does not depend on the default locale's decimal separator.
        assertEquals(String.format(Locale.US, "%.2f", quakes.get(1).magnitude),
                ((TextView) row.findViewById(R.id.base_earthquake_tv_mag)).getText().toString());
        TextView place = row.findViewById(R.id.base_earthquake_tv_title);
        assertEquals(quakes.get(1).title, place.getText().toString());
        // The place is drawn in an opaque colour, not the adapter's unset (transparent) one.
        assertEquals(0xFF, android.graphics.Color.alpha(place.getCurrentTextColor()));
        assertEquals(View.GONE, row.findViewById(R.id.base_earthquake_div_details).getVisibility());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click rebinds the row once the looper runs, so the list is laid out again before the
        // holder is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(quakes.get(1), page.adapter.selectedItem);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.base_earthquake_div_details).getVisibility());
    }
}
