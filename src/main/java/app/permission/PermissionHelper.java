package app.permission;

import android.Manifest;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwner;

import b5.CityUpdateObserver;
import fenvaro.lib.weather.weather_data.SessionState;

import app.location.LocationHelper;
import permission.PermissionCallback;

/**
 * The location permission of a screen (BasePermissionActivity.permissionHelper): asks for the fine
 * and coarse location with request code 1000, and once granted starts locating and tells the screen.
 */
public final class PermissionHelper {
    public final PermissionCallback callback;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Posted when the permission is granted; the screen removes it when it is destroyed first. */
    public final Runnable retryRunnable;

    /** Whether the screen already observes the locating state for this helper. */
    public boolean observing;

    /** When the permission was last asked for (an answer within 500 ms means no prompt was shown). */
    public long requestTime;

    public PermissionHelper(PermissionCallback callback) {
        this.callback = callback;
        this.retryRunnable = () -> {
            LocationHelper.startLocating();
            callback.onLocationUpdated();
        };
    }

    public void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1000);
    }

    /**
     * The screen follows the locating state from the first grant on (CityUpdateObserver kind 9
     * calls its onLocating / onLocationSuccess / onLocationFailed hooks), once per helper.
     */
    public void onPermissionGranted(Activity activity) {
        if (!observing && activity instanceof LifecycleOwner) {
            SessionState.stateLiveData.observe((LifecycleOwner) activity, new CityUpdateObserver(this, 9));
            observing = true;
        }
        handler.removeCallbacks(retryRunnable);
        handler.post(retryRunnable);
    }
}
