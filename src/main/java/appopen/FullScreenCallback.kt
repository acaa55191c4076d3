/*
 * Reacts to full-screen ad lifecycle events for two ad kinds selected by type. For type 0, a
 * dismissal or a failed show clears the app-open slot's ad and its showing flag, and every event
 * is forwarded to the listener. For any other type, a dismissal clears the interstitial slot's ad,
 * and the show callback hears about dismissal and display. A failed show does nothing beyond the
 * superclass.
 */
package appopen

import androidx.work.impl.model.e
import interstitial.InterstitialSlot
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import show.InterstitialShowCallback

// type 为 0 时 manager 是 AppOpenSlot、listener 是 e；
// 否则 manager 是 InterstitialShowCallback、listener 是 InterstitialSlot
class FullScreenCallback(
    val type: Int,
    val manager: Any?,
    val listener: Any?
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        when (type) {
            0 -> {
                super.onAdDismissedFullScreenContent()
                // Dismissal and a failed show reset the same two fields, so the slot ends in the
                // same state either way.
                val appOpenManager = manager as AppOpenSlot
                // 置空广告引用
                appOpenManager.appOpenAd = null
                // 更新展示状态
                appOpenManager.isShowing = false
                // 触发关闭回调
                (listener as e).F()
            }
            else -> {
                // Drop the held interstitial before the show callback runs.
                super.onAdDismissedFullScreenContent()
                (listener as InterstitialSlot).interstitialAd = null
                (manager as InterstitialShowCallback).callback()
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (type) {
            0 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                val appOpenManager = manager as AppOpenSlot
                appOpenManager.appOpenAd = null
                appOpenManager.isShowing = false
                // 触发失败回调
                (listener as e).r(adError.toString())
            }
            else -> {
                // No field is cleared here, so the interstitial slot keeps its ad after a failed
                // show.
                super.onAdFailedToShowFullScreenContent(adError)
            }
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (type) {
            0 -> {
                super.onAdShowedFullScreenContent()
                (listener as e).A()
            }
            else -> {
                // For other types the show callback hears once the interstitial is on screen.
                super.onAdShowedFullScreenContent()
                (manager as InterstitialShowCallback).show()
            }
        }
    }
}
