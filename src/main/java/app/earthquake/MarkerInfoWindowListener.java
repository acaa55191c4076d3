/*
 * Shows the clicked marker's info window and returns true, which tells the map the click is
 * handled so its default marker behavior does not run.
 */
package app.earthquake;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class MarkerInfoWindowListener implements GoogleMap.OnMarkerClickListener {
    @Override
    public final boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return true;
    }
}
