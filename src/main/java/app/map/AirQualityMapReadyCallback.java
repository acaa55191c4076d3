/*
 * Finishes map setup once the GoogleMap is available: it stores the map on the activity, builds
 * the helper that the click and camera-idle code read, configures the map UI, and centres on the
 * saved location when one exists.
 */
package app.map;

import model.LocationInfo;
import app.mapoverlay.AirQualityMapHelper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import fenvaro.lib.weather.ui_helper.activity.AirQualityMapActivity;

public final class AirQualityMapReadyCallback implements OnMapReadyCallback {
    public final AirQualityMapActivity activity;

    public AirQualityMapReadyCallback(AirQualityMapActivity airQualityMapActivity) {
        this.activity = airQualityMapActivity;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        AirQualityMapActivity airQualityMapActivity = this.activity;
        airQualityMapActivity.googleMap = map;
        // The helper must exist before any camera move, since moveCamera and getVisibleBounds both
        // go through it.
        airQualityMapActivity.bannerHelper = new AirQualityMapHelper(airQualityMapActivity.mapView, map);
        // Registered only after bannerHelper is assigned, so idle callbacks that read it find it
        // set.
        airQualityMapActivity.googleMap.setOnCameraIdleListener(airQualityMapActivity.activityHelper);
        airQualityMapActivity.googleMap.getUiSettings().setZoomControlsEnabled(true);
        airQualityMapActivity.googleMap.getUiSettings().setMapToolbarEnabled(false);
        // Users cannot zoom out past level 10, which limits how large the area in each bounds
        // request can get.
        airQualityMapActivity.googleMap.setMinZoomPreference(10.0f);
        if (airQualityMapActivity.location != null && airQualityMapActivity.googleMap != null) {
            // With a known location the helper is reset and the camera moves there with false as
            // the third argument; without one the map keeps its default position.
            airQualityMapActivity.bannerHelper.reset();
            AirQualityMapHelper bannerHelper = airQualityMapActivity.bannerHelper;
            LocationInfo location = airQualityMapActivity.location;
            bannerHelper.moveCamera(location.latitude, location.longitude, false);
            return;
        }
    }
}
