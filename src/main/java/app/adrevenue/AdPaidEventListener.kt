/*
 * Turns each paid-ad callback into Firebase Analytics events and rolling USD revenue counters.
 * onPaidEvent moves all work onto AdRevenueTracker.scope with the IO dispatcher. There it first
 * logs one Ad_Impression_Revenue event for the impression. Then, for USD only, it adds the event's
 * micros to a series of counters kept in AdRevenueTracker.getPrefs(). One counter only grows. The
 * others each log an event and reset once they reach their threshold. Every counter update holds
 * the AdRevenueTracker lock, so concurrent paid events cannot interleave one counter's
 * read-add-write.
 */
package app.adrevenue

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * responseInfoProvider is invoked once per paid event, at the time of the event rather than at
 * construction, and its result is cast to ResponseInfo.
 */
class AdPaidEventListener(
    val context: Context,
    val adFormat: String,
    val adUnitName: String?,
    val responseInfoProvider: () -> Any?,
) : OnPaidEventListener {

    override fun onPaidEvent(adValue: AdValue) {
        // Runs on the IO dispatcher so that the preference reads and writes and the analytics
        // calls stay off the thread that delivers the ad callback.
        AdRevenueTracker.scope.launch(Dispatchers.IO) {
            // valueMicros is in millionths of the currency unit; for example, 2500 micros divided
            // by 1_000_000.0 gives 0.0025 in the logged value.
            val microsDouble = adValue.valueMicros
            val currency = adValue.currencyCode
            Log.d(
                "AdmobAdValueCollect",
                "onPaidEvent: " + currency + microsDouble / 1_000_000.0
            )

            val params = Bundle()
            params.putDouble("value", microsDouble / 1_000_000.0)
            params.putString("currency", currency)

            // The SDK's precision constant is mapped to a readable label, and any code outside the
            // four known constants is logged as "Invalid".
            params.putString(
                "precisionType",
                when (adValue.precisionType) {
                    AdValue.PRECISION_ESTIMATED -> "ESTIMATED"
                    AdValue.PRECISION_PUBLISHER_PROVIDED -> "PUBLISHER_PROVIDED"
                    AdValue.PRECISION_PRECISE -> "PRECISE"
                    AdValue.PRECISION_UNKNOWN -> "UNKNOWN"
                    else -> "Invalid"
                }
            )

            // A null result from the provider leaves both transaction_id and ad_source null, and
            // the event is still logged.
            val responseInfo = responseInfoProvider.invoke() as ResponseInfo?
            params.putString("transaction_id", responseInfo?.responseId)
            // The ad source name comes from the response info of the adapter that actually loaded
            // the ad, and is null if there is none.
            params.putString("ad_source", responseInfo?.loadedAdapterResponseInfo?.adSourceName)
            params.putString("ad_format", adFormat)

            params.putString("ad_unit_name", adUnitName)
            FirebaseAnalytics.getInstance(context)
                .logEvent("Ad_Impression_Revenue", params)

            // USD revenue is accumulated in micros; once a bucket reaches its threshold,
            // the accumulated amount is logged and the bucket is reset.
            synchronized(AdRevenueTracker) {
                // Non-USD events skip every counter below, so their revenue appears only in the
                // per-impression event.
                if (currency == "USD") {
                    val newTotal =
                        AdRevenueTracker.getPrefs().getLong(
                            "totalRevenueMicros",
                            0L
                        ) + microsDouble
                    // The threshold is 10000 micros, or 0.01 USD. For example, a stored 8000 plus
                    // an event of 3000 gives 11000, which resets the counter to 0 and logs
                    // Total_Ads_Revenue_001 with value 0.011. The part above the threshold is not
                    // carried into the next round.
                    if (newTotal < 10000L) {
                        AdRevenueTracker.getPrefs().edit().putLong("totalRevenueMicros", newTotal)
                            .apply()
                    } else {
                        // The reset is written before the event is logged, and both happen under
                        // the lock, so no other paid event can add to the amount being reported.
                        AdRevenueTracker.getPrefs().edit().putLong("totalRevenueMicros", 0L)
                            .apply()
                        val eventParams = Bundle()
                        eventParams.putDouble("value", newTotal / 1_000_000.0)
                        eventParams.putString("currency", "USD")
                        FirebaseAnalytics.getInstance(context)
                            .logEvent("Total_Ads_Revenue_001", eventParams)
                    }
                }
            }

            // Ads_Revenue_All has no threshold and is never reset here, so it holds the lifetime
            // USD total in micros.
            synchronized(AdRevenueTracker) {
                if (currency == "USD") {
                    val newTotal =
                        AdRevenueTracker.getPrefs().getLong(
                            "Ads_Revenue_All",
                            0L
                        ) + microsDouble
                    AdRevenueTracker.getPrefs().edit().putLong("Ads_Revenue_All", newTotal).apply()
                }
            }

            // Each Per block repeats the same pattern: read and add, then store if below the
            // threshold, or reset to 0 and log an event named after its own key with the
            // accumulated value.
            synchronized(AdRevenueTracker) {
                if (currency == "USD") {
                    val newTotal =
                        AdRevenueTracker.getPrefs().getLong(
                            "Ads_Revenue_Per001",
                            0L
                        ) + microsDouble
                    if (newTotal < 10000L) {
                        AdRevenueTracker.getPrefs().edit().putLong("Ads_Revenue_Per001", newTotal)
                            .apply()
                    } else {
                        AdRevenueTracker.getPrefs().edit().putLong("Ads_Revenue_Per001", 0L)
                            .apply()
                        val eventParams = Bundle()
                        eventParams.putDouble("value", newTotal / 1_000_000.0)
                        eventParams.putString("currency", "USD")
                        FirebaseAnalytics.getInstance(context)
                            .logEvent("Ads_Revenue_Per001", eventParams)
                    }
                }
            }

            synchronized(AdRevenueTracker) {
                if (currency == "USD") {
                    val newTotal =
                        AdRevenueTracker.getPrefs().getLong(
                            "Ads_Revenue_Per002",
                            0L
                        ) + microsDouble
                    // 20000 micros is 0.02 USD.
                    if (newTotal < 20000L) {
                        AdRevenueTracker.getPrefs().edit().putLong("Ads_Revenue_Per002", newTotal)
                            .apply()
                    } else {
                        AdRevenueTracker.getPrefs().edit().putLong("Ads_Revenue_Per002", 0L)
                            .apply()
                        val eventParams = Bundle()
                        eventParams.putDouble("value", newTotal / 1_000_000.0)
                        eventParams.putString("currency", "USD")
                        FirebaseAnalytics.getInstance(context)
                            .logEvent("Ads_Revenue_Per002", eventParams)
                    }
                }
            }

            synchronized(AdRevenueTracker) {
                if (currency == "USD") {
                    val newTotal =
                        AdRevenueTracker.getPrefs().getLong(
                            "Ads_Revenue_Per003",
                            0L
                        ) + microsDouble
                    // 30000 micros is 0.03 USD.
                    if (newTotal < 30000L) {
                        AdRevenueTracker.getPrefs().edit().putLong("Ads_Revenue_Per003", newTotal)
                            .apply()
                    } else {
                        AdRevenueTracker.getPrefs().edit().putLong("Ads_Revenue_Per003", 0L)
                            .apply()
                        val eventParams = Bundle()
                        eventParams.putDouble("value", newTotal / 1_000_000.0)
                        eventParams.putString("currency", "USD")
                        FirebaseAnalytics.getInstance(context)
                            .logEvent("Ads_Revenue_Per003", eventParams)
                    }
                }
            }

            synchronized(AdRevenueTracker) {
                if (currency == "USD") {
                    val newTotal =
                        AdRevenueTracker.getPrefs().getLong(
                            "Ads_Revenue_Per005",
                            0L
                        ) + microsDouble
                    // 50000 micros is 0.05 USD.
                    if (newTotal < 50000L) {
                        AdRevenueTracker.getPrefs().edit().putLong("Ads_Revenue_Per005", newTotal)
                            .apply()
                    } else {
                        AdRevenueTracker.getPrefs().edit().putLong("Ads_Revenue_Per005", 0L)
                            .apply()
                        val eventParams = Bundle()
                        eventParams.putDouble("value", newTotal / 1_000_000.0)
                        eventParams.putString("currency", "USD")
                        FirebaseAnalytics.getInstance(context)
                            .logEvent("Ads_Revenue_Per005", eventParams)
                    }
                }
            }

            synchronized(AdRevenueTracker) {
                if (currency == "USD") {
                    val newTotal =
                        AdRevenueTracker.getPrefs().getLong(
                            "Ads_Revenue_Per010",
                            0L
                        ) + microsDouble
                    // 100000 micros is 0.10 USD.
                    if (newTotal < 100000L) {
                        AdRevenueTracker.getPrefs().edit().putLong("Ads_Revenue_Per010", newTotal)
                            .apply()
                    } else {
                        AdRevenueTracker.getPrefs().edit().putLong("Ads_Revenue_Per010", 0L)
                            .apply()
                        val eventParams = Bundle()
                        eventParams.putDouble("value", newTotal / 1_000_000.0)
                        eventParams.putString("currency", "USD")
                        FirebaseAnalytics.getInstance(context)
                            .logEvent("Ads_Revenue_Per010", eventParams)
                    }
                }
            }

            synchronized(AdRevenueTracker) {
                if (currency == "USD") {
                    val newTotal =
                        AdRevenueTracker.getPrefs().getLong(
                            "Ads_Revenue_Per050",
                            0L
                        ) + microsDouble
                    // 500000 micros is 0.50 USD, the largest bucket; like the others, it reports
                    // the full accumulated amount, which can exceed the threshold.
                    if (newTotal < 500000L) {
                        AdRevenueTracker.getPrefs().edit().putLong("Ads_Revenue_Per050", newTotal)
                            .apply()
                    } else {
                        AdRevenueTracker.getPrefs().edit().putLong("Ads_Revenue_Per050", 0L)
                            .apply()
                        val eventParams = Bundle()
                        eventParams.putDouble("value", newTotal / 1_000_000.0)
                        eventParams.putString("currency", "USD")
                        FirebaseAnalytics.getInstance(context)
                            .logEvent("Ads_Revenue_Per050", eventParams)
                    }
                }
            }
        }
    }
}
