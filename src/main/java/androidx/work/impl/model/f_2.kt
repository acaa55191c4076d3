package androidx.work.impl.model

import android.app.Activity
import android.content.Intent
import app.activity.BasePermissionActivity
import app.weather.util.WeatherUtils
import com.fenvaro.weather.Weather13Application
import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity
import promotion.PromotionUtil

/**
 * App code under a library name: the purchase page that the splash leaves to the next screen
 * (SplashActivity.goNext goes on "with no ad" when KEY_NEED_SHOW_AD_PURCHASE_PAGE is set). The
 * main screen's first start (DispatchTask kind 23) and the launcher's first loading result ask
 * [f], then show it with [v].
 */
object f_2 {

    /**
     * True while ads are on, the user has not bought, the page was not shown in this process and
     * KEY_NEED_SHOW_AD_PURCHASE_PAGE is still set (default true).
     */
    @JvmStatic
    fun f(activity: Activity): Boolean {
        if (!PromotionUtil.getAdsHelper(activity.application).isAdsEnabled) return false
        if (PromotionUtil.isPurchased(activity) || BasePermissionActivity.purchasePageShown) return false
        return WeatherUtils.getBooleanPref(activity, "KEY_NEED_SHOW_AD_PURCHASE_PAGE", true)
    }

    /** Shows the purchase page once: the process flag and the preference are cleared first. */
    @JvmStatic
    fun v(activity: Activity) {
        BasePermissionActivity.purchasePageShown = true
        WeatherUtils.putBooleanPref(activity.application, "KEY_NEED_SHOW_AD_PURCHASE_PAGE", false)
        val intent = Intent(activity, QuavitiaVipBillingActivity::class.java)
        intent.putExtra("background_p", Weather13Application.getBackgroundRes())
        activity.startActivity(intent)
    }
}
