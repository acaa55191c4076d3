package app.vip.ui

/** A list page that takes a tap on one of its rows by the row's position. */
interface PositionHandler {
    fun handleClick(position: Int)
}
