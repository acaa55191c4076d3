/*
 * Sets the view's vertical translation to the barrier's bottom plus the scroll view's top minus
 * the scroll offset, so scrolling 40 pixels further moves it up 40.
 */
package app.util

import android.view.View
import androidx.constraintlayout.widget.Barrier
import androidx.core.widget.NestedScrollView
import androidx.core.widget.NestScrollChangeListener

//滚动时，根据barrier底部位置与滚动距离平移view
class ScrollTranslationListener(
    private val view: View,
    private val scrollView: NestedScrollView,
    private val barrier: Barrier) : NestScrollChangeListener {
    override fun Z(
        nestedScrollView: NestedScrollView,
        scrollY: Int,
    ) {
        view.translationY = (barrier.bottom + scrollView.top - scrollView.scrollY).toFloat()
    }
}
