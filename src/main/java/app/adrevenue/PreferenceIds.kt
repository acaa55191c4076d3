package app.adrevenue

/** Names of the ad-revenue preference files. */
object PreferenceIds {
    /** Accumulated ad revenue in micros ("Ads_Revenue_All") and the per-type totals. */
    const val ADS_REVENUE_PREFS_NAME = "ads_revenue"
}
