package app.launch;

import android.view.View;

import com.fenvaro.weather.ui.parts.launch.LaunchLocationActivity;

/**
 * btn_ok of the first-location permission panel: asks for location again. requestStatus is
 * the state the panel was shown for (false after a refusal); the request time is stamped first so
 * updateLocationState can tell an immediate refusal (< 500 ms) and offer the settings dialog.
 */
public final class LocationStateClickListener implements View.OnClickListener {
    public final LaunchLocationActivity activity;
    public final boolean requestStatus;

    public LocationStateClickListener(LaunchLocationActivity activity, boolean requestStatus) {
        this.activity = activity;
        this.requestStatus = requestStatus;
    }

    @Override
    public void onClick(View view) {
        activity.permissionHelper.requestTime = System.currentTimeMillis();
        activity.permissionHelper.requestPermission(activity);
    }
}
