/*
 * Opens the data-source screen for Moscow, fetched here, and then for Cape Town from the shared
 * set-up. For each, it checks that every source card lists the 48 hours its source gave for the
 * city, in order. On the Cape Town screen it then picks the Open Weather card, confirms and waits
 * until the loading dialog is cleared. Finally it checks that source 4 is now set and that Cape
 * Town's loader has been replaced by one with a TypedDataSource forecast source.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.timewindow.TimeWindowState;
import home.adapter.HourListAdapter;
import java.util.List;
import model.CachedResult;
import model.HourlyForecast;

import com.fenvaro.weather.R;
import com.fenvaro.weather.Weather13Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import fenvaro.lib.weather.weather_data.data_service.TypedDataSource;

/** The sources' forecasts of the shown city side by side; confirming another one rebuilds the cities on it. */
@RunWith(RobolectricTestRunner.class)
public class DataSourceChangeActivityTest {
    private DetailCity capeTown;

    @Before
    public void setUp() throws Exception {
        capeTown = new DetailCity("cape");
    }

    @After
    public void tearDown() {
        capeTown.stop();
    }

    /**
     * Because the index is a static field, it stays set for later screens in the same test until
     * another call overwrites it.
     */
    private static DataSourceChangeActivity open(WeatherDataLoader city) {
        // The main screen keeps the shown city's id here; the data-source card starts the screen without extras.
        Weather13Application.selectedIndex = city.location.cityId;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataSourceChangeActivity.class);
        return Robolectric.buildActivity(DataSourceChangeActivity.class, intent).setup().get();
    }

    @Test
    public void eachCardShowsItsSourcesHoursAndChoosingOpenWeatherRebuildsTheCitiesOnIt() throws Exception {
        WeatherDataLoader moscow = WeatherDataModule.fetchWeatherData(CityLookup.searchCities("mos", "en", false).get(0), null, false, false, 0, null).awaitResult();
        DataSourceChangeActivity activity = null;
        for (WeatherDataLoader city : new WeatherDataLoader[]{moscow, capeTown.city}) {
            activity = open(city);
            assertEquals(activity.getString(R.string.co_weather_datasource), ((TextView) activity.findViewById(R.id.tv_select_datasource)).getText().toString());
            // The cards of World Weather Online (2), Weather Bit (3) and Open Weather (4): the hours each source gave for the city.
            for (int[] card : new int[][]{{R.id.include_world_online, 2}, {R.id.include_weatherbit, 3}, {R.id.include_open_weather, 4}}) {
                RecyclerView hours = activity.findViewById(card[0]).findViewById(R.id.datasource_card_rv_list);
                // The cards fill their lists after the screen is built, so the test waits until
                // each list is visible and has an adapter before comparing.
                DetailCity.await(() -> hours.getVisibility() == View.VISIBLE && hours.getAdapter() != null);
                // card[1] is the source's key in the city's sparse results; the cached result for
                // that key, cut to 48 hours, is what the card must show.
                List<HourlyForecast> given = ((CachedResult) city.sparseResults.get(card[1])).getHourlyList(48);
                List<?> shown = ((HourListAdapter) hours.getAdapter()).items;
                assertEquals(48, shown.size());
                for (int i = 0; i < shown.size(); i++) {
                    // Each shown item wraps its hourly forecast in base, so hour i of the card
                    // must carry the same forecast time as hour i that the source gave.
                    assertEquals(given.get(i).forecastTime, ((TimeWindowState) shown.get(i)).base.forecastTime);
                }
            }
        }
        View openWeather = activity.findViewById(R.id.include_open_weather);
        String title = ((TextView) openWeather.findViewById(R.id.tv_title)).getText().toString();
        assertTrue(title, title.endsWith("Open Weather"));

        openWeather.findViewById(R.id.datasource_card_click_area).performClick();
        activity.findViewById(R.id.btn_comfirm).performClick();
        // A separate final variable is needed because the lambda can only capture effectively
        // final locals, and activity is reassigned in the loop.
        DataSourceChangeActivity confirmed = activity;
        DetailCity.await(() -> confirmed.loadingDialog == null);

        assertEquals(4, WeatherDataModule.getDatasource());
        WeatherDataLoader renewed = WeatherDataModule.findCityById(capeTown.city.location.cityId);
        assertNotSame(capeTown.city, renewed);
        assertTrue(renewed.dataService.forecastSource instanceof TypedDataSource);
    }
}
