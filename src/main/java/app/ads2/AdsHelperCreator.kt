package app.ads2

import android.app.Application

/** The factory PromotionUtil.getAdsHelper runs once to make the AdsHelper. */
object AdsHelperCreator : (Application) -> Any {
    override fun invoke(application: Application): Any = AdsHelper(application)
}
