package banner

import android.content.Context
import com.google.android.gms.ads.AdSize

/** The preloaded banner (slot 206): adaptive to the screen width. */
class CachedBannerSlot : BannerSlot(15) {
    override fun getAdSize(context: Context, width: Int): AdSize = adaptiveSize(context, Int.MIN_VALUE)
}
