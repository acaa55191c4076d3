package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.Weather13Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import fenvaro.lib.weather.weather_data.data_service.TypedDataSource;

/** J13: the sources' forecasts of the shown city side by side; confirming another one rebuilds the city on it. */
@RunWith(RobolectricTestRunner.class)
public class DataSourceChangeActivityTest {
    private DetailCity tokyo;

    @Before
    public void setUp() throws Exception {
        tokyo = new DetailCity("tok");
    }

    @After
    public void tearDown() {
        tokyo.stop();
    }

    @Test
    public void choosingOpenWeatherRebuildsTheCityOnIt() throws Exception {
        // The main screen keeps the shown city's id here; the data-source card starts the screen without extras.
        Weather13Application.selectedIndex = tokyo.city.location.cityId;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataSourceChangeActivity.class);
        DataSourceChangeActivity activity = Robolectric.buildActivity(DataSourceChangeActivity.class, intent).setup().get();
        View openWeather = activity.findViewById(R.id.include_open_weather);
        DetailCity.await(() -> tokyo.city.loadData(512));
        DetailCity.await(() -> openWeather.findViewById(R.id.datasource_card_content).getVisibility() == View.VISIBLE);
        String title = ((TextView) openWeather.findViewById(R.id.tv_title)).getText().toString();
        assertTrue(title, title.endsWith("Open Weather"));

        openWeather.findViewById(R.id.datasource_card_click_area).performClick();
        activity.findViewById(R.id.btn_comfirm).performClick();
        DetailCity.await(() -> activity.loadingDialog == null);

        assertEquals(4, WeatherDataModule.getDatasource());
        WeatherDataLoader renewed = WeatherDataModule.findCityById(tokyo.city.location.cityId);
        assertNotSame(tokyo.city, renewed);
        assertTrue(renewed.dataService.forecastSource instanceof TypedDataSource);
    }
}
