package app.mapoverlay;

import android.util.Pair;

import androidx.core.content.ContextCompat;

import app.map.MapMarkerRenderer;

import com.fenvaro.weather.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import weather.airquality.AirQualityMapData;

/**
 * The air-quality map: its camera, the bounds it shows (asked of the air-quality service on every
 * camera stop) and a marker per station, coloured by the AQI band of the app's AQI card
 * (0-50, 51-100, 101-150, 151-200, 201-250, above); a station without a value (-1) shows "-".
 * (AirQualityMapActivity names it helper.BannerHelper.)
 */
public final class AirQualityMapHelper {
    /** The zoom the map opens at on the city; the map cannot zoom out past 10. */
    public static final float CITY_ZOOM = 11f;

    public final _GmsMapView mapView;
    public final GoogleMap map;
    public final MapMarkerRenderer renderer;
    /** Stations already on the map, so a camera stop over the same area adds none twice. */
    private final HashSet<String> shown = new HashSet<>();

    public AirQualityMapHelper(_GmsMapView mapView, GoogleMap map) {
        this.mapView = mapView;
        this.map = map;
        this.renderer = new MapMarkerRenderer(mapView, map);
    }

    /** Removes every station marker. */
    public void reset() {
        renderer.clear();
        shown.clear();
    }

    public void moveCamera(double latitude, double longitude, boolean animate) {
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), CITY_ZOOM);
        if (animate) {
            map.animateCamera(update);
        } else {
            map.moveCamera(update);
        }
    }

    /** South-west and north-east corners of what the map shows. */
    public Pair<LatLng, LatLng> getVisibleBounds() {
        LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;
        return new Pair<>(bounds.southwest, bounds.northeast);
    }

    public void showStations(ArrayList<AirQualityMapData> stations) {
        for (AirQualityMapData station : stations) {
            String key = String.format(Locale.US, "%.5f,%.5f", station.latitude, station.longitude);
            if (!shown.add(key)) {
                continue;
            }
            int aqi = (int) station.aqi;
            int color = ContextCompat.getColor(mapView.getContext(),
                    aqi <= 50 ? R.color.color_air_1 :
                            aqi <= 100 ? R.color.color_air_2 :
                                    aqi <= 150 ? R.color.color_air_3 :
                                            aqi <= 200 ? R.color.color_air_4 :
                                                    aqi <= 250 ? R.color.color_air_5 : R.color.color_air_6);
            String label = station.aqi < 0 ? "-" : String.valueOf(aqi);
            if (station.aqi < 0) {
                color = 0xFF9E9E9E;
            }
            renderer.addMarker(station.latitude, station.longitude, color, label, label, station.stationName, station);
        }
    }
}
