package slots

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ads2.BannerLoadCallback

/** The second try of a failed banner load. */
class BannerRetry(
    @JvmField val slot: BannerSlotBase,
    @JvmField val context: Context,
    @JvmField val adContainer: ViewGroup,
    @JvmField val bannerContainer: View?,
    @JvmField val widthDp: Int,
    @JvmField val viewType: Int,
    @JvmField val color: Int,
    @JvmField val callback: BannerLoadCallback,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        slot.prepareLoad(context)
        slot.load(context, adContainer, bannerContainer, widthDp, viewType, color, callback)
    }
}
