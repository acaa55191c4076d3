package appstate

/** Whether the main screen already took the return from the purchase page. */
object AppState {
    @JvmField
    var resultHandled: Boolean = false
}
