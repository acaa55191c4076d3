package appopen

import android.content.Context
import android.os.Handler
import android.os.Looper
import callbacks.ResultCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import loading.AdLoadCallback
import slots.AppOpenSlotBase

/**
 * An app-open slot whose network fetches the ad (fetchAd). Its unit id is the application's hidden
 * string; a failed load ends the request, or is tried once more by loadWithRetry.
 */
abstract class AppOpenSlot : AppOpenSlotBase() {
    abstract var appOpenAd: AppOpenAd?

    @JvmField
    var adUnitId: String = ""

    abstract fun isAvailable(context: Context): Boolean

    abstract fun fetchAd(context: Context, adUnitId: String, callback: ResultCallback, listener: (String) -> Unit)

    override fun isAdAvailable(context: Context): Boolean = isAvailable(context)

    /** A fresh ad is not on screen yet. */
    fun markLoaded(context: Context) {
        isShowing = false
    }

    fun prepareLoad(context: Context) {
        adUnitId = getAdId(context, 8320) ?: ""
    }

    fun load(context: Context, callback: AdLoadCallback) {
        fetchAd(context, adUnitId, callback) { message ->
            isLoading = false
            callback.onLoadFailed(message)
        }
    }

    fun loadWithRetry(context: Context, adId: String?, callback: AdLoadCallback, retry: Runnable) {
        adUnitId = adId ?: ""
        fetchAd(context, adUnitId, callback) {
            Handler(Looper.getMainLooper()).postDelayed(retry, 1000L)
        }
    }

    override fun release() {
        appOpenAd = null
        isLoading = false
        isShowing = false
    }

    companion object {
        @JvmStatic
        fun getAdId(context: Context, index: Int): String? = AppOpenManager.getNativeString(context, index)
    }
}
