package helpers

import android.app.Activity
import android.content.Intent
import appstate.AppState
import promotion.PromotionUtil

/** The main screen's return from the purchase page (DispatchCallback kind 23). */
object ResultHelper {
    /** Takes the return once; a purchase made there redraws the screen without ads. */
    @JvmStatic
    fun onActivityReturned(activity: Activity, data: Intent?, fromPurchase: Boolean) {
        AppState.resultHandled = true
        if (fromPurchase && PromotionUtil.isPurchased(activity)) {
            activity.recreate()
        }
    }
}
