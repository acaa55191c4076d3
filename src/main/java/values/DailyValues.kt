package values

import model.CurrentWeather
import model.DailyForecast

/** Values read from a day's details (CurrentWeather items by type): 21 humidity, 13 wind speed. */
object DailyValues {

    /** Relative humidity in percent, rounded; 0 when the day has none. */
    @JvmStatic
    fun humidity(daily: DailyForecast): Int = Math.round(valueOf(daily, 21)).toInt()

    /** Wind speed in km/h; 0 when the day has none. */
    @JvmStatic
    fun windSpeed(daily: DailyForecast): Double = valueOf(daily, 13)

    private fun valueOf(daily: DailyForecast, type: Int): Double {
        val detail = daily.details?.firstOrNull { (it as CurrentWeather).type == type } as CurrentWeather?
        return detail?.value?.toDoubleOrNull() ?: 0.0
    }
}
