/*
 * Binds a full moon tile whose pair holds an epoch millisecond time. The time is shown as date and
 * weekday in the city's time zone, prefixed with today or tomorrow when that applies and followed
 * by a click-for-more text.
 */
package tips

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.work.impl.model.ThreeViewBinding
import com.fenvaro.weather.smart.R
import fenvaro.lib.weather.weather_data.WeatherDataModule
import app.dispatch2.ClickHandler
import promotion.CommonUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class MoonPhaseViewHolder(
    view: View,
) : ForecastItemHolder(view) {
    private val binding = ThreeViewBinding.h(view)
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd EEEE", Locale.getDefault())

    override fun bind(dataPair: Pair<*, *>) {
        with(binding) {
            (f as AppCompatImageView).setBackgroundResource(R.drawable.smart_promote_full_moon)
            (g as TextView).setText(R.string.co_moon_phase_full_moon)

            // cityId comes from the base holder, and an unknown city falls back to the device time
            // zone.
            val weatherData = WeatherDataModule.findCityById(cityId)
            val timeZone = weatherData?.location?.timeZone ?: TimeZone.getDefault()
            dateFormat.timeZone = timeZone
            var date = dateFormat.format(dataPair.first)

            // Today is decided by comparing formatted dates in that zone, not by the raw
            // difference.
            if (date == dateFormat.format(System.currentTimeMillis())) {
                date =
                    CommonUtils.getStringRes(R.string.w_smart_time_today) + ", " + date
            } else {
                // Tomorrow needs a gap of more than one day and at most two days (86400000 ms
                // each). For example, 30 hours ahead gets the prefix, but 20 hours ahead on a
                // later date gets none.
                val diff = dataPair.first as Long - System.currentTimeMillis()
                if (diff > 86400000 && diff <= 86400000 * 2) {
                    date =
                        CommonUtils.getStringRes(R.string.w_smart_time_tomorrow) + ", " + date
                }
            }
            date += ", " + CommonUtils.getStringRes(R.string.w_smart_common_click_to_more)
            (i as TextView).text = date
            (d as View).setOnClickListener(ClickHandler(this@MoonPhaseViewHolder, 8))
        }
    }
}
