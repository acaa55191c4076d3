/*
 * Tracks the last resumed activity for AdsHelper in a weak reference. onActivityResumed stores it
 * in activityRef unless it is an instance of a class in adActivityClasses, and onActivityDestroyed
 * clears it.
 */
package app.ads2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Keeps the resumed activity (weakly) for the app-open ad, unless it is one of the ad screens. */
class WeakReferenceCallback(@JvmField val helper: AdsHelper) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        for (cls in helper.adActivityClasses) {
            // A matching screen returns early, so the activity stored before it stays in
            // activityRef.
            if (cls.isInstance(activity)) return
        }
        helper.activityRef = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check means only destroying the stored activity clears the reference.
        if (helper.activityRef?.get() === activity) helper.activityRef = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
