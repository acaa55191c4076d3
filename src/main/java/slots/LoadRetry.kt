package slots

import android.content.Context
import appopen.AppOpenSlot
import interstitial.InterstitialSlot
import loading.AdLoadCallback

/** The second try of a failed load: kind 0 an app-open slot, kind 1 an interstitial slot. */
class LoadRetry(
    @JvmField val slot: Any,
    @JvmField val context: Context,
    @JvmField val callback: AdLoadCallback,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val appOpenSlot = slot as AppOpenSlot
                appOpenSlot.prepareLoad(context)
                appOpenSlot.load(context, callback)
            }
            else -> {
                val interstitialSlot = slot as InterstitialSlot
                interstitialSlot.prepareLoad(context)
                interstitialSlot.load(context, callback)
            }
        }
    }
}
