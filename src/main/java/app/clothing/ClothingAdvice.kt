/*
 * Turns forecast temperatures into clothing text built from string resources.
 * getClothingSuggestion maps one temperature to a joined top, bottom and accessory suggestion.
 * buildDailyTip reduces a list of hourly forecasts to a rounded average feels-like value plus a
 * tip sentence. getTomorrowTip decides whether today's or the next day's hourly items feed
 * buildDailyTip, using the location's time zone to find the day boundary.
 */
package app.clothing

import com.fenvaro.weather.smart.R
import fenvaro.lib.weather.weather_data.WeatherDataLoader
import model.DailyForecast
import model.HourlyForecast
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlin.Pair
import promotion.CommonUtils.Companion.getStringRes

object ClothingAdvice {

    @JvmField
    val isSouthAsiaRegion = with(Locale.getDefault().country) {
        this == "AF" || this == "IR" || this == "SA" || this == "PK"
    }

    @JvmStatic
    fun getClothingSuggestion(temp: Double): String {
        // Rounds half up, so 24.5 becomes 25 and every band test below works on whole numbers.
        val cTemp = Math.round(temp).toInt()
        // Top garment by band; a rounded value outside -1000..10000 falls to the else branch and
        // gets the same text as 16..20.
        val clothType = when (cTemp) {
            in 31..10000 -> {
                R.string.w_smart_cloth_top_30
            }
            in 26..30 -> {
                R.string.w_smart_cloth_top_25
            }
            in 21..25 -> {
                R.string.w_smart_cloth_top_20
            }
            in 16..20 -> {
                R.string.w_smart_cloth_top_15
            }
            in 11..15 -> {
                R.string.w_smart_cloth_top_10
            }
            in 6..10 -> {
                R.string.w_smart_cloth_top_5
            }
            in 0..5 -> {
                R.string.w_smart_cloth_top_0
            }
            in -1000..-1 -> {
                R.string.w_smart_cloth_top_0_down
            }
            else -> {
                R.string.w_smart_cloth_top_15
            }
        }.let {
            getStringRes(it)
        }

        // Bottoms use thresholds rather than bands: at 25 or above the locale flag picks thin
        // pants/thin skirt, otherwise 30 and up gives shorts/skirts alone and 25–29 adds thin
        // skirt; 20–24 gives thin pants/skirt.
        val pantsType = if (cTemp >= 25) {
            if (isSouthAsiaRegion) {
                getStringRes(R.string.w_smart_cloth_pants_20_30_thin_pants) +
                        "/" +
                        getStringRes(R.string.w_smart_cloth_pants_25_thin_skirt)
            } else if (cTemp >= 30) {
                getStringRes(R.string.w_smart_cloth_pants_25_shorts_skirts)
            } else {
                getStringRes(R.string.w_smart_cloth_pants_25_shorts_skirts) +
                        "/" +
                        getStringRes(R.string.w_smart_cloth_pants_25_thin_skirt)
            }
        } else if (cTemp >= 20) {
            getStringRes(R.string.w_smart_cloth_pants_20_30_thin_pants) +
                    "/" +
                    getStringRes(R.string.w_smart_cloth_pants_20_skirt)
        } else {
            if (cTemp >= 10) {
                getStringRes(R.string.w_smart_cloth_pants_10_20)
            } else {
                getStringRes(R.string.w_smart_cloth_pants_10_down)
            }
        }

        val clothingSuggest = "$clothType + $pantsType"

        // Boots are added only at 5 or below.
        val outsizeTypeRes: Int? = if (cTemp <= 5) {
            R.string.w_smart_cloth_boots_5_down
        } else {
            null
        }

        val r = if (outsizeTypeRes != null) {
            "$clothingSuggest + ${getStringRes(outsizeTypeRes)}"
        } else {
            clothingSuggest
        }

        // Accessories start at 15: 11–15 adds a scarf, 10 and below adds hat and scarf. Example:
        // 3.4 rounds to 3 and yields top, cold pants, boots, then hat + scarf, all joined with " +
        // ".
        val outsizeTypeRes2: String? = if (cTemp <= 15) {
            if (cTemp <= 15 && cTemp > 10) {
                getStringRes(R.string.w_smart_cloth_other_scarf)
            } else {
                "${getStringRes(R.string.w_smart_cloth_other_hat_10_down)} + ${
                    getStringRes(R.string.w_smart_cloth_other_scarf)
                }"
            }
        } else {
            null
        }

