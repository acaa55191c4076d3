package app.ads2

import android.content.Context
import android.view.ViewGroup
import callbacks.ControlCallback
import module.AdModule

/**
 * Outcome of one network's native-ad load: the caller hears the ad, or, once no network is left in
 * iterator, the error. load() asks again from the first network (a retry tap).
 */
class NativeLoadCallback(
    @JvmField val callback: ControlCallback?,
    @JvmField val index: Int,
    @JvmField val helper: AdsHelper,
    @JvmField val context: Context,
    @JvmField val iterator: ListIterator<AdModule>,
    @JvmField val adContainer: ViewGroup,
    @JvmField val role: Int,
    @JvmField val adId: Int,
    @JvmField val layoutId: Int
) {
    fun onComplete(result: Any?) {
        callback?.onResult(result)
    }

    fun onLoadFailed(message: String) {
        if (iterator.hasNext()) {
            helper.loadNativeAd(context, iterator, adContainer, role, adId, layoutId, callback)
        } else {
            callback?.onError(message)
        }
    }

    fun load() {
        helper.loadNativeAd(context, helper.adProviders.listIterator(), adContainer, role, adId, layoutId, callback)
    }
}
