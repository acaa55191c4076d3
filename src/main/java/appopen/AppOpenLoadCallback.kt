/*
 * Handles the outcome of an app-open ad load started by AppOpenManager.fetchAd. On success it
 * stores the ad on the manager, passes it to each callback in the shared holder, and then reports
 * Unit; on failure it only forwards the error text to the listener.
 */
package appopen

import callbacks.ResultCallback
import android.content.Context
import app.adrevenue.UninitializedValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenLoadCallback(
    val manager: AppOpenManager,
    val context: Context,
    val callback: ResultCallback,
    val listener: (String) -> Unit
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        // 回调到调用方
        listener(error.toString())
    }

    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        super.onAdLoaded(appOpenAd)

        manager.markLoaded(context)
        manager.isLoading = false
        // isAvailable measures its four-hour window from this timestamp.
        manager.loadTime = Date().time
        // 缓存广告
        manager.appOpenAd = appOpenAd

        UninitializedValue.holder.callbacks.forEach {
            it(appOpenAd)
        }

        // 通知调用方
        callback.onResult(Unit)
    }
}
