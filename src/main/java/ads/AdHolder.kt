/*
 * Holds either a banner AdView (kind 0) or a NativeAd (kind 1) behind one type, so callers can
 * keep either and destroy it without knowing which; kind picks the cast in loadedAd and destroy.
 */
package ads

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd

class AdHolder {

    val kind: Int
    val ad: Any

    constructor(adView: AdView) {
        kind = 0
        ad = adView
    }

    constructor(nativeAds: NativeAd) {
        kind = 1
        ad = nativeAds
    }

    val loadedAd: Any
        get() = when (kind) {
            0 -> ad as AdView
            else -> ad as NativeAd
        }

    fun destroy() {
        when (kind) {
            0 -> (ad as AdView).destroy()
            else -> (ad as NativeAd).destroy()
        }
    }
}
