/*
 * Attaches a revenue listener to a loaded Google Mobile Ads object, picking the ad class by the
 * kind given at construction. The instance is used as a one-argument function. invoke casts its
 * argument to the class for that kind. It then installs an AdPaidEventListener that carries the
 * context, a format label, the ad unit id where that format exposes one, and an
 * AdResponseInfoGetter built over the same ad for the listener to call later.
 */
package app.adrevenue

import android.content.Context
import androidx.activity.AdResponseInfoGetter
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd

class AdPaidEventBinder(val context: Context, val kind: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (kind) {

            0 -> {
                // With kind 0 the unit name is passed as null, so native-ad events are logged with
                // a null ad_unit_name.
                val ad = p1 as NativeAd
                val name = "Native"
                ad.setOnPaidEventListener(
                    AdPaidEventListener(context, name, null, AdResponseInfoGetter(ad, 6))
                )
            }

            1 -> {
                val ad = p1 as RewardedAd
                val name = "Rewarded"
                ad.setOnPaidEventListener(
                    AdPaidEventListener(context, name, ad.adUnitId, AdResponseInfoGetter(ad, 5))
                )
            }

            2 -> {
                val ad = p1 as AdView
                val name = "Banner"
                ad.setOnPaidEventListener(
                    AdPaidEventListener(context, name, ad.adUnitId, AdResponseInfoGetter(ad, 2))
                )
            }

            3 -> {
                val ad = p1 as InterstitialAd
                val name = "Interstitial"
                ad.setOnPaidEventListener(
                    AdPaidEventListener(context, name, ad.adUnitId, AdResponseInfoGetter(ad, 4))
                )
            }

            else -> {
                // Every kind outside 0 to 3 is treated as an app-open ad; an argument of any other
                // class makes the cast throw ClassCastException.
                val ad = p1 as AppOpenAd
                val name = "AppOpen"
                ad.setOnPaidEventListener(
                    AdPaidEventListener(context, name, ad.adUnitId, AdResponseInfoGetter(ad, 3))
                )
            }
        }
        // Unit is returned only to satisfy the (Any?) -> Any signature, so callers get no useful
        // result.
        return Unit
    }
}
