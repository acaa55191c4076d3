/*
 * Robolectric tests for picking a city on the map screen. Before each test a local weather server
 * is started and the shared weather list is emptied; after it, queued main-looper work is drained,
 * the database is closed and the server is stopped. The geocoder shadow answers every point with
 * the same address in Japan, so whatever the camera centres on gets that name. The main test goes
 * from the location button through the tips dialog and the permission grant, moves the camera and
 * waits for the name. It then adds the city under an edited name and checks that name in the
 * weather list.
 */
package com.fenvaro.common.component.activity;

import static weatherserver.LocalWeather.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.room.RoomDatabase;
import androidx.test.core.app.ApplicationProvider;

import com.fenvaro.common.component.widgets.location.CityLocationMapView;
import com.fenvaro.weather.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import java.util.Collections;
import java.util.List;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import weatherserver.LocalWeather;
import weatherserver.WeatherServer;

/** Pick a place on the map stand-in, name it and add it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SelectCityFromMapTest.WardGeocoder.class)
public class SelectCityFromMapTest {
    /** The test's geocoder: every point lies in Tokyo's Shinjuku ward. */
    @Implements(Geocoder.class)
    public static class WardGeocoder {
        /**
         * Shadows Geocoder.isPresent so that a geocoder reports as available in the test runtime.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Fills in country, admin area, locality and feature name, and echoes back the queried
            // coordinates. maxResults is not read, and one address is returned for any point.
            Address address = new Address(Locale.getDefault());
            address.setCountryName("Japan");
            address.setAdminArea("Tokyo");
            address.setLocality("Shinjuku");
            address.setFeatureName("Shinjuku");
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return Collections.singletonList(address);
        }
    }

    /**
     * Started anew in setUp for each test and stopped in tearDown.
     */
    private WeatherServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalWeather.start(RuntimeEnvironment.getApplication());
        // Clearing is done while holding the list's own lock, so each test starts with no cities;
        // the add test later expects exactly one entry.
        synchronized (WeatherDataModule.weatherDataList) {
            WeatherDataModule.weatherDataList.clear();
        }
    }

    @After
    public void tearDown() throws Exception {
        // The data module's LiveData posts still queued run now: one left in the main looper
        // that the next test empties would keep that LiveData from posting again.
        for (int i = 0; i < 3; i++) {
            // Each round gives background threads 100 ms to post and then runs everything queued
            // on the main looper. Three rounds also catch posts made by work from an earlier
            // round.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((RoomDatabase) WeatherDataModule.dataSourceManager.target).close();
        server.stop();
    }


    @Test
    public void aPlaceWithOnlyACountryIsNamedByTheCountry() {
        Address address = new Address(Locale.getDefault());
        address.setCountryName("Japan");
        // With only the country name set, the result's f field must be the one-element list
        // holding Japan.
        assertEquals(Collections.singletonList("Japan"), CityLocationMapView.buildLocationInfo(address, new LatLng(30, 140)).f);
    }

    @Test
    public void pickAPlaceNameItAndAddIt() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SelectCityFromGoogleMapActivity.class);
        SelectCityFromGoogleMapActivity activity = Robolectric.buildActivity(SelectCityFromGoogleMapActivity.class, intent).setup().get();
        CityLocationMapView map = activity.findViewById(R.id.location_map);
        // setup only drives the activity lifecycle; the map is waited for with await until
        // googleMap is set, before it is used.
        await(() -> map.googleMap != null);

        // The current-position button: the permission tips, the grant, then the my-location layer.
        View current = activity.findViewById(R.id.iv_location_current_position);
        assertEquals(View.VISIBLE, current.getVisibility());
        // No permission is granted yet. Idling lets the tips dialog show before its OK button is
        // clicked.
        current.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Grants go on the application first. Then the activity's last request is answered with
        // its own request code and two zero results, which Android reads as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, current.getVisibility());
        assertTrue(map.googleMap.isMyLocationEnabled());
        // After the camera moves, the shown name is awaited until it becomes Shinjuku, the name
        // the geocoder shadow gives for any point.
        map.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(35.6938, 139.7034), 10));
        TextView name = activity.findViewById(R.id.tv_cur_selectName);
        await(() -> "Shinjuku".equals(name.getText().toString()));

        activity.findViewById(R.id.btn_add_city).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The add dialog's name field starts with the picked name. It is replaced so the saved
        // label can be told apart from the geocoded one.
        assertEquals("Shinjuku", ((EditText) dialog.findViewById(R.id.tv_city_name)).getText().toString());
        ((EditText) dialog.findViewById(R.id.tv_city_name)).setText("Shinjuku ward");
        dialog.findViewById(R.id.btn_ok).performClick();
        // Saving finishes asynchronously, so the test waits for one list entry and for the
        // activity to finish before it checks the label.
        await(() -> WeatherDataModule.copyWeatherDataList().size() == 1);
        await(activity::isFinishing);
        assertEquals("Shinjuku ward", WeatherDataModule.copyWeatherDataList().get(0).location.label);
    }
}
