package com.fenvaro.promotion.ads.helper

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import callbacks.LoadCallback
import promotion.PromotionUtil

/**
 * A blank screen that shows the app-open ad over itself and returns RESULT_OK (request 0x1111)
 * once the ad is gone.
 */
class AppOpenAdsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val helper = PromotionUtil.getAdsHelper(application)
        if (!helper.isAppOpenReady(this)) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }
        helper.showAppOpenAd(this, object : LoadCallback {
            override fun onLoadStart() {}

            override fun onLoadFinish() {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }
}
