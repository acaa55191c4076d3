/*
 * Sets up EarthquakeSceneHelper's interactive map once it loads: it keeps the gestures, adds zoom
 * controls, hides the toolbar and uses the terrain type. Marker clicks go to MarkerScrollListener,
 * and host.refresh then draws now that the map exists.
 */
package app.earthquake;

import app.map.MapMarkerRenderer;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;

public final class HostMapReadyListener implements OnMapReadyCallback {
    public final EarthquakeSceneHelper host;

    public HostMapReadyListener(EarthquakeSceneHelper host) {
        this.host = host;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        EarthquakeSceneHelper host = this.host;
        host.map = googleMap;
        host.mapRenderer = new MapMarkerRenderer((_GmsMapView) host.binding.g, googleMap);
        host.map.getUiSettings().setMapToolbarEnabled(false);
        host.map.getUiSettings().setZoomControlsEnabled(true);
        host.map.setMapType(3);
        host.map.setOnMarkerClickListener(new MarkerScrollListener(this));
        host.refresh();
    }
}
