package androidx.activity

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * App lambdas merged into one class: each kind reads the ResponseInfo of the ad it holds, for the
 * paid-event listener (2 banner, 3 app-open, 4 interstitial, 5 rewarded, 6 native).
 */
class AdResponseInfoGetter(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        2 -> (target as AdView).responseInfo
        3 -> (target as AppOpenAd).responseInfo
        4 -> (target as InterstitialAd).responseInfo
        5 -> (target as RewardedAd).responseInfo
        else -> (target as NativeAd).responseInfo
    }
}
