package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fenvaro.weather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.airpage.AirQualityPageHelperGoogleMap;
import app.weather.ui.ViewTypes;
import aqiserver.AqiServer;
import com.fenvaro.common.component.uihelper.aqi.CpAqiDetailPageLayout;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import fenvaro.lib.weather.ui_helper.activity.AirQualityMapActivity;
import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import model.CurrentData;
import okhttp3.OkHttpClient;
import weatherui.WeatherUiHelper;

/**
 * The AQI page of the city over its air-quality map, with the city's index from the local
 * weather server (flag 64) and its level text. The page's map shows the stations around the
 * city, and a tap on it opens the city's full air-quality map.
 */
@RunWith(RobolectricTestRunner.class)
public class AqiDetailActivityTest {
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
    public void showsTheCitysPageOverItsMap() throws Exception {
        // As the AQI block of the current weather screen (CurrentWeatherClickListener kind 0) starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AqiDetailActivity.class);
        intent.putExtra("position", 0);
        AqiDetailActivity activity = Robolectric.buildActivity(AqiDetailActivity.class, intent).setup().get();
        CpAqiDetailPageLayout page = activity.findViewById(R.id.fragment_layout);
        AirQualityPageHelperGoogleMap content = (AirQualityPageHelperGoogleMap) ViewTypes.airQualityPage.d.get(page);
        DetailCity.await(() -> content.mapHelper != null);

        assertEquals(tokyo.city.location.cityId, content.cityId);
        assertFalse(page.findViewById(R.id.base_google_map_GmsMapView) == null);
        CameraPosition camera = content.mapHelper.map.getCameraPosition();
        assertEquals(tokyo.city.location.latitude, camera.target.latitude, 0.001);
        assertEquals(tokyo.city.location.longitude, camera.target.longitude, 0.001);

        // The city page asks for the city's air-quality data (flag 64) as it shows the city.
        tokyo.city.dispatchUpdates(new int[]{256}, 64, true);
        DetailCity.await(() -> content.valueHolder.valueText.getText().length() > 0);
        CurrentData current = (CurrentData) tokyo.city.getCurrentDataCache();
        assertEquals(String.valueOf((int) current.aqi), content.valueHolder.valueText.getText().toString());
        // Tokyo's index lies in 51-100 at every hour.
        assertEquals(activity.getString(R.string.Accu_Good), content.levelText.getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.aqi_page_no_data).getVisibility());
    }

    @Test
    public void aTapOnThePagesMapOpensTheCitysAirQualityMap() throws Exception {
        AqiServer aqi = AqiServer.start(0);
        // The app's https host of the air-quality service is served by the replacement on this machine.
        WeatherUiHelper.setHttpClient(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request()
                .newBuilder().url(chain.request().url().newBuilder().scheme("http").host("127.0.0.1").port(aqi.port())
                        .build()).build())).build());
        WeatherDataModule.fetchWeatherData(CityLookup.searchCities("london", "en", false).get(0),
                null, false, false, 0, null).awaitResult();
        try {
            for (int position = 0; position < 2; position++) {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), AqiDetailActivity.class);
                intent.putExtra("position", position);
                AqiDetailActivity activity = Robolectric.buildActivity(AqiDetailActivity.class, intent).setup().get();
                AirQualityPageHelperGoogleMap content = (AirQualityPageHelperGoogleMap) ViewTypes.airQualityPage.d
                        .get(activity.findViewById(R.id.fragment_layout));
                DetailCity.await(() -> content.markerHelper != null && !content.markerHelper.markers.isEmpty());
                WeatherDataLoader city = WeatherDataModule.findCityById(content.cityId);
                // The stations of the bounds shown around the city (a fifth of a degree wide at zoom 11).
                for (Marker marker : content.markerHelper.markers) {
                    LatLng at = marker.getPosition();
                    assertTrue(Math.abs(at.latitude - city.location.latitude) < 0.3);
                    assertTrue(Math.abs(at.longitude - city.location.longitude) < 0.3);
                }

                long now = SystemClock.uptimeMillis();
                View map = content.mapView.mapView;
                map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
                map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(AirQualityMapActivity.class.getName(), started.getComponent().getClassName());
                assertEquals(city.location.cityId, started.getIntExtra("cityId", -1));
            }
        } finally {
            aqi.stop();
        }
    }
}
