/*
 * Base for slots that each load one AdMob interstitial. prepareLoad followed by load uses the unit
 * id looked up from index, while loadWithRetry takes its id from the caller. Both go through
 * request, which raises isLoading, stores the loaded ad and tells the callback. release drops the
 * ad and clears isLoading.
 */
package interstitial

import android.content.Context
import android.os.Handler
import android.os.Looper
import appopen.AppOpenManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import loading.AdLoadCallback
import slots.InterstitialSlotBase

/**
 * An AdMob interstitial slot. Its unit id is the application's hidden string at index; the loaded
 * ad is held until shown or released.
 */
abstract class InterstitialSlot(@JvmField val index: Int) : InterstitialSlotBase() {
    @JvmField
    var interstitialAd: InterstitialAd? = null

    @JvmField
    var adUnitId: String = ""

    fun getAdId(context: Context): String? = AppOpenManager.getNativeString(context, index)

    fun getTag(): String = "InterstitialAds$index"

    fun prepareLoad(context: Context) {
        // A missing string becomes an empty id rather than null. Call this before load; otherwise
        // load sends the empty default.
        adUnitId = getAdId(context) ?: ""
    }

    fun load(context: Context, callback: AdLoadCallback) {
        request(context, adUnitId, callback, null)
    }

    /** A failed request is tried once more through retry, 1 s later. */
    fun loadWithRetry(context: Context, adId: String?, callback: AdLoadCallback, retry: Runnable) {
        adUnitId = adId ?: ""
        request(context, adUnitId, callback, retry)
    }

    private fun request(context: Context, adId: String, callback: AdLoadCallback, retry: Runnable?) {
        isLoading = true
        InterstitialAd.load(context, adId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                isLoading = false
                interstitialAd = ad
                callback.onResult(ad)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // With a retry, isLoading stays true and the callback hears nothing of this
                // failure; the retry runnable decides what follows. Without one, loading ends and
                // the error text is reported.
                if (retry != null) {
                    Handler(Looper.getMainLooper()).postDelayed(retry, 1000L)
                } else {
                    isLoading = false
                    callback.onLoadFailed(loadAdError.toString())
                }
            }
        })
    }

    override fun release() {
        interstitialAd = null
        isLoading = false
    }
}
