package app.ads2

import android.content.Context
import android.view.ViewGroup
import callbacks.RetryCallback
import module.AdModule

/**
 * Outcome of one network's banner load: the caller hears the banner, or, once no network is left
 * in iterator, the error.
 */
class BannerLoadCallback(
    @JvmField val callback: RetryCallback?,
    @JvmField val index: Int,
    @JvmField val helper: AdsHelper,
    @JvmField val context: Context,
    @JvmField val iterator: ListIterator<AdModule>,
    @JvmField val adContainer: ViewGroup,
    @JvmField val adId: Int,
    @JvmField val adLabel: String,
    @JvmField val bannerWidthDp: Int,
    @JvmField val viewType: Int,
    @JvmField val color: Int
) {
    fun onComplete(result: Any?) {
        callback?.onResult(result)
    }

    fun onLoadFailed(message: String) {
        if (iterator.hasNext()) {
            helper.loadBannerAd(context, iterator, adContainer, adId, adLabel, bannerWidthDp, viewType, color, callback)
        } else {
            callback?.onError(message)
        }
    }
}
