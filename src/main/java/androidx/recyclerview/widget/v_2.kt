package androidx.recyclerview.widget

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.ui.SearchListBinding
import com.fenvaro.weather.ui.parts.search.SearchCityActivity
import com.quavitia.weather.smart.view.CircleIndicatorView
import everyday.DayPagerHelper

/**
 * App scroll listeners merged by the shrinker, (owner, kind). Kind 1: the card of the day strip
 * (everyday.DayPagerHelper) follows the strip's scroll. Kind 4: the dots of a
 * CircleIndicatorView follow the horizontal scroll of its list. Kinds 6 (the city tree list of
 * JpCityListSelectView) and 7 (the result list of SearchCityActivity): a drag of the list puts the
 * soft keyboard away (kind 7 also takes the focus off the search field).
 */
class v_2(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if ((kind == 6 || kind == 7) && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val imm = recyclerView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(recyclerView.windowToken, 0)
            if (kind == 7) {
                ((owner as SearchCityActivity).binding as SearchListBinding).searchField.clearFocus()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            1 -> (owner as DayPagerHelper).onStripScrolled()
            6, 7 -> {}
            else -> {
                val indicator = owner as CircleIndicatorView
                val layoutManager = indicator.layoutManager ?: return
                val first = layoutManager.findFirstVisibleItemPosition()
                if (first == RecyclerView.NO_POSITION) return
                val firstView = layoutManager.findViewByPosition(first) ?: return
                val width = firstView.width
                // The share of the first page already scrolled out of sight fades its dot out and
                // the next page's dot in.
                val fraction = if (width > 0) (-firstView.left).toFloat() / width else 0f
                indicator.position = first
                indicator.activeAlpha = 1f - fraction
                indicator.nextPosition = minOf(first + 1, indicator.dataSize - 1).coerceAtLeast(0)
                indicator.nextAlpha = fraction
                indicator.invalidate()
            }
        }
    }
}
