package app.airpage;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.work.impl.model.l_2;

import com.fenvaro.common.component.uihelper.aqi.CpAqiIndexValueHolder;
import com.fenvaro.weather.R;
import com.google.android.gms.maps.model.LatLng;

import app.map.MapMarkerRenderer;
import app.mapoverlay.AirQualityMapHelper;
import daltara.DaltaRaAttachable;
import fenvaro.lib.weather.ui_helper.activity.AirQualityMapActivity;
import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;
import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import listeners.AirQualityMapListener;
import model.AirQuality;
import model.CurrentData;

import java.util.Locale;

/**
 * The AQI detail page's content (ViewTypes.airQualityPage, built into a CpAqiDetailPageLayout):
 * the shown city's AQI value in its colour band with its level text, or the no-data notice while
 * the city has no reading, over an air-quality map centred on the city. Each time the map's camera
 * stops, the stations of what it shows are asked of the air-quality service and come back as
 * markers (AirQualityMapListener kind 1, TaskRunnable.deliverMarkerResult); a tap on the map opens
 * the city's full air-quality map (AirQualityMapActivity).
 */
public final class AirQualityPageHelperGoogleMap extends DaltaRaAttachable {
    public final CpAqiIndexValueHolder valueHolder;
    public final TextView levelText;
    public final View noDataView;
    public final _GmsMapView mapView;
    public AirQualityMapHelper mapHelper;
    public MapMarkerRenderer markerHelper;
    public final Context context;
    public final l_2 holder = new l_2(17);
    public final AirQualityMapListener mapCallback = new AirQualityMapListener(this, 1);
    public int cityId = -1;

    public AirQualityPageHelperGoogleMap(ViewGroup parent, Lifecycle lifecycle) {
        context = parent.getContext();
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout._base_view_aqi_page, parent, false);
        parent.addView(root);
        valueHolder = root.findViewById(R.id.aqi_page_value);
        levelText = root.findViewById(R.id.aqi_page_level);
        noDataView = root.findViewById(R.id.aqi_page_no_data);
        mapView = root.findViewById(R.id.base_google_map_GmsMapView);
        attach((_HelperRootView) root);
        if (mapView.presenter.lifecycle == null) {
            mapView.presenter.attach(lifecycle);
        }
        mapView.mapView.getMapAsync(map -> {
            mapHelper = new AirQualityMapHelper(mapView, map);
            markerHelper = mapHelper.renderer;
            map.setOnCameraIdleListener(this::loadStations);
            map.setOnMapClickListener(latLng -> openMap());
            map.setOnMarkerClickListener(marker -> {
                openMap();
                return true;
            });
            showCity();
        });
    }

    /** Replaces the markers by the stations of the bounds the map shows. */
    public final void loadStations() {
        Pair<LatLng, LatLng> bounds = mapHelper.getVisibleBounds();
        markerHelper.clear();
        holder.load(String.format(Locale.US, "https://api.waqi.info/map/bounds/?token=YOUR_WAQI_TOKEN&latlng=%.7f,%.7f,%.7f,%.7f",
                bounds.first.latitude, bounds.first.longitude, bounds.second.latitude, bounds.second.longitude), mapCallback);
    }

    public final void openMap() {
        context.startActivity(new Intent(context, AirQualityMapActivity.class).putExtra("cityId", cityId));
    }

    /** Shows the reading of the city and moves the map onto it; an unknown city changes nothing. */
    public final void showCity() {
        WeatherDataLoader loader = WeatherDataModule.findCityById(cityId);
        if (loader == null) {
            return;
        }
        CurrentData current = (CurrentData) loader.getCurrentDataCache();
        noDataView.setVisibility(current != null && current.aqi >= 0.0 ? View.GONE : View.VISIBLE);
        showLevel(levelText, current);
        if (mapHelper != null) {
            mapHelper.moveCamera(loader.location.latitude, loader.location.longitude, false);
        }
    }

    /**
     * Shows the level text of a reading, in the colour bands of CpAqiIndexValueHolder; without a
     * reading the view is hidden.
     */
    public static void showLevel(TextView levelText, CurrentData current) {
        if (current == null || current.aqi < 0.0) {
            levelText.setVisibility(View.GONE);
            return;
        }
        int aqi = (int) current.aqi;
        levelText.setText(aqi <= 50 ? AirQuality.excellentText :
                aqi <= 100 ? AirQuality.goodText :
                        aqi <= 150 ? AirQuality.lightPollutionText :
                                aqi <= 200 ? AirQuality.moderatePollutionText :
                                        aqi <= 250 ? AirQuality.seriousPollutionText :
                                                AirQuality.severePollutionText);
        levelText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onVisibilityChanged(int cityId) {
        // BaseViewHolderFactory.bind passes the city to show here.
        this.cityId = cityId;
        valueHolder.setCityId(cityId);
        showCity();
    }

    @Override
    public final void onSizeChanged(int cityId, int flags, boolean b) {
        // Flag 64 is the air-quality data of a city.
        if ((flags & 64) != 0 && cityId == this.cityId) {
            valueHolder.refresh();
            showCity();
        }
    }

    @Override
    public final void onAttached() {
    }

    @Override
    public final void onDetached() {
    }

    @Override
    public final void onScrolled(int current, int total, float percent, boolean first) {
    }
}
