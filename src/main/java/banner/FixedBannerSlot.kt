/*
 * A slot whose unit id is the hidden string at index 16 and whose size ignores the width passed
 * in.
 */
package banner

import android.content.Context
import com.google.android.gms.ads.AdSize

/** A standard 320x50 banner. */
class FixedBannerSlot : BannerSlot(16) {
    override fun getAdSize(context: Context, width: Int): AdSize = AdSize.BANNER
}
