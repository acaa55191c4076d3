/*
 * Shows a full-screen map for the city whose positive "cityId" extra resolves through
 * WeatherDataModule.findCityById, and finishes at once otherwise. On success, onCreate stores the
 * city's location, lays content under a transparent status bar, attaches the map view's presenter
 * to this activity's lifecycle and requests the GoogleMap asynchronously through
 * AirQualityMapReadyCallback. The fullscreen and reset buttons share AirQualityClickListener, told
 * apart by index 0 or 1. onLowMemory forwards to the inner map view only once the layout has been
 * set.
 */
package fenvaro.lib.weather.ui_helper.activity;

import com.fenvaro.weather.R;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.impl.model.l_2;

import com.google.android.gms.maps.GoogleMap;

import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

import app.helper.Presenter;
import app.mapoverlay.AirQualityMapHelper;

import app.map.AirQualityCameraIdleListener;
import app.map.AirQualityClickListener;
import listeners.AirQualityMapListener;
import app.map.AirQualityMapReadyCallback;

import model.LocationInfo;



import app.weather.ui.AppState;

public class AirQualityMapActivity extends AppCompatActivity {
    public final l_2 holder = new l_2(17);
    public final AirQualityCameraIdleListener activityHelper = new AirQualityCameraIdleListener(this);
    public final AirQualityMapListener mapCallback = new AirQualityMapListener(this, 0);
    public _GmsMapView mapView;
    public GoogleMap googleMap;
    public LocationInfo location;
    public ViewGroup bannerAdContainer;
    public AirQualityMapHelper bannerHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // A missing extra yields -1; any ID of 0 or below falls through to the finish call at
            // the end.
            final int id = getIntent().getIntExtra("cityId", -1);
            if (id > 0) {
                AppState.sessionManager.getClass();
                WeatherDataLoader weatherData = WeatherDataModule.findCityById(id);
                // An unknown city closes the activity before any layout is set, so mapView and
                // bannerAdContainer stay null.
                if (weatherData == null) {
                    finish();
                    return;
                }
                this.location = weatherData.location;
                Window window = getWindow();
                View decorView = window.getDecorView();
                // Layout-fullscreen with layout-stable lets content draw under the transparent
                // status bar while insets stay constant.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.setStatusBarColor(Color.TRANSPARENT);
                setContentView(R.layout._base_activity_air_quality_map);
                mapView = findViewById(R.id.base_google_map_GmsMapView);
                Presenter presenter = mapView.presenter;
                String message = "LifecycleHelper.bindLifecycle: LifecycleOwner=" + this;
                Log.d(presenter.tag, message);
                presenter.attach(getLifecycle());
                // The map is delivered later through AirQualityMapReadyCallback, not during
                // onCreate.
                mapView.mapView.getMapAsync(new AirQualityMapReadyCallback(this));
                findViewById(R.id.base_google_map_btn_fullscreen).setOnClickListener(new AirQualityClickListener(this, 0));
                findViewById(R.id.base_google_map_btn_reset).setOnClickListener(new AirQualityClickListener(this, 1));
                // Set only on the success path, which is why onDestroy checks it for null.
                bannerAdContainer = findViewById(R.id.base_layout_banner_ads);
                AppState.sessionManager.getClass();
                return;
            }
        }
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (bannerAdContainer != null) {
            AppState.sessionManager.getClass();
        }
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        // mapView is null when onCreate finished early, so low-memory events must skip the map.
        if (mapView != null) {
            mapView.mapView.onLowMemory();
        }
    }
}
