package net.fenvaro.android.xmlparser.update

import android.app.Activity
import promotion.PromotionUtil

/**
 * The app update check. In-app updates come from the Play Store, so the check opens this app's
 * store page, where an update is offered if there is one.
 */
class UpdateManager {
    fun checkInAppUpdate(activity: Activity) {
        PromotionUtil.openMarket(activity, activity.packageName, "")
    }
}
