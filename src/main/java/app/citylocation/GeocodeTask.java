/*
 * Runnable with two uses chosen by kind. Kind 0 reverse-geocodes a map position for
 * CityLocationMapView, stores the resulting location info (or null) on the map view, then
 * refreshes its address views. Kind 1 passes requestId and the payload to the ProfileInstaller
 * DiagnosticsCallback held by a ListenerHolder.
 */
package app.citylocation;

import android.location.Address;
import android.location.Geocoder;

import com.fenvaro.common.component.widgets.location.CityLocationMapView;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import callbacks.ListenerHolder;
import androidx.profileinstaller.ProfileInstaller;

import app.weather.util.WeatherUtils;

public final class GeocodeTask implements Runnable {

    public final int kind;
    public final Object payload;
    public final int requestId;
    public final Object target;

    public GeocodeTask(CityLocationMapView mapView, LatLng latLng, int requestId) {
        this.kind = 0;
        this.target = mapView;
        this.payload = latLng;
        this.requestId = requestId;
    }

    public GeocodeTask(ListenerHolder pendingManager, int requestId, Serializable serializable) {
        this.kind = 1;
        this.target = pendingManager;
        this.requestId = requestId;
        this.payload = serializable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            
            // target must be a ListenerHolder whose listener is the profile installer's DiagnosticsCallback.
            default: {
                ((ProfileInstaller.DiagnosticsCallback) ((ListenerHolder) target).listener).onResultReceived(requestId, (Serializable) payload);
                break;
            }

            case 0: {
                LatLng latLng = (LatLng) payload;
                int requestId = this.requestId;
                CityLocationMapView mapView = (CityLocationMapView) target;
                // A detached map view gets no update at all: nothing is cleared or refreshed.
                if (mapView.isAttachedToWindow()) {
                    // Stale requests are dropped: a task created with id 3 does nothing if the map
                    // view's counter has since moved to 4, so only the newest camera position
                    // updates the views.
                    if (requestId != mapView.requestCounter) {
                        return;
                    }
                    try {
                        // Without a network connection, the address is cleared and the views are
                        // refreshed without calling the Geocoder.
                        if (!WeatherUtils.isNetworkOnline(mapView.getContext())) {
                            mapView.locationInfo = null;
                            mapView.updateAddressViews();
                            return;
                        }
                        // getFromLocation is a blocking call, and it asks for at most one result
                        // here.
                        List<Address> list = (new Geocoder(mapView.getContext(), Locale.getDefault()))
                                .getFromLocation(latLng.latitude, latLng.longitude, 1);
                        if (list != null && list.size() > 0) {
                            for (Address address : list) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(address.getAdminArea()).append(" ");
                                sb.append(address.getLocality()).append(" ");
                                sb.append(address.getSubLocality()).append(" ");
                                sb.append(address.getThoroughfare()).append(" ");
                                sb.append(address.getFeatureName());
                                address.getAddressLine(0);
                                // With at most one address, the loop sets locationInfo once, from
                                // that address and the map position.
                                mapView.locationInfo = CityLocationMapView.buildLocationInfo(address, latLng);
                            }
                        } else {
                            // A null or empty result also clears the location, so the views show
                            // no address.
                            mapView.locationInfo = null;
                        }
                        mapView.updateAddressViews();
                    } catch (IOException e2) {
                        // On failure, the address is cleared and the views are refreshed.
                        e2.printStackTrace();
                        mapView.locationInfo = null;
                        mapView.updateAddressViews();
                    }
                }
                break;
            }
        }
    }
}
