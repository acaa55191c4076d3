/*
 * Receives a provider's location, or a status report about that provider.
 */
package app.location;

import android.location.Location;

public interface LocationProviderCallback {
    void onProviderStatus(LocationProvider provider);

    void onLocationAvailable(LocationProvider provider, Location location);
}
