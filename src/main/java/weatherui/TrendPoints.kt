package weatherui

import android.graphics.PointF
import app.weather.util.WeatherUtils
import model.DailyForecast

/**
 * The points of the ten-day trend curves (TenDaysTrendAdapter, drawn by BesizerView): one per day,
 * x at the middle of the day's column, y for the day's temperature in the display unit. The
 * coldest value of the list sits at [low] and the warmest at [high], both measured up from the
 * bottom of a chart [height] tall; equal values all sit at [low].
 */
object TrendPoints {

    @JvmStatic
    fun forMaxTemps(days: List<DailyForecast>, itemWidth: Float, height: Float, low: Float, high: Float): ArrayList<PointF> =
        points(days.map { WeatherUtils.convertTemperature(it.maxTemp) }, itemWidth, height, low, high)

    @JvmStatic
    fun forMinTemps(days: List<DailyForecast>, itemWidth: Float, height: Float, low: Float, high: Float): ArrayList<PointF> =
        points(days.map { WeatherUtils.convertTemperature(it.minTemp) }, itemWidth, height, low, high)

    private fun points(temps: List<Int>, itemWidth: Float, height: Float, low: Float, high: Float): ArrayList<PointF> {
        val result = ArrayList<PointF>(temps.size)
        if (temps.isEmpty()) return result
        val min = temps.min()
        val range = temps.max() - min
        for (t in temps) {
            val fraction = if (range == 0) 0f else (t - min).toFloat() / range
            result.add(PointF(itemWidth / 2f, height - (low + fraction * (high - low))))
        }
        return result
    }
}
