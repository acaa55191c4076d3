package show

import android.app.Activity
import app.ads2.AdsHelper
import callbacks.ResultCallback

/**
 * Follows one shown interstitial: while it is on screen the helper counts an ad as showing; once
 * it is gone the next one is preloaded when reload is set, and the caller hears the end.
 */
class InterstitialShowCallback(
    @JvmField val callback: ResultCallback?,
    @JvmField val reload: Boolean,
    @JvmField val helper: AdsHelper,
    @JvmField val activity: Activity
) {
    fun show() {
        helper.isShowingAd = true
    }

    fun callback() {
        helper.isShowingAd = false
        if (reload) {
            AdsHelper.preloadInterstitial(helper, activity)
        }
        callback?.onResult(null)
    }

    fun onLoadFailed(message: String) {
        helper.isShowingAd = false
        callback?.onError(message)
    }
}
