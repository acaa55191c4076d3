package constellation

import app.welvino.PersistentConditionTip
import app.welvino.StrongWindTip
import app.welvino.SuddenWeatherTip
import app.welvino.WeatherSummary
import fenvaro.lib.weather.weather_data.WeatherDataLoader

object ConstellationRepository {

    /**
     * The smart weather tips whose test passes on the city's hourly and daily forecasts, most
     * urgent first (getLimit() gives each tip kind its rank, 1 to 12).
     */
    fun load(weatherData: WeatherDataLoader): List<WeatherSummary<*>> {
        val hourly: ArrayList<Any?> = weatherData.itemReader.getHourlyItems()
        val daily: ArrayList<Any?> = weatherData.itemReader.getDailyItems()
        val tips = ArrayList<WeatherSummary<*>>()
        for (type in 0..7) tips.add(SuddenWeatherTip(type))
        for (type in 0..2) tips.add(PersistentConditionTip(type))
        tips.add(StrongWindTip())
        @Suppress("UNCHECKED_CAST")
        return tips.filter { (it as WeatherSummary<Any?>).compareLists(hourly, daily) }.sortedBy { it.getLimit() }
    }
}
