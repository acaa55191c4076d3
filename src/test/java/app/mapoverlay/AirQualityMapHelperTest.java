/*
 * Tests the air-quality map end to end against two local servers, one for weather data and one for
 * air quality. The HTTP client rewrites every air-quality request to point at the local
 * air-quality server. After loading Tokyo, the test opens the map activity on that city and polls
 * until markers appear. It then rebuilds the expected stations from the local service's answer for
 * the map's visible bounds. Each station with a value must match one marker, in the same order, by
 * title, level text and exact position.
 */
package app.mapoverlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;

import aqiserver.AqiServer;

import com.fenvaro.weather.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import fenvaro.lib.weather.ui_helper.activity.AirQualityMapActivity;
import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weather.airquality.AirQualityMapData;
import weatherserver.LocalWeather;
import weatherserver.WeatherServer;
import weatherui.WeatherUiHelper;

/**
 * The air-quality map of a city opens on the city, asks the air-quality service (its local
 * replacement) for the stations of the visible bounds when the camera stops, and shows a marker
 * per station that has a value, with its level's text.
 */
@RunWith(RobolectricTestRunner.class)
public class AirQualityMapHelperTest {
    private WeatherServer weather;
    private AqiServer aqi;

    @After
    public void tearDown() {
        weather.stop();
        aqi.stop();
    }

    /**
     * Polls for up to 15 seconds, idling the main looper every 50 ms so work handed to it is
     * applied. The null check comes first because bannerHelper may not exist yet, and the loop
     * ends as soon as any marker exists.
     */
    private static void idleUntilMarkers(AirQualityMapActivity activity) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (activity.bannerHelper == null || activity.bannerHelper.renderer.markers.isEmpty()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void stationsOfTheVisibleBoundsBecomeMarkers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        weather = LocalWeather.start(app);
        aqi = AqiServer.start(0);
        // The app's https host is served by the replacement on this machine.
        WeatherUiHelper.setHttpClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            HttpUrl url = chain.request().url();
            assertEquals("api.waqi.info", url.host());
            return chain.proceed(chain.request().newBuilder()
                    .url(url.newBuilder().scheme("http").host("127.0.0.1").port(aqi.port()).build()).build());
        }).build());
        // The city list is shared, so it is emptied under its own lock before the module is
        // initialised and Tokyo is fetched.
        synchronized (WeatherDataModule.weatherDataList) {
            WeatherDataModule.weatherDataList.clear();
        }
        WeatherDataModule.init();
        WeatherDataModule.waitForRenew();
        WeatherDataLoader tokyo = WeatherDataModule.fetchWeatherData(CityLookup.searchCities("tok", "en", false).get(0),
                null, false, false, 0, null).awaitResult();

        Intent intent = new Intent(app, AirQualityMapActivity.class).putExtra("cityId", tokyo.location.cityId);
        AirQualityMapActivity activity = Robolectric.buildActivity(AirQualityMapActivity.class, intent).setup().visible().get();
        idleUntilMarkers(activity);

        Pair<LatLng, LatLng> bounds = activity.bannerHelper.getVisibleBounds();
        // The camera must have settled around the city: Tokyo lies strictly inside the bounds, so
        // the first point is the south-west corner and the second the north-east.
        assertTrue(bounds.first.latitude < tokyo.location.latitude && tokyo.location.latitude < bounds.second.latitude);
        assertTrue(bounds.first.longitude < tokyo.location.longitude && tokyo.location.longitude < bounds.second.longitude);
        // Locale.US forces a dot as the decimal mark and %.7f gives seven places per coordinate,
        // so the query text does not vary with the machine's locale.
        String query = String.format(Locale.US, "token=YOUR_WAQI_TOKEN&latlng=%.7f,%.7f,%.7f,%.7f",
                bounds.first.latitude, bounds.first.longitude, bounds.second.latitude, bounds.second.longitude);
        ArrayList<AirQualityMapData> stations = AirQualityMapData.parseInputStream(new ByteArrayInputStream(
                AqiServer.answer(query, System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8)));
        assertTrue(stations.size() > 3);
        // Stations without a value (AQI "-") get no marker.
        ArrayList<AirQualityMapData> valued = new ArrayList<>();
        for (AirQualityMapData station : stations) {
            // Parsing gives such stations a negative aqi, so zero or above is the test for having
            // a marker.
            if (station.aqi >= 0) {
                valued.add(station);
            }
        }
        assertTrue(valued.size() > 3);
        ArrayList<Marker> markers = activity.bannerHelper.renderer.markers;
        assertEquals(valued.size(), markers.size());
        // Markers are matched by index, so they must appear in the order of the service's answer,
        // with valueless stations skipped.
        for (int i = 0; i < valued.size(); i++) {
            Marker marker = markers.get(i);
            AirQualityMapData station = valued.get(i);
            assertEquals(station.stationName, marker.getTitle());
            int aqi = (int) station.aqi;
            // The level follows the integer part of the value: up to 50 good, 100 moderate, 150
            // sensitive, 200 unhealthy, 250 very unhealthy, above that hazardous. For example,
            // 120.7 becomes 120 and gives the sensitive-people text.
            assertEquals(activity.getString(aqi <= 50 ? R.string.co_air_detail_good : aqi <= 100
                    ? R.string.co_air_detail_moderate : aqi <= 150 ? R.string.co_air_detail_unhealthy_to_sensitive_people
                    : aqi <= 200 ? R.string.co_air_detail_unhealthy : aqi <= 250
                    ? R.string.co_air_detail_very_unhealthy : R.string.co_air_detail_hazardous), marker.getSnippet());
            assertEquals(station.latitude, marker.getPosition().latitude, 0);
            assertEquals(station.longitude, marker.getPosition().longitude, 0);
        }
    }
}