        val r2 = if (outsizeTypeRes2 != null) {
            "$r + $outsizeTypeRes2"
        } else {
            r
        }

        return r2
    }

    @JvmStatic
    fun getTomorrowTip(
        loadResult: WeatherDataLoader,
        flatList: ArrayList<HourlyForecast>,
        dailyList: ArrayList<DailyForecast>,
    ): String? {

        // Needs at least 48 hourly items, otherwise there is no tip.
        if (flatList.isEmpty() || flatList.size < 48 || dailyList.isEmpty()) return null
        val todayFirstMillis = flatList[0].forecastTime
        // End of the first forecast's calendar day at 23:59:59 in the location's time zone; items
        // before it count as today.
        val ca = Calendar.getInstance().also { c ->
            c.timeZone = loadResult.location.timeZone
            c.timeInMillis = todayFirstMillis
            c.set(Calendar.HOUR_OF_DAY, 23)
            c.set(Calendar.MINUTE, 59)
            c.set(Calendar.SECOND, 59)
        }
        val todayLastMillis = ca.timeInMillis
        val horlyFlatTodayList = flatList.filterTo(ArrayList<HourlyForecast>()) { t ->
            val millis = t.forecastTime
            millis < todayLastMillis
        }

        if (horlyFlatTodayList.isEmpty()) {
            return null
        }

        // More than four items left today gives today's tip with no day prefix, from daytime items
        // when there are more than four, else from all of today's. Example: a first forecast at
        // 21:00 leaves three items, so the next day is used.
        if (horlyFlatTodayList.size > 4) {
            val dayCloth = horlyFlatTodayList.filterTo(ArrayList<HourlyForecast>()) { it.isDay }
            if (dayCloth.size > 4) {
                return buildDailyTip(dayCloth).second
            } else {
                return buildDailyTip(horlyFlatTodayList).second
            }
        }

        // The next day is the 24 hours after today's end, upper bound excluded; only its daytime
        // items are used, and having none returns null.
        val tomorrowFirstMillis = todayLastMillis.plus(1)
        val tomorrowLastMillis = todayLastMillis.plus(86400000)
        val tomorrowFlatList = flatList.filter {
            val millis = it.forecastTime
            millis in tomorrowFirstMillis until tomorrowLastMillis
        }

        val dayCloth = tomorrowFlatList.filterTo(ArrayList<HourlyForecast>()) {
            it.isDay
        }

        if (dayCloth.isEmpty()) return null

        return getStringRes(R.string.w_smart_time_tomorrow) + ": " + buildDailyTip(dayCloth).second

    }

    @JvmStatic
    fun buildDailyTip(dayCloth: ArrayList<HourlyForecast>): Pair<Int, String> {

        // dayCloth must be non-empty, since minOf throws on an empty list.
        val minTemp = dayCloth.minOf { Any -> Any.feelsLike }
        val average = dayCloth.map { it.feelsLike }.toList().average()
        val avgTemp = Math.round(average).toInt()

        // Bands are tested in order on the rounded average; 20 matches the cool band first, so
        // warm in practice covers 21–26 and 27 up is hot.
        val tipResult = getStringRes(
            when (avgTemp) {
                in -1000..0 -> R.string.w_smart_cloth_tips_extremely_cold
                in 1..12 -> R.string.w_smart_cloth_tips_cold
                in 13..20 -> R.string.w_smart_cloth_tips_cool
                in 20..26 -> R.string.w_smart_cloth_tips_warm
                else -> R.string.w_smart_cloth_tips_hot
            }
        )

        // Weather code 6 or 7 on any item adds the rain tip; otherwise rainTips is empty and the
        // returned text ends with a space.
        val isRain = dayCloth.any {
            it.weatherCode == 6
        } || dayCloth.any {
            it.weatherCode == 7
        }

        val rainTips = if (isRain) getStringRes(R.string.w_smart_cloth_other_rain_tips) else ""

        // The jacket test uses the unrounded average: feels-like 18, 22, 24 averages 21.3, which
        // rounds to 21 and gives warm, and the 18 minimum adds the jacket text.
        if (average > 20 && minTemp < 20) {
            return Pair(
                avgTemp,
                tipResult + getStringRes(R.string.w_smart_cloth_tips_need_jacket) + " " + rainTips
            )
        }

        return Pair(avgTemp, "$tipResult $rainTips")
    }

}
