package app.dispatch2

import android.os.CountDownTimer

/**
 * The splash countdown: ends early once the ad the launch mode needs is ready
 * (SplashActivity.isAdReady), and otherwise at the end of ms; either way SplashActivity.goNext.
 */
class CountdownTimer(private val activity: SplashActivity, ms: Long) : CountDownTimer(ms, 500L) {

    override fun onTick(millisUntilFinished: Long) {
        if (SplashActivity.isAdReady(activity, true)) {
            cancel()
            onFinish()
        }
    }

    override fun onFinish() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            SplashActivity.goNext(activity)
        }
    }
}
