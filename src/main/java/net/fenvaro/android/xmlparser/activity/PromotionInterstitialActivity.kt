/*
 * The screen is built in code as a centred vertical column: the optional banner image, a 20sp
 * title, then the description. A tap anywhere on the column opens the promoted package's store
 * page and finishes the screen. The shared callback is told once, when the screen is destroyed for
 * good.
 */
package net.fenvaro.android.xmlparser.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import bridge.CallbackBridge
import promotion.PromotionUtil

/**
 * The cross-promotion screen shown in place of an interstitial: the app's banner (the downloaded
 * file under PromotionUtil.dataPath, extra "path"), title and text; a tap opens its store page.
 * callback hears when the screen closes.
 */
class PromotionInterstitialActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val packageName = intent.getStringExtra("package_name")
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        // The banner is also left out when decodeFile gives null, for example for a missing or
        // unreadable file, leaving only the texts.
        if (!intent.getBooleanExtra("without_banner", false)) {
            val bitmap = BitmapFactory.decodeFile(PromotionUtil.dataPath + intent.getStringExtra("path"))
            if (bitmap != null) {
                layout.addView(ImageView(this).apply { setImageBitmap(bitmap); adjustViewBounds = true })
            }
        }
        layout.addView(TextView(this).apply { text = intent.getStringExtra("title"); textSize = 20f })
        layout.addView(TextView(this).apply { text = intent.getStringExtra("desc") })
        // finish() after opening the store ends the screen, so onDestroy reports through callback.
        layout.setOnClickListener {
            PromotionUtil.openMarket(this, packageName, "")
            finish()
        }
        setContentView(layout)
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is recreated for a configuration change, so a
        // rotation does not report. Clearing callback afterwards stops a second report.
        if (isFinishing) {
            callback?.onResult(null)
            callback = null
        }
    }

    companion object {
        /**
         * Static and shared, so it must be set before the screen starts, and only one pending
         * screen's callback can be held at a time.
         */
        @JvmField
        var callback: CallbackBridge? = null
    }
}
