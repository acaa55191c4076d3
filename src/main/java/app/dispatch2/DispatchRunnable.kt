package app.dispatch2

/** kind 0 (SplashActivity terms panel): the terms text starts at its top. */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> (target as SplashActivity).scrollView.scrollTo(0, 0)
        }
    }
}
