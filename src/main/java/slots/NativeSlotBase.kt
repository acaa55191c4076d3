package slots

import android.content.Context
import android.view.ViewGroup
import ads.AdHolder
import app.ads2.NativeLoadCallback
import app.common.Releasable
import appopen.AppOpenManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

/**
 * A native-ad slot whose unit id is the application's hidden string at index; the loaded ad is
 * held per container until destroyed.
 */
abstract class NativeSlotBase(@JvmField val index: Int) : Releasable {
    @JvmField
    val adHolders = HashMap<ViewGroup, AdHolder>()

    fun load(context: Context, adContainer: ViewGroup, layoutId: Int, adId: Int, callback: NativeLoadCallback) {
        val unitId = AppOpenManager.getNativeString(context, index)
        AdLoader.Builder(context, unitId)
            .forNativeAd { ad ->
                adHolders.remove(adContainer)?.destroy()
                val holder = AdHolder(ad)
                adHolders[adContainer] = holder
                callback.onComplete(holder)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    callback.onLoadFailed(loadAdError.toString())
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    fun destroy(adContainer: ViewGroup) {
        adHolders.remove(adContainer)?.destroy()
        adContainer.removeAllViews()
    }

    override fun release() {
        for (holder in adHolders.values) holder.destroy()
        adHolders.clear()
    }
}
