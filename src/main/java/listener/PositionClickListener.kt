package listener

/** Takes a tap on a list row by its position. */
interface PositionClickListener {
    fun onItemClick(position: Int)
}
