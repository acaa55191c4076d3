package banner

import android.content.Context
import com.google.android.gms.ads.AdSize

/** A banner adaptive to the width it is given. */
class RatioBannerSlot : BannerSlot(19) {
    override fun getAdSize(context: Context, width: Int): AdSize = adaptiveSize(context, width)
}
