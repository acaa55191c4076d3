/*
 * Drives the Japanese city picker under Robolectric against the local weather server. It waits for
 * the prefecture rows, drills down by clicking the first row at each level, and checks that back
 * steps up one level without finishing the screen. It then checks that the chosen city becomes the
 * only entry in the weather data module's list. setUp empties that shared static list so each test
 * starts with no cities. tearDown drains queued main-looper work, restores the saved locale,
 * closes the module's database and stops the server.
 */
package com.fenvaro.weather.ui.activity;

import static weatherserver.LocalWeather.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.test.core.app.ApplicationProvider;

import com.fenvaro.common.component.activity.jp_city.JpCityListSelectView;

import java.util.Locale;
import java.util.concurrent.Callable;

import fenvaro.lib.weather.weather_data.WeatherDataModule;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import weatherserver.LocalWeather;
import weatherserver.WeatherServer;

/** Pick a Japanese city from the bundled tree and add it. */
@RunWith(RobolectricTestRunner.class)
public class JapanCitySelectTest {
    private WeatherServer server;
    private Locale locale;

    @Before
    public void setUp() throws Exception {
        // Kept so tearDown can reset the JVM-wide default locale, which outlives a single test.
        locale = Locale.getDefault();
        server = LocalWeather.start(RuntimeEnvironment.getApplication());
        // The list is static and also touched by the module's own threads, so it is cleared under
        // its own lock; a city left by an earlier test would break the size check of exactly one
        // at the end.
        synchronized (WeatherDataModule.weatherDataList) {
            WeatherDataModule.weatherDataList.clear();
        }
    }

    @After
    public void tearDown() throws Exception {
        // The data module's LiveData posts still queued run now: one left in the main looper
        // that the next test empties would keep that LiveData from posting again.
        for (int i = 0; i < 3; i++) {
            // Sleep first, then idle: work that background threads post during the sleep is run by
            // the idle that follows, three rounds in all.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Locale.setDefault(locale);
        ((RoomDatabase) WeatherDataModule.dataSourceManager.target).close();
        server.stop();
    }


    @Test
    public void pickAPrefectureThenACityAddsIt() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), JapanCitySelectActivity.class);
        JapanCitySelectActivity activity = Robolectric.buildActivity(JapanCitySelectActivity.class, intent).setup().get();
        // The binding's helper is the list view that owns the RecyclerView, its adapter and the
        // current level in mode.
        JpCityListSelectView view = (JpCityListSelectView) activity.binding.helper;
        RecyclerView list = view.recyclerView;
        // The list fills asynchronously, and performClick needs a laid-out view holder, so the
        // test waits until the adapter is set and row 0 exists.
        await(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        // The ternary yields null on an empty list, so a missing list fails as a mismatch against
        // the first prefecture rather than as an index exception.
        assertEquals("東京都", view.adapter.items.size() > 0 ? ((app.utils.CityItem) view.adapter.items.get(0)).name : null);
        // Prefecture, then district, then the city.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // mode 2 is the level under the prefectures; back below returns mode to 1.
        await(() -> view.mode == 2 && list.findViewHolderForAdapterPosition(0) != null);
        // Back returns to the prefectures; the screen stays.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, view.mode);
        assertTrue(!activity.isFinishing());
        // Back rebuilt the prefecture rows, so they are awaited again before the next click.
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> view.mode == 2 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the district click's posted work before waiting for the city rows.
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Adding is asynchronous: first the module's list reaches one entry, then the screen
        // finishes itself.
        await(() -> WeatherDataModule.copyWeatherDataList().size() == 1);
        await(activity::isFinishing);
        assertEquals("千代田区", WeatherDataModule.copyWeatherDataList().get(0).location.label);
    }
}
