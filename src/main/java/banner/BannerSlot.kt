package banner

import android.content.Context
import appopen.AppOpenManager
import com.google.android.gms.ads.AdSize
import slots.BannerSlotBase

/** An AdMob banner slot whose unit id is the application's hidden string at index. */
abstract class BannerSlot(@JvmField val index: Int) : BannerSlotBase() {
    override fun getAdId(context: Context): String? = AppOpenManager.getNativeString(context, index)

    /** The anchored adaptive size for width dp, or for the screen width. */
    fun adaptiveSize(context: Context, width: Int): AdSize {
        val metrics = context.resources.displayMetrics
        val dp = if (width == Int.MIN_VALUE || width <= 0) (metrics.widthPixels / metrics.density).toInt() else width
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, dp)
    }
}
