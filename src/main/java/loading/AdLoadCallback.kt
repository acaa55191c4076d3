package loading

import android.content.Context
import app.ads2.AdsHelper
import callbacks.InterstitialHolderCallback
import callbacks.ResultCallback
import module.AdModule

/**
 * Outcome of one network's full-screen load: kind 3 an interstitial, kind 4 an app-open ad.
 * A failure moves on to the next network in iterator; the caller's callback hears the ad, or the
 * error once no network is left.
 */
class AdLoadCallback(
    @JvmField val callback: Any?,
    @JvmField val index: Int,
    @JvmField val helper: AdsHelper,
    @JvmField val context: Context,
    @JvmField val iterator: ListIterator<AdModule>,
    @JvmField val kind: Int
) : ResultCallback {

    override fun onResult(obj: Any?) {
        (callback as ResultCallback?)?.onResult(obj)
    }

    override fun onError(message: String) {
        onLoadFailed(message)
    }

    fun onLoadFailed(message: String) {
        if (iterator.hasNext()) {
            when (kind) {
                3 -> helper.loadInterstitial(context, iterator, callback as InterstitialHolderCallback?)
                else -> helper.loadAppOpenAd(context, iterator, callback as AdLoadCallback?)
            }
        } else {
            (callback as ResultCallback?)?.onError(message)
        }
    }
}
