package androidx.recyclerview.widget

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.ui.SearchListBinding
import com.fenvaro.weather.ui.parts.search.SearchCityActivity
import com.fenvaro.weather.ui.parts.everyhour.EveryHourActivity
import com.fenvaro.weather.widgets.JsonImageView
import com.quavitia.weather.smart.view.CircleIndicatorView
import everyday.DayPagerHelper
import everyhour.ui.HourlyPageScroller

/**
 * App scroll listeners merged by the shrinker, (owner, kind). Kind 1: the card of the day strip
 * (everyday.DayPagerHelper) follows the strip's scroll. Kind 2: the day titles of
 * EveryHourActivity follow the hours shown in its hour list. Kind 3: the card of the hour list
 * (everyhour.ui.HourlyPageScroller) stays under the selected hour while the list scrolls.
 * Kind 4: the dots of a CircleIndicatorView follow the horizontal scroll of its list. Kind 5: the card list
 * of a city page (app.main.SingleWeatherFragment): while it moves, the weather icons (JsonImageView)
 * bound meanwhile start paused (JsonImageView.setGlobalPause, which nothing else calls); once it
 * rests, icons play as they are bound again. Kinds 6 (the
 * city tree list of JpCityListSelectView) and 7 (the result list of SearchCityActivity): a drag of
 * the list puts the soft keyboard away (kind 7 also takes the focus off the search field).
 */
class ListScrollListener(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (kind == 5) JsonImageView.setGlobalPause(newState != RecyclerView.SCROLL_STATE_IDLE)
        // Kind 3: the user takes the list, so the scrolls from here on are not the pager's.
        if (kind == 3 && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            (owner as HourlyPageScroller).settling = false
        }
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
            2 -> {
                val activity = owner as EveryHourActivity
                val layoutManager = activity.layoutManager ?: return
                EveryHourActivity.selectDayTitle(activity, layoutManager.findFirstVisibleItemPosition(),
                    layoutManager.findLastVisibleItemPosition())
            }
            3 -> {
                val scroller = owner as HourlyPageScroller
                // A scroll the pager started (scrollToHour, a swipe) places the card itself.
                if (scroller.settling || scroller.userDragging) return
                val x = scroller.currentPage * scroller.itemWidth - scroller.horizontalOffset
                scroller.indicatorCard.translationX = if (scroller.rtlLayout) -x else x
            }
            5, 6, 7 -> {}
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
