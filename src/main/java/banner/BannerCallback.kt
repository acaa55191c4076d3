/*
 * Applies banner load results to one of two views chosen by type. Type 0 treats the view as
 * SmallBannerAds: a non-null result shows it, and an error hides it and clears adLoading. Other
 * types treat it as SmallHorizonBannerAdView: a result is stored as currentAd, faded in, and shown
 * when autoVisibility is set, and an error removes its children. Both horizon paths clear its
 * loading flag.
 */
package banner

import ads.AdHolder
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import callbacks.RetryCallback
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView
import com.quavitia.lib_kotlin_common.promotion.ads.banner.SmallBannerAds

class BannerCallback(val view: ViewGroup, val type: Int) : RetryCallback {
    override fun onResult(result: Any?) {
        when (type) {
            0 -> {
                if ((result as AdHolder?) != null) {
                    (view as SmallBannerAds).visibility = View.VISIBLE
                }
            }
            else -> {
                val adHolder = result as AdHolder?
                val bannerView = view as SmallHorizonBannerAdView
                bannerView.currentAd = adHolder

                // The animator is created once per view and never restarted, so the 0-to-1 alpha
                // fade over 200 ms plays only on the first result.
                if (bannerView.fadeAnimator == null) {
                    bannerView.fadeAnimator =
                        ObjectAnimator.ofFloat(bannerView, "alpha", 0f, 1f).apply {
                            duration = 200L
                            start()
                        }
                }
                if (bannerView.autoVisibility) {
                    bannerView.visibility = View.VISIBLE
                }
                bannerView.loading = false
            }
        }
    }

    override fun onError(errorMsg: String) {
        when (type) {
            0 -> {
                val bannerAds = view as SmallBannerAds
                bannerAds.visibility = View.GONE
                bannerAds.adLoading = false
            }
            else -> {
                val bannerView = view as SmallHorizonBannerAdView
                try {
                    bannerView.removeAllViews()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                bannerView.loading = false
            }
        }
    }
}
