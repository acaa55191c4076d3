/*
 * Keeps tipsView.tipsList in step with the alert cache for the current city. The observed value
 * only decides whether to clear: null empties the list, and otherwise alerts are read from
 * SoldeNorHelper's cache for mWeatherData, capped at alertInfoCount, and written into the list.
 * refreshTips runs only when the list actually changes; an unchanged list triggers launchLoadJob
 * instead.
 */
package tips

import alertmodel.AlertRemindItem
import androidx.lifecycle.Observer
import soldenor.SoldeNorHelper

class WeatherDataObserver(val tipsView: AbstractTipsView) : Observer<AlertRemindItem?> {

    override fun onChanged(smartWeatherAlert: AlertRemindItem?) {
        if (smartWeatherAlert == null) {
            if (tipsView.tipsList.isNotEmpty()) {
                tipsView.tipsList.clear()
                tipsView.refreshTips()
            }
            return
        }
        // Without weather data nothing is touched, even if the list still holds earlier tips.
        val weatherData = tipsView.mWeatherData ?: return
        val cachedData = SoldeNorHelper.getAlertCache(weatherData)
        val newAlerts = cachedData.getAlerts(tipsView.mWeatherData!!.location.cityId)
        val currentTips = tipsView.tipsList

        if (newAlerts.isNullOrEmpty()) {
            if (currentTips.isNotEmpty()) {
                currentTips.clear()
                tipsView.refreshTips()
            }
            return
        }

        // Keep at most alertInfoCount alerts; 5 alerts with a maximum of 3 keeps the first 3.
        val safeAlerts: List<AlertRemindItem> = if (newAlerts.size > tipsView.alertInfoCount) {
            newAlerts.subList(0, tipsView.alertInfoCount)
        } else {
            newAlerts
        }

        // safeAlerts already fits the cap, so the size check below never drops an item here.
        if (currentTips.isEmpty()) {
            safeAlerts.forEach {
                if (currentTips.size < tipsView.alertInfoCount) currentTips.add(it)
            }
            tipsView.refreshTips()
        } else {
            if (safeAlerts.size != currentTips.size || !hasSameContent(currentTips, safeAlerts)) {
                currentTips.clear()
                currentTips.addAll(safeAlerts)
                tipsView.refreshTips()
            } else {
                tipsView.launchLoadJob()
            }
        }
    }

    // 按 "标题 : 内容" 逐条比较
    private fun hasSameContent(old: List<AlertRemindItem>, new: List<AlertRemindItem>): Boolean {
        // This is only called when both lists have the same size, so indexing old by new's indices
        // stays in range. Order matters, so the same alerts in a different order count as changed.
        for (index in new.indices) {
            val oldItem = old[index]
            val newItem = new[index]
            if ("${oldItem.title} : ${oldItem.content}" != "${newItem.title} : ${newItem.content}") {
                return false
            }
        }
        return true
    }
}
