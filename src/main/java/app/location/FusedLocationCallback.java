/*
 * Receives fused-provider location batches and turns each into one outcome for the owning
 * FusedLocationProvider. The first location of a non-empty batch goes to the provider's listener.
 * An empty batch or a null first entry posts the provider's timeoutRunnable on its main-thread
 * handler, which is the same task that start schedules for ten seconds later.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class FusedLocationCallback extends LocationCallback {
    public final FusedLocationProvider provider;

    public FusedLocationCallback(FusedLocationProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        boolean isEmpty = locationResult.getLocations().isEmpty();
        FusedLocationProvider fusedLocationProvider = this.provider;
        if (isEmpty) {
            fusedLocationProvider.handler.post(fusedLocationProvider.timeoutRunnable);
            return;
        }
        // Only index 0 is used; any further locations in the batch are ignored.
        Location location = (Location) locationResult.getLocations().get(0);
        if (location == null) {
            fusedLocationProvider.handler.post(fusedLocationProvider.timeoutRunnable);
        } else {
            LocationProviderCallback locationProviderCallback = fusedLocationProvider.listener;
            if (locationProviderCallback != null) {
                locationProviderCallback.onLocationAvailable(fusedLocationProvider, location);
            }
        }
    }
}
