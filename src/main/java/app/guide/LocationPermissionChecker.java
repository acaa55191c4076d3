/*
 * Asks for location permission or, once it is granted, starts locating and schedules a runnable on
 * the main thread 40 seconds later. requestLocation also subscribes to the shared session state
 * LiveData, once per instance, tied to the activity's lifecycle.
 */
package app.guide;

import android.os.Handler;
import android.os.Looper;

import app.base.BaseActivity;

import androidx.lifecycle.MutableLiveData;

import app.dispatch2.EmojiFontLoader;
import app.location.LocationHelper;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import observers.ObserverAdapter;

import fenvaro.lib.weather.weather_data.SessionState;

public final class LocationPermissionChecker {
    public androidx.work.impl.model.c_2 locationTask;
    /**
     * Static, so the unconditional first request happens once per process, across all instances.
     */
    public static boolean firstLaunch = true;
    public int retryCount;
    public long lastCheckTime;
    public boolean permissionRequested;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final EmojiFontLoader retryRunnable = new EmojiFontLoader(this, 15);

    public final void requestLocation(BaseActivity activity) {
        // permissionRequested keeps repeated calls from adding a second observer.
        if (!permissionRequested) {
            SessionState.stateLiveData.observe(activity, new ObserverAdapter(3, new com.google.firebase.datastorage.ObserverFunction(this, 4)));
            permissionRequested = true;
        }
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        // checkSelfPermission returns 0 for granted, so != 0 means denied; on the first call per
        // process a missing fine permission triggers a request even when coarse is granted.
        if (firstLaunch && ContextCompat.checkSelfPermission(activity, permissions[0]) != 0) {
            firstLaunch = false;
            ActivityCompat.requestPermissions(activity, permissions, 1000);
        } else if (ContextCompat.checkSelfPermission(activity, permissions[0]) != 0 && ContextCompat.checkSelfPermission(activity, permissions[1]) != 0) {
            // After the first call, a request is made only when fine and coarse are both denied;
            // either grant alone goes on to locating.
            ActivityCompat.requestPermissions(activity, permissions, 1000);
        } else {
            MutableLiveData liveData = SessionState.stateLiveData;
            LocationHelper.startLocating();
            // Every call that reaches this branch posts another copy of the runnable; postDelayed
            // does not replace one already pending.
            handler.postDelayed(retryRunnable, 40000);
        }
    }
}
