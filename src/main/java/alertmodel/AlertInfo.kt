package alertmodel

import app.weather.model.EarthquakeItem
import app.welvino.WeatherSummary
import com.fenvaro.weather.smart.R
import model.AlertItem
import promotion.CommonUtils

/**
 * What SoldeNorHelper holds for one city: its current alert, the smart weather tips that apply,
 * the nearest recent earthquake and the air quality text.
 */
class AlertInfo {
    var alert: AlertItem? = null
    var constellationInfos: List<WeatherSummary<*>>? = null
    var earthquake: EarthquakeItem? = null
    var airQuality: String? = null

    fun airQualityText(): String? = airQuality

    /**
     * The lines of the tips strip for city [cityId], in the order SoldeNorHelper ranks them: the
     * alert, every smart weather tip, the earthquake, then the air quality; empty when none applies.
     */
    fun getAlerts(cityId: Int): List<AlertRemindItem> {
        val items = ArrayList<AlertRemindItem>()
        alert?.let { items.add(AlertRemindItem(100, it.title, it.content)) }
        constellationInfos?.forEach {
            items.add(AlertRemindItem(it.getLimit(), CommonUtils.getStringRes(it.getCount()), it.describeAt(cityId)))
        }
        earthquake?.let {
            items.add(AlertRemindItem(101, CommonUtils.getStringRes(R.string.co_earthquake), it.title))
        }
        airQualityText()?.let {
            items.add(AlertRemindItem(102, CommonUtils.getStringRes(R.string.co_air_quality), it))
        }
        return items
    }
}
