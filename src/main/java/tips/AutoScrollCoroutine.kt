/*
 * While the resolved lifecycle owner is resumed, advances the tips list by one item every five
 * seconds until enabled turns false or 31 scrolls have run. Leaving the resumed state cancels the
 * loop, and resuming restarts it with the count reset. With no lifecycle owner, nothing runs.
 */
package tips

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavitia.weather.smart.view.tips.ComprehensiveTipsHorizonalView
import kotlinx.coroutines.delay

// 每 5 秒滚动到下一条提示，最多滚动 31 次
suspend fun AbstractTipsView.autoScroll() {
    resolveLifecycleOwner()?.lifecycle?.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        var scrollCount = 0
        try {
            while (enabled) {
                delay(5000)
                scrollCount++
                try {
                    // A failed cast or scroll is logged, and the loop keeps counting.
                    val view = this@autoScroll as ComprehensiveTipsHorizonalView
                    val manager = view.binding.horizonList.layoutManager as LinearLayoutManager
                    val position = manager.findFirstVisibleItemPosition()
                    val scroller = FixedDurationSmoothScroller(view.context)
                    scroller.targetPosition = position + 1
                    manager.startSmoothScroll(scroller)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                if (scrollCount > 30) break
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
