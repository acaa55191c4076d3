package app.utils

/**
 * The fast-click guard: a click within 500 ms of the previous one counts as a double tap.
 */
object ClickUtils {
    private var lastClickTime = 0L

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        val fast = now - lastClickTime < 500L
        lastClickTime = now
        return fast
    }
}
