package app.shared

import android.app.Activity
import fenvaro.iab.lib.vip.VipManager

/**
 * Run when the app's first activity is created: reads the VIP state from Play (the counterpart of
 * app.billing.VipRefreshAction, run when the last activity is gone).
 */
suspend fun ActivityTrackingAction(activity: Activity) {
    VipManager.instance.api.restore()
}
