package androidx.work.impl.model

import app.ads2.AdsHelper
import callbacks.LoadCallback

/**
 * App code merged by the shrinker under a library package. Kind 19 (AdsHelper.showAppOpenAd):
 * target is the AdsHelper, extra the caller's LoadCallback; the app-open ad's full-screen events
 * arrive here: shown (A), dismissed (F), failed to show (r).
 */
class e(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val extra: Any?) {

    fun A() {
        val helper = target as AdsHelper
        helper.isShowingAd = true
        (extra as LoadCallback?)?.onLoadStart()
    }

    fun F() {
        val helper = target as AdsHelper
        helper.isShowingAd = false
        (extra as LoadCallback?)?.onLoadFinish()
    }

    fun r(message: String) {
        val helper = target as AdsHelper
        helper.isShowingAd = false
        (extra as LoadCallback?)?.onLoadFinish()
    }
}
