/*
 * Wraps one LocationManager provider (gps, network or passive as LocationFinder uses it) for a
 * single fix. start checks that the provider is enabled and that the matching permission is held:
 * fine for gps, coarse otherwise. It then asks for one update on the main looper and schedules
 * timeoutRunnable ten seconds out; if a check fails, timeoutRunnable is posted at once.
 * removeUpdates, used by stop and by SdkLocationListener, ends the attempt.
 */
package app.location;

import androidx.core.content.ContextCompat;

import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.dispatch.DispatchTask;

import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;

public final class SdkLocationProvider extends LocationProvider {
    public final String providerName;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final LocationManager locationManager;
    /**
     * listener2 is the platform listener; the inherited listener field is the
     * LocationProviderCallback that receives the result.
     */
    public final SdkLocationListener listener2 = new SdkLocationListener(this);
    public final DispatchTask timeoutRunnable = new DispatchTask(this, 18);
    /**
     * Guards start; it stays true after a failed check too, so a retry needs stop or removeUpdates
     * first.
     */
    public boolean running = false;

    public SdkLocationProvider(String str) {
        this.providerName = str;
        this.locationManager = (LocationManager) WeatherUpdateReporter.appContext.getSystemService("location");
    }

    @Override
    public final void stop() {
        this.removeUpdates();
    }

    @Override
    public final void start() {
        if (!this.running) {
            this.running = true;
            Handler handler = this.handler;
            DispatchTask dispatchTask = this.timeoutRunnable;
            // Drops a timeout left from an earlier attempt.
            handler.removeCallbacks(dispatchTask);
            LocationManager locationManager = this.locationManager;
            String str = this.providerName;

            if (locationManager.isProviderEnabled(str) && (str.equals("gps")
                    ? ContextCompat.checkSelfPermission(WeatherUpdateReporter.appContext, "android.permission.ACCESS_FINE_LOCATION") == 0
                    : ContextCompat.checkSelfPermission(WeatherUpdateReporter.appContext, "android.permission.ACCESS_COARSE_LOCATION") == 0)) {
                locationManager.requestSingleUpdate(str, this.listener2, handler.getLooper());
                handler.postDelayed(dispatchTask, 10000);
                StringBuilder sb = new StringBuilder("_SdkLocationUtils.startLocating: provider=");
                sb.append(str);
                Log.d("g", sb.toString());
            } else {
                handler.post(dispatchTask);
                Log.d("g", "_SdkLocationUtils.startLocating: failed because isProviderEnabled=false or !hasPermission, provider=" + str);
            }
        }
    }

    public final void removeUpdates() {
        this.running = false;
        this.handler.removeCallbacks(this.timeoutRunnable);
        SdkLocationListener locationListener = this.listener2;
        this.locationManager.removeUpdates(locationListener);
    }

    @Override
    public final String toString() {
        // Gives names such as "_SdkLocationUtils-gps".
        StringBuilder stringBuilder = new StringBuilder("_SdkLocationUtils-");
        stringBuilder.append(this.providerName);
        return stringBuilder.toString();
    }
}
