/*
 * Loads and keeps one app-open ad, and decides whether it may be shown. fetchAd starts a load
 * whose AppOpenLoadCallback writes appOpenAd and loadTime back here. isAvailable then requires
 * that the application allows ads, that an ad is cached, and that it is under four hours old. The
 * companion reads a native string from the application.
 */
package appopen

import android.app.Application
import android.content.Context
import callbacks.ItemsProvider
import callbacks.ResultCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import net.fenvaro.android.xmlparser.application.AbstractApplication
import java.util.Date

class AppOpenManager : AppOpenSlot() {

    override var appOpenAd: AppOpenAd? = null
    /**
     * Epoch milliseconds of the last successful load; it stays 0 until one succeeds.
     */
    var loadTime: Long = 0

    // 检查广告可用性 (重写)
    override fun isAvailable(context: Context): Boolean {
        // The ad gate applies only when the application context is an ItemsProvider, and in that
        // case it is cast to AbstractApplication.
        val x2 = context.applicationContext
        if (x2 is Application) {
            if (x2 is ItemsProvider) {
                if (!(x2 as AbstractApplication).isCanShowAd())
                    return false
            }
        }

        // 广告加载后 4 小时内有效
        return (appOpenAd != null) && (Date().time - loadTime) < (4 * 3600000L)
    }

    // 请求广告 (重写)
    override fun fetchAd(
        context: Context,
        adUnitId: String,
        callback: ResultCallback,
        listener: (String) -> Unit
    ) {
        // 构建请求
        val requestappOpenAd = AdRequest.Builder().build()
        // 加载广告
        AppOpenAd.load(
            context, // 上下文
            adUnitId, // ID
            requestappOpenAd,
            AppOpenLoadCallback(this, context, callback, listener)
        )
    }

    companion object {

        @JvmStatic
        fun getNativeString(context: Context, index: Int): String {
            // Stays empty when the context is not an ItemsProvider or when the native lookup
            // throws UnsatisfiedLinkError.
            var result = ""
            val x = context.applicationContext
            if (x is Application) {
                if (x is ItemsProvider) {
                    try {
                        result = (x as AbstractApplication).get(4628, index)
                    } catch (e: UnsatisfiedLinkError) {
                        e.printStackTrace()
                    }
                }
            }
            return result
        }
    }
}
