package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Tracks the activity in front. Registered with the Application it follows every activity; as an
 * observer of one activity's lifecycle it follows that activity. The static flag records that the
 * app has registered its activity callbacks once for this process.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public static boolean registered;

    /** The resumed activity, or null when none is in front. */
    public Activity currentActivity;

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        if (owner instanceof Activity) {
            currentActivity = (Activity) owner;
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (currentActivity == owner) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
