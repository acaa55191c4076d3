package banner

import android.content.Context
import com.google.android.gms.ads.AdSize

/** A banner of a fixed standard size: kind 0 banner, 1 large, 2 medium rectangle, 3 full, 4 leaderboard. */
class SizedBannerSlot(@JvmField val kind: Int) : BannerSlot(10 + kind) {
    override fun getAdSize(context: Context, width: Int): AdSize = when (kind) {
        0 -> AdSize.BANNER
        1 -> AdSize.LARGE_BANNER
        2 -> AdSize.MEDIUM_RECTANGLE
        3 -> AdSize.FULL_BANNER
        else -> AdSize.LEADERBOARD
    }
}
