package quicktips

import app.schedule.ReleaseSchedule
import com.fenvaro.weather.smart.R
import model.DailyForecast
import model.HourlyForecast
import promotion.CommonUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Asked after every weather rule: on a full-moon day (the first day's date in the city's time zone
 * is one of ReleaseSchedule's dates) the tip is the full-moon night.
 */
class FallbackTipRule : QuickTipRule() {

    override fun getTip(timeZone: TimeZone, hourly: ArrayList<HourlyForecast>, daily: ArrayList<DailyForecast>): String? {
        if (daily.isEmpty()) {
            return null
        }
        // Locale.US keeps the digits ASCII, as in the "yyyy-MM-dd" date list.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        format.timeZone = timeZone
        val date = format.format(daily[0].timeMillis)
        return if (ReleaseSchedule.releaseDates.contains(date)) {
            CommonUtils.getStringRes(R.string.w_smart_quick_tips_full_moon_night)
        } else {
            null
        }
    }
}
