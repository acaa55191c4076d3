package citylocation;

import android.location.Location;

import com.fenvaro.common.component.widgets.location.CityLocationMapView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Listener of the city-location view: its name dialog reads mapView to add the city; a location
 * request delivers here, and the camera moves to the found position (or to the first saved city
 * when there is none).
 */
public final class CityLocationListener implements OnCompleteListener<Location> {
    public final CityLocationMapView mapView;

    public CityLocationListener(CityLocationMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onComplete(Task<Location> task) {
        Location location = task.isSuccessful() ? task.getResult() : null;
        if (location == null || mapView.googleMap == null) {
            mapView.moveCameraToCurrentCity();
            return;
        }
        mapView.currentLocation = location;
        mapView.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 10));
    }
}
