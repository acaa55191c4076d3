package typhoon;

import com.fenvaro.common.component.widgets.typhoon.TyphoonViewMap;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * A tap on a typhoon track marker moves the camera to it and opens its title and snippet.
 */
public final class TyphoonMarkerClickListener implements GoogleMap.OnMarkerClickListener {
    public final TyphoonViewMap typhoonView;
    public final GoogleMap googleMap;

    public TyphoonMarkerClickListener(TyphoonViewMap typhoonView, GoogleMap googleMap) {
        this.typhoonView = typhoonView;
        this.googleMap = googleMap;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        marker.showInfoWindow();
        return true;
    }
}
