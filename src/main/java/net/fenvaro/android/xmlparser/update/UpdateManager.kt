package net.fenvaro.android.xmlparser.update

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import promotion.PromotionUtil

/**
 * The app update check (once per process, from the main screen's first start): asks Play's
 * in-app update service whether a newer version is offered and only then opens this app's store
 * page, where the update is offered.
 */
class UpdateManager {
    fun checkInAppUpdate(activity: Activity) {
        AppUpdateManagerFactory.create(activity).appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && !activity.isFinishing) {
                PromotionUtil.openMarket(activity, activity.packageName, "")
            }
        }
    }
}
