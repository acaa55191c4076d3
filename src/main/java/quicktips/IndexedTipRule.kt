package quicktips

import app.welvino.SuddenWeatherTip
import app.welvino.WeatherSummary
import model.DailyForecast
import model.HourlyForecast
import java.util.TimeZone

/**
 * The sudden-weather event of [type] (SuddenWeatherTip: 0 feels-like gap, 1 fog, 2 hail, 3 heavy
 * rain, 4 rainstorm, 5 heavy snow, 6 temperature plunge, 7 temperature rise): when the forecast
 * has it, the tip says when it comes and what it is (WeatherSummary.describeAt).
 */
class IndexedTipRule(val type: Int) : QuickTipRule() {

    override fun getTip(timeZone: TimeZone, hourly: ArrayList<HourlyForecast>, daily: ArrayList<DailyForecast>): String? {
        @Suppress("UNCHECKED_CAST")
        val event = SuddenWeatherTip(type) as WeatherSummary<Any?>
        @Suppress("UNCHECKED_CAST")
        if (!event.compareLists(hourly as ArrayList<Any?>, daily as ArrayList<Any?>)) {
            return null
        }
        // The card asks only with 24 or more hours, so the first hour names the city.
        return event.describeAt(hourly[0].cityId)
    }
}
