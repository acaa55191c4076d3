/*
 * Shows a fragment that fills the screen, over an optional window background taken from the
 * intent, and ends the VIP store's connection when the page is closed for good.
 */
package fenvaro.iab.lib.vip.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.vip.ui.UninitializedValue
import fenvaro.iab.lib.vip.VipManager

/**
 * Hosts the VIP page. The extra "background_p" is the drawable drawn behind it (0 for none).
 */
class QuavitiaVipBillingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val background = intent.getIntExtra("background_p", 0)
        if (background != 0) {
            window.setBackgroundDrawableResource(background)
        }
        // Only on first creation: after a recreate the fragment manager restores the fragment
        // itself, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, UninitializedValue())
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing tells leaving the page apart from a configuration change, so a rotation
        // keeps the connection open.
        if (isFinishing) {
            VipManager.instance.api.endConnection()
        }
    }
}
