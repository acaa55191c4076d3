/*
 * Requests locations from the Google Play services fused client: at high accuracy when fine
 * location permission is granted, and with a default request when only coarse permission is. start
 * and stop bracket each attempt. start registers the FusedLocationCallback on the main looper and
 * schedules timeoutRunnable for ten seconds later, or posts it at once when neither permission is
 * held. stop removes both the pending task and the updates.
 */
package app.location;

import androidx.core.content.ContextCompat;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import app.dispatch.DispatchTask;

import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;

public final class FusedLocationProvider extends LocationProvider {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final FusedLocationCallback callback = new FusedLocationCallback(this);
    public final DispatchTask timeoutRunnable = new DispatchTask(this, 17);
    /**
     * Set by start and cleared only by stop, so repeated start calls are ignored until stop runs,
     * including after the no-permission branch.
     */
    public boolean running = false;
    public final FusedLocationProviderClient fusedClient = LocationServices.getFusedLocationProviderClient(WeatherUpdateReporter.appContext);

    public FusedLocationProvider() {

    }

    @Override
    public final void stop() {
        running = false;
        handler.removeCallbacks(timeoutRunnable);
        fusedClient.removeLocationUpdates(callback);
    }

    @Override
    public final void start() {
        if (!running) {
            running = true;
            // Clears any timeoutRunnable left from an earlier attempt before a new one is
            // scheduled.
            handler.removeCallbacks(timeoutRunnable);
            boolean hasFineLocation = ContextCompat.checkSelfPermission(WeatherUpdateReporter.appContext, "android.permission.ACCESS_FINE_LOCATION") == 0;
            FusedLocationCallback callback = this.callback;
            FusedLocationProviderClient fusedLocationProviderClient;
            if (hasFineLocation) {
                // Priority 100 is the library's high-accuracy constant, matching the log text;
                // setWaitForAccurateLocation lets the client hold back early low-accuracy fixes.
                fusedClient.requestLocationUpdates(LocationRequest.create().setPriority(100).setWaitForAccurateLocation(true), callback, Looper.getMainLooper());
                handler.postDelayed(timeoutRunnable, 10000);
                Log.d("c", "_GmsLocationUtils.startLocating: PRIORITY_HIGH_ACCURACY");
                return;
            } else if (ContextCompat.checkSelfPermission(WeatherUpdateReporter.appContext, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                LocationRequest create = LocationRequest.create();
                fusedLocationProviderClient = fusedClient;
                fusedLocationProviderClient.requestLocationUpdates(create, callback, Looper.getMainLooper());
                handler.postDelayed(timeoutRunnable, 10000);
                StringBuilder sb = new StringBuilder("_GmsLocationUtils.startLocating: getPriority=");
                sb.append(create.getPriority());
                Log.d("c", sb.toString());
                return;
            } else {
                // Without either permission no request is made and timeoutRunnable runs
                // immediately.
                handler.post(this.timeoutRunnable);
                Log.d("c", "_GmsLocationUtils.startLocating: failed because !hasPermission");
            }
        }
    }

    @Override
    public final String toString() {
        return "_GmsLocationUtils-PRIORITY_HIGH_ACCURACY";
    }
}
