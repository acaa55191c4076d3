package citylocation;

import app.citylocation.CameraMoveListener;

import com.fenvaro.common.component.widgets.location.CityLocationMapView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Takes the map of the city-location view once it is ready: moving the camera clears the address,
 * and where the camera comes to rest the address of the map centre is looked up. The camera
 * starts at the device location (or the first saved city without permission).
 */
public final class MapReadyCallback implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener {
    public final CityLocationMapView view;

    public MapReadyCallback(CityLocationMapView view) {
        this.view = view;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        view.googleMap = map;
        map.setOnCameraMoveListener(new CameraMoveListener(view));
        map.setOnCameraIdleListener(this);
        view.enableMyLocation(false);
        CityLocationMapView.locateDevice(view);
    }

    @Override
    public void onCameraIdle() {
        GoogleMap map = view.googleMap;
        if (map != null) {
            CityLocationMapView.reverseGeocode(view, map.getCameraPosition().target);
        }
    }
}
