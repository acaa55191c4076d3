package androidx.recyclerview.widget

import com.fenvaro.weather.widgets.JsonImageView
import com.quavitia.weather.smart.view.CircleIndicatorView
import everyday.DayPagerHelper

/**
 * App scroll listeners merged by the shrinker, (owner, kind). Kind 1: the card of the day strip
 * (everyday.DayPagerHelper) follows the strip's scroll. Kind 4: the dots of a
 * CircleIndicatorView follow the horizontal scroll of its list. Kind 5: the card list of a city
 * page (app.main.SingleWeatherFragment): while it moves, the weather icons (JsonImageView) bound
 * meanwhile start paused (JsonImageView.setGlobalPause, which nothing else calls); once it rests,
 * icons play as they are bound again.
 */
class v_2(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            1 -> (owner as DayPagerHelper).onStripScrolled()
            5 -> {}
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

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            5 -> JsonImageView.setGlobalPause(newState != RecyclerView.SCROLL_STATE_IDLE)
        }
    }
}
