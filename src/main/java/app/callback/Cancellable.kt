package app.callback

/**
 * Something OnBackHandler can cancel (cancelAll). androidx.activity's own Cancellable is internal
 * to its library, so the app's back handler holds these instead.
 */
fun interface Cancellable {
    fun cancel()
}
