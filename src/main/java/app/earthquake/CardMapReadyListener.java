/*
 * Receives the GoogleMap for an EarthquakeMapCardHelper, stores it on the card with a
 * MapMarkerRenderer, and turns off gestures and the toolbar so the card map is static. It then
 * sets the terrain type (3 is GoogleMap.MAP_TYPE_TERRAIN) and calls onLocationChanged. That call
 * is needed because the card's drawing methods return early while map is null.
 */
package app.earthquake;

import app.map.MapMarkerRenderer;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;

public final class CardMapReadyListener implements OnMapReadyCallback {

    public final EarthquakeMapCardHelper card;

    public CardMapReadyListener(EarthquakeMapCardHelper card) {
        this.card = card;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        EarthquakeMapCardHelper card = this.card;
        card.map = googleMap;
        card.mapRenderer = new MapMarkerRenderer((_GmsMapView) card.binding.b, googleMap);
        card.map.getUiSettings().setAllGesturesEnabled(false);
        card.map.getUiSettings().setMapToolbarEnabled(false);
        card.map.setMapType(3);
        card.map.setOnMarkerClickListener(new MarkerInfoWindowListener());
        card.onLocationChanged();
    }
}
