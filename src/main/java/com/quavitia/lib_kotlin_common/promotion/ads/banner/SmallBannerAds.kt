package com.quavitia.lib_kotlin_common.promotion.ads.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The small banner slot of the horoscope pages. Its BannerCallback (type 0) shows it when an ad
 * arrives, and hides it and clears [adLoading] when the load fails.
 */
class SmallBannerAds @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    var adLoading = false
}
