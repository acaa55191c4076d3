/*
 * On each camera move of the map, clears the map view's locationInfo and sets its observer text
 * view to the loading string, so no address is kept for a position the map has left.
 */
package app.citylocation;

import com.fenvaro.weather.R;
import android.widget.TextView;


import com.fenvaro.common.component.widgets.location.CityLocationMapView;
import com.google.android.gms.maps.GoogleMap;

public final class CameraMoveListener implements GoogleMap.OnCameraMoveListener {

    public final CityLocationMapView mapView;

    public CameraMoveListener(CityLocationMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void onCameraMove() {
        CityLocationMapView mapView = this.mapView;
        mapView.locationInfo = null;
        ((TextView) mapView.binding.observer).setText(R.string.co_loading_2);
    }
}
