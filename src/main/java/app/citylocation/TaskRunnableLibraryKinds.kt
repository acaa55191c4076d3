// WorkManager's ConstraintProxyUpdateReceiver body merged by the shrinker into app.citylocation.TaskRunnable
// (kind 1 and its constructor: intent, context, pendingResult). No app code constructs it; it uses non-public
// WorkManager members (the package-private ConstraintProxy proxies, ConstraintProxyUpdateReceiver.a, Logger.a).
// Lines moved verbatim from TaskRunnable.kt. Not built (listed in compile-excludes.txt).
package app.citylocation

    // ---- TaskRunnable.kt imports used only by these lines ----
import android.content.BroadcastReceiver
import android.content.Intent
import androidx.work.Logger
import androidx.work.impl.background.systemalarm.ConstraintProxy
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver
import helper.ComponentHelper

    // ---- TaskRunnable.kt lines 98-102 ----
    constructor(
        intent: Intent?,
        context: Context?,
        pendingResult: BroadcastReceiver.PendingResult?
    ) : this(pendingResult, 1, intent, context)

    // ---- TaskRunnable.kt lines 150-189 (in run()) ----
            1 -> {
                // The constructor passes pendingResult, the intent and the context as owner,
                // payload and extra, and this branch casts them back in that order.
                val pendingResult = owner as BroadcastReceiver.PendingResult
                val context = extra as Context?
                val intent = payload as Intent
                // Every step below runs before pendingResult.finish(), so the broadcast's result
                // stays pending until all four proxies are handled; the finally still finishes it
                // when a cast or a component call throws.
                try {
                    // A missing extra reads as false, so an intent that carries only the network
                    // key, set true, gives true for that proxy and false for the other three.
                    val batteryNotLowProxyEnabled =
                        intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false)
                    val batteryChargingProxyEnabled =
                        intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false)
                    val storageNotLowProxyEnabled =
                        intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false)
                    val networkStateProxyEnabled =
                        intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false)
                    // The log text lists the four flags in the same order the components are
                    // handled below.
                    Logger.get().a(
                        ConstraintProxyUpdateReceiver.a,
                        "Updating proxies: " + "(BatteryNotLowProxy (" + batteryNotLowProxyEnabled + ")" + ", " + "BatteryChargingProxy (" + batteryChargingProxyEnabled + ")" + ", " + "StorageNotLowProxy (" + storageNotLowProxyEnabled + ")" + ", " + "NetworkStateProxy (" + networkStateProxyEnabled + ")" + ", "
                    )
                    // Each call hands ComponentHelper.setComponentEnabled one proxy class with its
                    // own flag; the four calls are independent of each other.
                    ComponentHelper.setComponentEnabled(
                        context,
                        ConstraintProxy.BatteryNotLowProxy::class.java, batteryNotLowProxyEnabled
                    )
                    ComponentHelper.setComponentEnabled(
                        context,
                        ConstraintProxy.BatteryChargingProxy::class.java, batteryChargingProxyEnabled
                    )
                    ComponentHelper.setComponentEnabled(
                        context,
                        ConstraintProxy.StorageNotLowProxy::class.java, storageNotLowProxyEnabled
                    )
                    ComponentHelper.setComponentEnabled(
                        context, ConstraintProxy.NetworkStateProxy::class.java,
                        networkStateProxyEnabled
                    )
                } finally {
                    pendingResult.finish()
                }
                // Leaves run() at once, so no later branch runs for this kind.
                return
            }
