package itemclick

// Told the adapter position of a clicked row.
interface PositionListener {
    fun b(position: Int)
}
