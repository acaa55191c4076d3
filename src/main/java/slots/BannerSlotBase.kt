package slots

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import ads.AdHolder
import app.ads2.BannerLoadCallback
import app.common.Releasable
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * A banner slot: the containers it fills and the banner held for each. The banner view is loaded
 * with the slot's unit id and put into its container once it has an ad.
 */
abstract class BannerSlotBase : Releasable {
    @JvmField
    val containers = ArrayList<ViewGroup>()

    @JvmField
    val adHolders = HashMap<ViewGroup, AdHolder>()

    @JvmField
    var adUnitId: String = ""

    /** The banner size; width in dp, Int.MIN_VALUE for the screen width. */
    abstract fun getAdSize(context: Context, width: Int): AdSize

    abstract fun getAdId(context: Context): String?

    /** <unit id, the view to load>: a non-empty id is loaded with one retry. */
    fun generateContainer(context: Context, adView: AdView): Pair<Any?, Any?> {
        adUnitId = getAdId(context) ?: ""
        return Pair(adUnitId, adView)
    }

    fun prepareLoad(context: Context) {
        adUnitId = getAdId(context) ?: ""
    }

    fun load(
        context: Context, adContainer: ViewGroup, bannerContainer: View?, widthDp: Int, viewType: Int, color: Int,
        callback: BannerLoadCallback
    ) {
        request(adContainer, bannerContainer as AdView, color, callback, null)
    }

    fun loadWithRetry(
        adContainer: ViewGroup, bannerContainer: View?, widthDp: Int, viewType: Int, color: Int,
        callback: BannerLoadCallback, retry: Runnable
    ) {
        request(adContainer, bannerContainer as AdView, color, callback, retry)
    }

    private fun request(adContainer: ViewGroup, adView: AdView, color: Int, callback: BannerLoadCallback, retry: Runnable?) {
        adView.adUnitId = adUnitId
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                adContainer.removeAllViews()
                (adView.parent as ViewGroup?)?.removeView(adView)
                if (color != 0) adContainer.setBackgroundColor(color)
                adContainer.addView(adView)
                val holder = AdHolder(adView)
                adHolders[adContainer] = holder
                callback.onComplete(holder)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                if (retry != null) {
                    Handler(Looper.getMainLooper()).postDelayed(retry, 1000L)
                } else {
                    callback.onLoadFailed(loadAdError.toString())
                }
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    }

    override fun release() {
        for (holder in adHolders.values) holder.destroy()
        for (container in adHolders.keys) container.removeAllViews()
        adHolders.clear()
        containers.clear()
    }
}
