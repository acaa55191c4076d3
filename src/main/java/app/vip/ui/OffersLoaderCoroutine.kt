/*
 * Restores purchases, then collects the offers flow into an OffersCollector bound to the given
 * views, suspending as long as the flow keeps emitting.
 */
package app.vip.ui

import android.widget.TextView
import fenvaro.iab.lib.vip.utils.widget.KuCountdownView

suspend fun UninitializedValue.loadOffers(
    titleView: android.view.View,
    title: TextView,
    timerView: KuCountdownView,
    progressBar: android.view.View,
    errorView: android.view.View,
    unitHeight: Int
) {
    vipManager().restore()
    vipManager().offersFlow().collect(
        OffersCollector(titleView, title, timerView, progressBar, errorView, this, unitHeight)
    )
}
