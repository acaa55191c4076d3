package androidx.fragment.app

import android.app.Activity
import app.ads2.AdsHelper
import app.consent.ConsentCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * App lambda merged by the shrinker under a library package: the success listener of a UMP
 * consent-information update. Kind 2 (SplashActivity Start button; a = AdsHelper, b = the
 * debug-geography flag, c = the activity, d = its ConsentCallback): the consent form is shown if
 * one is required, and once it is gone the consent flow is reported finished. Kind 3 (the main
 * screen's first start, DispatchTask kind 23; a = the flag, b = AdsHelper, c = the activity, d =
 * its ad timer): after the form, ads are set up once if they may be requested and the timer starts.
 */
class ConsentUpdateSuccessListener(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val kind: Int
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {

    override fun onConsentInfoUpdateSuccess() {
        when (kind) {
            2 -> {
                val callback = d as ConsentCallback
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(c as Activity) {
                    callback.onFinished()
                }
            }
            else -> {
                val helper = b as AdsHelper
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(c as Activity) {
                    if (helper.canRequestAds() && !helper.isLoadingAd.getAndSet(true)) {
                        helper.initAds()
                        (d as androidx.work.impl.model.c_2).t()
                    }
                }
            }
        }
    }
}
