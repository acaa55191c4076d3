/*
 * Draws a thin translucent white line along the bottom edge of each attached row except the last,
 * drawn inside the row's own bounds.
 */
package app.clothing

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * A thin line under every row of the clothing list but the last.
 */
class ClothingItemDecoration : RecyclerView.ItemDecoration() {

    @JvmField
    val paint = Paint().apply { color = Color.parseColor("#1AFFFFFF") }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val height = parent.resources.displayMetrics.density
        val count = parent.childCount
        // Stopping at count - 1 skips the last attached child; with zero or one child the range is
        // empty and nothing is drawn.
        for (i in 0 until count - 1) {
            val child = parent.getChildAt(i)
            val bottom = child.bottom.toFloat()
            c.drawRect(
                child.left.toFloat(), bottom - height, child.right.toFloat(), bottom, paint
            )
        }
    }
}
