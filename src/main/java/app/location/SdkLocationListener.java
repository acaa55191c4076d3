/*
 * Platform LocationListener for one SdkLocationProvider. The first fix stops that provider's
 * updates and pending timeout, then goes to the provider's listener; status and enable/disable
 * events are ignored.
 */
package app.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class SdkLocationListener implements LocationListener {
    public final SdkLocationProvider provider;

    public SdkLocationListener(SdkLocationProvider sdkLocationProvider) {
        this.provider = sdkLocationProvider;
    }

    @Override
    public final void onLocationChanged(Location location) {
        SdkLocationProvider sdkLocationProvider = this.provider;
        // Removing updates first clears running, so the provider can be started again and its
        // timeoutRunnable no longer fires for this attempt.
        sdkLocationProvider.removeUpdates();
        LocationProviderCallback locationProviderCallback = sdkLocationProvider.listener;
        if (locationProviderCallback != null) {
            locationProviderCallback.onLocationAvailable(sdkLocationProvider, location);
        }
    }

    @Override
    public final void onStatusChanged(String str, int i, Bundle bundle) {
    }

    @Override
    public final void onProviderEnabled(String str) {
    }

    @Override
    public final void onProviderDisabled(String str) {
    }
}
