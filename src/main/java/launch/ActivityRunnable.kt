package launch

import android.app.Activity
import promotion.PromotionUtil

/**
 * A step run later for [activity]; [kind] picks it.
 * kind 1: posted by the main screen's start (DispatchTask 23) 300 ms after the promotion list was
 * asked for; the screen's "new promotions" badge is refreshed.
 */
class ActivityRunnable(@JvmField val activity: Activity, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> PromotionUtil.refreshNewCount(activity)
        }
    }
}
