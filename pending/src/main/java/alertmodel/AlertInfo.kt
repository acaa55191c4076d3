package alertmodel

import app.weather.model.EarthquakeItem
import app.welvino.WeatherSummary
import model.AlertItem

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
}
