/*
 * Reads the accumulated ad revenue, stored in micros in private shared preferences, and logs
 * Firebase Analytics events once it passes fixed thresholds. `context` must be assigned before
 * `getPrefs` or `reportAdRevenue` runs, because the preferences are opened lazily from it on first
 * use.
 */
package app.adrevenue

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

object AdRevenueTracker {
    private val prefsLazy = lazy {
        context.getSharedPreferences(PreferenceIds.ADS_REVENUE_PREFS_NAME, Context.MODE_PRIVATE)
    }
    val scope = MainScope()
    private val callbacks = RevenueCallbacks(0)
    lateinit var context: Context
    var revenueCheckCount = 0

    /**
     * Waits 30 seconds, then logs threshold events for the accumulated ad revenue (stored in micros).
     */
    suspend fun reportAdRevenue(openTime: Int){
        // The delay comes before the lock, so nothing suspends while the monitor on this object is
        // held.
        delay(30.seconds)
        synchronized(this){
            val adsAllAllRevenue = getPrefs().getLong("Ads_Revenue_All", 0L)
            // The two checks are independent. For example, 600_000 micros logs both events with
            // value 0.6, while 250_000 logs only the first one with 0.25.
            if (adsAllAllRevenue > 100_000L) {
                val bundle = Bundle()
                bundle.putDouble(FirebaseAnalytics.Param.VALUE, adsAllAllRevenue / 1e6)
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                // The event name embeds `openTime`: 2 gives "Ads_Revenue_OpenTime2_above010".
                FirebaseAnalytics.getInstance(context).logEvent("Ads_Revenue_OpenTime${openTime}_above010", bundle)
            }
            if (adsAllAllRevenue > 500_000L) {
                val bundle = Bundle()
                bundle.putDouble(FirebaseAnalytics.Param.VALUE, adsAllAllRevenue / 1e6)
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                FirebaseAnalytics.getInstance(context).logEvent("Ads_Revenue_OpenTime${openTime}_above050", bundle)
            }
        }
    }
    fun getPrefs(): SharedPreferences = prefsLazy.value
}
