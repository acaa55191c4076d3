package banner

import android.content.Context
import com.google.android.gms.ads.AdSize

/** A banner of the two-slot places: kind 0 a standard banner, 1 a medium rectangle. */
class DualBannerSlot(@JvmField val kind: Int) : BannerSlot(17 + kind) {
    override fun getAdSize(context: Context, width: Int): AdSize =
        if (kind == 0) AdSize.BANNER else AdSize.MEDIUM_RECTANGLE
}
