package app.consent

import android.app.Activity
import app.launcher.BaseLauncherActivity

/**
 * The end of a UMP consent flow started by activity (SplashActivity Start button: kind 2).
 * DispatchCallback kind 21 reads it as consent.ConsentCallbackHolder (.activity): point that
 * import here.
 */
class ConsentCallback(@JvmField val activity: Activity, @JvmField val kind: Int) {
    fun onFinished() {
        (activity as BaseLauncherActivity).onConsentFlowFinished()
    }
}
