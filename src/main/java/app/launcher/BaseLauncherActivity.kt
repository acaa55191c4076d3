package app.launcher

import app.dispatch2.SplashActivity

/**
 * The promotion library's launcher base: SplashActivity casts itself to it for the delays and
 * finish(); a failed consent update (DispatchCallback kind 21) ends the flow here, then finishes.
 */
abstract class BaseLauncherActivity : SplashActivity() {

    /** The consent update ended (form shown or not): ads may be set up and the countdown runs. */
    open fun onConsentFlowFinished() {
        requestConsent()
        if (countDownTimer == null) {
            startCountdown(splashDelay)
        }
    }
}
