package com.weather.lib_common_api.ad

import app.ads2.AdsHelper
import ads.view.NativeAdContainerView
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import ads.AdHolder
import callbacks.ControlCallback
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import promotion.PromotionUtil

/**
 * Native ad container that loads a large native ad once it is attached to the window.
 */
class LargeNativeAdAutoView(context: Context, attr: AttributeSet?) :
    NativeAdContainerView(context, attr) {

    @JvmField
    var textIdAndColorMap: Map<Int, Int>? = null

    @JvmField
    var bgIdAndColorMap: Map<Int, Int>? = null

    /**
     * Hears the load: a loaded ad is kept and a later refresh is scheduled; a load that ends with
     * no ad clears loaded, so the next attach may ask again.
     */
    private val adListener = object : ControlCallback {
        override fun onResult(obj: Any?) {
            val holder = obj as AdHolder?
            // An ad that arrives after the view was destroyed is released at once.
            if (destroyed) {
                holder?.destroy()
                return
            }
            adHolder = holder
            CoroutineScope(Dispatchers.Main + CoroutineName("big native ")).launch { loopNativeAd() }
        }

        override fun onError(message: String?) {
            loaded = false
        }

        override fun onConfirm() {}
    }

    init {
        loaded = false
        destroyed = false
        nativeAdsModel = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Screens shorter than 1850px get no large native ad
        if(Resources.getSystem().displayMetrics.heightPixels < 1850) {
            return
        }
        if(PromotionUtil.isPurchased(context)) {
            return
        }
        // A load starts only when none is running and no ad is held. loaded is set before the
        // load so that a re-attach while loading does not start a second request.
        if (!loaded && adHolder == null) {
            loaded = true
            destroyed = false
            val listener = adListener
            // The two branches differ only in the number passed to loadNativeAd.
            if (nativeAdsModel) {
                val adsHelper = PromotionUtil.getAdsHelper(context.applicationContext as Application)
                val adSources = adsHelper.adProviders
                // With an empty source list, nothing is requested.
                if (adSources.isNotEmpty()) {
                    adsHelper.loadNativeAd(context, adSources.listIterator(), this, 311, 1, 0, listener)
                }
            } else {
                val adsHelper = PromotionUtil.getAdsHelper(context.applicationContext as Application)
                val adSources = adsHelper.adProviders
                if (adSources.isNotEmpty()) {
                    adsHelper.loadNativeAd(context, adSources.listIterator(), this, 310, 1, 0, listener)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The ad loaded on attach is released on every detach.
        destroyAd()
    }

    /**
     * Asks for a fresh ad 60 s after one arrived (AdMob's shortest refresh for native ads), while
     * the view is still attached and not destroyed and the user has not bought ad removal; each new
     * ad schedules the next round.
     */
    private suspend fun loopNativeAd() {
        delay(60_000L)
        if (destroyed || !isAttachedToWindow || PromotionUtil.isPurchased(context)) {
            return
        }
        val adsHelper = PromotionUtil.getAdsHelper(context.applicationContext as Application)
        val adSources = adsHelper.adProviders
        if (adSources.isNotEmpty()) {
            adsHelper.loadNativeAd(context, adSources.listIterator(), this, if (nativeAdsModel) 311 else 310, 1, 0, adListener)
        }
    }

    fun setBgIdAndColorMap(map: Map<Int, Int>) {
        bgIdAndColorMap = map
    }

    fun setTextIdAndColorMap(map: Map<Int, Int>) {
        textIdAndColorMap = map
    }
}
