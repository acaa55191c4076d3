/*
 * Starts the current weather screen for the first city and compares its temperature and summary
 * with the city's hourly list trimmed to the current hour. It then clicks the AQI and health
 * blocks and reads the started intents from the activity's shadow, in click order.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.fenvaro.weather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.weather.util.WeatherUtils;
import model.HourlyForecast;

/** The current weather of the card's city; its AQI block opens the AQI page, its health block the health page. */
@RunWith(RobolectricTestRunner.class)
public class CurrentWeatherActivityTest {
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
    public void showsTheCitysCurrentHourAndOpensAqiAndHealth() {
        // As the today card (ActionClickListener marker 5) starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurrentWeatherActivity.class);
        intent.putExtra("position", 0);
        CurrentWeatherActivity activity = Robolectric.buildActivity(CurrentWeatherActivity.class, intent).setup().get();

        // Trimming the city's main hourly list from the current hour and taking its first entry
        // gives the hour whose values the screen must show.
        HourlyForecast now = (HourlyForecast) WeatherUtils.trimFromCurrentHour(tokyo.city.copyMainList(), 0).get(0);
        assertEquals(WeatherUtils.formatTemperature(now.temperature),
                ((TextView) activity.findViewById(R.id.tv_temp)).getText().toString());
        assertEquals(now.summary, ((TextView) activity.findViewById(R.id.tv_weather_desc)).getText().toString());

        activity.findViewById(R.id.aqiIndexView).performClick();
        // getNextStartedActivity returns intents in the order they were started and removes each
        // one it returns, so the second call below sees the health intent.
        Intent aqi = shadowOf(activity).getNextStartedActivity();
        assertEquals(AqiDetailActivity.class.getName(), aqi.getComponent().getClassName());
        // The AQI page receives the same position 0 that this screen was started with.
        assertEquals(0, aqi.getIntExtra("position", -1));
        activity.findViewById(R.id.div_health_root).performClick();
        Intent health = shadowOf(activity).getNextStartedActivity();
        assertEquals(HealthLifeActivity.class.getName(), health.getComponent().getClassName());
    }
}
