/*
 * Registers per-activity lifecycle hooks, with the kind given at construction deciding what each
 * hook does. Kind 0 keeps a live-activity count in AdRevenueTracker.revenueCheckCount and bumps a
 * persisted launch counter whenever it is zero. Kind 1 applies a custom opening animation to
 * secondary screens. Any other kind keeps SharedState.counter the same way: it starts
 * ActivityTrackingAction on the first create and runs VipRefreshAction when the last tracked
 * activity is destroyed. Only the create and destroy callbacks carry logic.
 */
package app.adrevenue

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.fenvaro.weather.R
import com.fenvaro.weather.ui.parts.main.MainActivity
import fenvaro.app.weather.weather13.ui.activity.ac_launcher.LauncherActivity
import fenvaro.iab.lib.vip.VipManager
import app.billing.BillingUtils
import app.billing.VipRefreshAction
import app.shared.ActivityTrackingAction
import app.shared.SharedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppActivityCallbacks(val kind: Int) : Application.ActivityLifecycleCallbacks {

    private fun handleActivityCreate(activity: Activity) {}
    private fun handleActivityStart(activity: Activity) {}
    private fun handleActivityResume(activity: Activity) {}
    private fun handleActivitySaveState(activity: Activity, outState: Bundle) {}
    private fun handleActivityStop(activity: Activity) {}
    private fun handleActivityDestroy(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (kind) {

            0 -> {
                // Counts app launches once per first created activity; the third launch is reported.
                if (AdRevenueTracker.revenueCheckCount == 0) {
                    // The counter is read, incremented and written inside a coroutine, so its
                    // value is updated after onActivityCreated returns.
                    AdRevenueTracker.scope.launch(Dispatchers.IO) {
                        val prefs = AdRevenueTracker.getPrefs()
                        val newCount = prefs.getInt("AppOpenTime", 0) + 1
                        prefs.edit().putInt("AppOpenTime", newCount).apply()
                        // Because this tests for equality, reportAdRevenue fires only on the third
                        // launch and never again as AppOpenTime keeps growing.
                        if (newCount == 3) {
                            AdRevenueTracker.reportAdRevenue(newCount)
                        }
                    }
                }
                // The increment follows the zero check, so the first activity sees 0. It pairs
                // with the decrement in onActivityDestroyed, and the count returns to 0 once every
                // created activity is destroyed.
                AdRevenueTracker.revenueCheckCount++
            }

            1 -> {
                // LauncherActivity and MainActivity keep the default transition; every other
                // activity gets the custom open enter and exit animations.
                val isMain = activity is LauncherActivity || activity is MainActivity
                if (!isMain) {
                    @Suppress("DEPRECATION")
                    activity.overridePendingTransition(R.anim.ac_open_enter, R.anim.ac_open_exit)
                }
            }


            else -> {
                // This uses the same zero-check-then-increment pattern as kind 0, but on
                // SharedState.counter, and ActivityTrackingAction is run on SharedState.clock with
                // the IO dispatcher.
                if (SharedState.counter == 0) {
                    SharedState.clock.launch(Dispatchers.IO) { ActivityTrackingAction(activity) }
                }
                SharedState.counter++
            }
        }
    }

    /**
     * For every kind, the started, resumed, paused, stopped and save-state callbacks do nothing.
     */
    override fun onActivityStarted(activity: Activity) {
        when (kind) {
            0, 1 -> {}
            else -> {}
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (kind) {
            0, 1 -> {}
            else -> {}
        }
    }

    override fun onActivityPaused(activity: Activity) {
        when (kind) {
            0, 1 -> {}
            else -> {}
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when (kind) {
            0, 1 -> {}
            else -> {}
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        when (kind) {
            0, 1 -> {}
            else -> {}
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        when (kind) {
            0 -> AdRevenueTracker.revenueCheckCount--
            1 -> {}
            else -> {
                // When this decrement brings the count back to 0, the purchase event logger of the
                // VipManager instance is handed to VipRefreshAction on BillingUtils.logger with
                // the Default dispatcher.
                SharedState.counter--
                if (SharedState.counter == 0) {
                    val manager = VipManager.instance
                    val logger = manager.purchaseEventLogger
                    BillingUtils.logger.launch(Dispatchers.Default) { VipRefreshAction(logger) }
                }
            }
        }
    }
}
