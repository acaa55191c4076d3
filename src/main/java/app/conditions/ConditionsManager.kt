/*
 * Turns weather condition data into display items and computes related values. buildConditionItems
 * formats a list of current conditions with formatValue and indexes them by type. It then walks a
 * fixed chain of addAndTake calls that puts each known type into a numbered group, and addEntry
 * gives each grouped item its group's icon through iconForType. buildConditions reads raw strings
 * from one hourly forecast, formats them and hands them to addConditionItem, which picks an icon
 * per type. The companion also computes sun and twilight times, schedules the daily notification
 * work from a saved push time and parses HTTP status lines.
 */
package app.conditions

import app.context.AppContextHolder
import androidx.work.OneTimeWorkRequest


import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import androidx.appcompat.widget.ResourceManagerInternal
import app.weather.util.WeatherUtils
import com.fenvaro.jpweatherinfo.bean.CityInfo
import com.fenvaro.notification.work._NotifyDailyWeatherWork
import com.fenvaro.weather.R
import com.fenvaro.weather.base.application.BaseApplication
import com.fenvaro3.commons.moon.SunTimes
import model.CurrentWeather
import model.HourlyForecast
import okhttp3.internal.http.StatusLine
import items.ConditionItem
import java.net.ProtocolException
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import strings.MsnUrlBuilder
import com.fenvaro.jpweatherinfo.sun.SunData
import suntimes.SunTimesParameters
import suntimes.SunTimesResult

abstract class ConditionsManager {

    companion object {
        /**
         * Exposed as a plain static field for Java callers; in this file it is only read and
         * lowered, by decrementPending.
         */
        @JvmField
        var pendingCount: Int = 0

        /**
         * Adds [item] to [out] under group [categoryId], with the icon of that group.
         */
        @JvmStatic
        fun addEntry(categoryId: Int, out: ArrayList<ConditionItem>, item: ConditionItem?) {
            // A null item is skipped, so the chain in buildConditionItems can pass whatever the
            // previous map lookup returned, including nothing for a missing type.
            if (item == null) return
            item.group = categoryId
            // The group number overwrites the item's group and also picks the icon: groups 1 to 9
            // get a group icon, and any other number keeps the item's own icon.
            item.iconRes = iconForType(categoryId, item.iconRes)
            out.add(item)
        }

        /**
         * Puts [prev] (if any) into [grouped] under [group], then takes the item of [type] out of
         * [byType]: one link of the display-order chain of [buildConditionItems].
         */
        @JvmStatic
        fun addAndTake(group: Int, grouped: ArrayList<ConditionItem>, prev: ConditionItem?, type: Int, byType: ArrayMap<Int, ConditionItem>): ConditionItem? {
            // Order matters: the previous item is stored before the next one is removed, so each
            // call files the item fetched by the call before it under this call's group. For
            // example, addAndTake(2, grouped, item10, 12, byType) adds item 10 to group 2 and
            // returns item 12 for the next call to place.
            addEntry(group, grouped, prev)
            return byType.remove(type)
        }

        /**
         * Converts through TimeUnit.convert, which truncates toward zero and clamps to the Long
         * range on overflow; for example, 90 seconds in minutes gives 1.
         */
        @JvmStatic
        fun scaledSummary(scaled: Long, oldScale: DurationUnit, newScale: DurationUnit): Long {
            return newScale.toTimeUnit().convert(scaled, oldScale.toTimeUnit())
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // A toIndex equal to size is allowed as an exclusive end bound, and only a larger
            // value throws.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /**
         * Builds the daily weather notification work, delayed until the saved push time.
         * With [forceUpdate], or once that time has passed today, it is delayed to the same
         * time tomorrow; within one second after the push time it runs without delay.
         */
        @JvmStatic
        fun buildDailyWeatherWork(forceUpdate: Boolean): OneTimeWorkRequest? {
            // Reads the saved push time as "HH:mm" text. A missing or empty value, one longer than
            // five characters or one without a colon skips scheduling and returns null.
            val sp = AppContextHolder.context.getSharedPreferences("WeatherRemote_Notificaion", 0)
            val hhmm = sp.getString("key_data_daily_weather_push_hh_mm", null)
            if (!TextUtils.isEmpty(hhmm)
                && hhmm!!.length <= 5
                && hhmm.contains(":")
            ) {
                // Both parts are parsed as integers below. A value such as "7:" splits into "7"
                // and an empty part, whose parse throws and is caught, giving null.
                val hhmmArray = hhmm.split(":".toRegex()).toTypedArray()
                return try {
                    // Epoch millis of today's push time, which is compared below with the current
                    // clock.
                    val triggerTime = AppUtils.getTimeTodayAt(
                        hhmmArray[0].toInt(),
                        hhmmArray[1].toInt()
                    )
                    val currentTime = System.currentTimeMillis()
                    if (forceUpdate) {
                        // A forced update always aims at tomorrow's slot. With a push time of
                        // 08:00 and the time now 07:00, the delay is 25 hours, so today's slot is
                        // skipped.
                        val triggerIn = triggerTime + 86400000L - currentTime
                        OneTimeWorkRequest.Builder(_NotifyDailyWeatherWork::class.java)
                            .setInitialDelay(triggerIn, TimeUnit.MILLISECONDS)
                            .build()
                    } else {
                        if (currentTime >= triggerTime) {
                            // Inside a one-second window after the push time the request gets no
                            // delay. For example, 500 ms past 08:00 runs at once.
                            if (currentTime - triggerTime < 1000L) {
                                OneTimeWorkRequest.Builder(_NotifyDailyWeatherWork::class.java)
                                    .build()
                            } else {
                                // Once that window has passed, today's slot is gone, so the work
                                // waits for the same time tomorrow: at 09:30 with a push time of
                                // 08:00 the delay is 22.5 hours.
                                OneTimeWorkRequest.Builder(_NotifyDailyWeatherWork::class.java)
                                    .setInitialDelay(
                                        triggerTime + 86400000L - currentTime,
                                        TimeUnit.MILLISECONDS
                                    )
                                    .build()
                            }
                        } else {
                            // The push time is still ahead today, so the delay is the remaining
                            // gap; 07:00 to 08:00 gives one hour.
                            OneTimeWorkRequest.Builder(_NotifyDailyWeatherWork::class.java)
                                .setInitialDelay(triggerTime - currentTime, TimeUnit.MILLISECONDS)
                                .build()
                        }
                    }
                } catch (throwable: Throwable) {
                    // Any failure while parsing or building is printed and turned into null, the
                    // same result as a missing time.
                    throwable.printStackTrace()
                    null
                }
            }
            // Reached only when the saved text fails the checks above, because the try block
            // returns on every path.
            return null
        }

        /**
         * Adds a condition item for [temperature] if the forecast has that condition
         * and the type has an icon.
         */
        @JvmStatic
        fun addConditionItem(
            out: ArrayList<ConditionItem>,
            entry: HourlyForecast,
            temperature: Int,
            value: String
        ) {
            // If the forecast has no data item of this type, nothing is added, and this check runs
            // before any icon lookup.
            val current = entry.getDataItem(temperature) ?: return
            val valueStr = value
            // The icon is picked by condition type, not by group, and some types share a drawable:
            // 21 and 26, and also 28, 29 and 31.
            val iconRes: Int = when (temperature) {
                10 -> R.drawable.ic_data_feels_like_temp
                13 -> R.drawable.ic_data_013_wind_speed
                72 -> R.drawable.ic_data_072_air_pressure
                21 -> R.drawable.ic_data_027_rain_quantity
                22 -> R.drawable.ic_data_022_visibility
                28, 29, 31 -> R.drawable.ic_data_028_snow_probability
                32 -> R.drawable.ic_data_032_uv_index
                24 -> R.drawable.ic_data_024_cloud_cover
                25 -> R.drawable.ic_data_025_total_precipitation
                26 -> R.drawable.ic_data_027_rain_quantity
                else -> -1
            }
            // A type with no entry in the table above is dropped even when the forecast has it.
            if (iconRes == -1) return
            // The label and the stored type come from the forecast's data item, so the value text
            // is the only part the caller supplies.
            val label = BaseApplication.getResString(current.labelRes)
            val fieldKey = current.type
            val conditionItem = ConditionItem(fieldKey, iconRes, label, valueStr)
            out.add(conditionItem)
        }

        /**
         * Computes sunrise, sunset and twilight times for the city's local date.
         */
        @JvmStatic
        fun computeSunTimes(cityInfo: CityInfo): SunData {
            // Current date
            fillDateFields(cityInfo, cityInfo.localTime)

            // The base parameters carry the visual twilight's angle and position. Every later
            // calculation copies them and changes only the twilight.
            val builder = SunTimesParameters()
            val twilight = SunTimes.Twilight.VISUAL
            builder.angle = twilight.angleRad
            builder.position = twilight.angularPosition
            builder.at(cityInfo.mLatitude, cityInfo.mLongitude)
            builder.calendar.clear()
            // The calendar is cleared and then set to one second past midnight of the city's date.
            // CityInfo keeps the month 1-based, so one is subtracted.
            builder.calendar.set(cityInfo.D_YEAR, cityInfo.D_MONTH - 1, cityInfo.D_DAY, 0, 0, 1)
            builder.calendar.setTimeZone(cityInfo.mTimeZone)
            // Visual (Official)
            val times = builder.execute() as SunTimesResult
            val data = SunData()
            data.cityInfo = cityInfo
            // When the sun never sets or never rises, only the matching flag is recorded and the
            // sunrise and sunset fields are left unset.
            if (times.alwaysUp) {
                // all day is up
                data.alwaysUp = times.alwaysUp
            } else if (times.alwaysDown) {
                // all day is down
                data.alwaysDown = times.alwaysDown
            } else {
                // When the day has a normal cycle but no rise time, 0 is stored for sunrise.
                data.sunrise = if (times.riseDate() == null) 0L else times.riseDate().time
                data.sunset = if (times.setDate() == null) 20L else times.setDate().time
            }
            // Blue Hour
            val builderB = builder.copy() as SunTimesParameters
            builderB.twilight(SunTimes.Twilight.BLUE_HOUR)
            val bt = builderB.execute() as SunTimesResult
            data.blueHourStart = if (bt.riseDate() == null) -1L else bt.riseDate().time
            data.blueHourEnd = if (bt.setDate() == null) -1L else bt.setDate().time
            // Golden Hour
            val builderG = builder.copy() as SunTimesParameters
            builderG.twilight(SunTimes.Twilight.GOLDEN_HOUR)
            val gt = builderG.execute() as SunTimesResult
            data.goldenHourStart = if (gt.riseDate() == null) -1L else gt.riseDate().time
            data.goldenHourEnd = if (gt.setDate() == null) -1L else gt.setDate().time
            // Night Hour
            val builderN = builder.copy() as SunTimesParameters
            builderN.twilight(SunTimes.Twilight.NIGHT_HOUR)
            val nt = builderN.execute() as SunTimesResult
            data.nightHourStart = if (nt.riseDate() == null) -1L else nt.riseDate().time
            data.nightHourEnd = if (nt.setDate() == null) -1L else nt.setDate().time
            // Civil Twilight
            val builderC = builder.copy() as SunTimesParameters
            builderC.twilight(SunTimes.Twilight.CIVIL)
            val ct = builderC.execute() as SunTimesResult
            data.civilStart = if (ct.riseDate() == null) -1L else ct.riseDate().time
            data.civilEnd = if (ct.setDate() == null) -1L else ct.setDate().time
            // Nautical Twilight (computed, not stored)
            val builderNa = builder.copy() as SunTimesParameters
            builderNa.twilight(SunTimes.Twilight.NAUTICAL)
            builderNa.execute()
            // Astronomical Twilight
            val builderA = builder.copy() as SunTimesParameters
            builderA.twilight(SunTimes.Twilight.ASTRONOMICAL)
            val ga = builderA.execute() as SunTimesResult
            // Only the end of astronomical twilight is stored; its start is never read.
            data.astronomicalEnd = if (ga.setDate() == null) -1L else ga.setDate().time
            return data
        }

        @JvmStatic
        fun decrementPending() {
            // The count stops at zero: a call made while it is 0 leaves it unchanged.
            if (ConditionsManager.pendingCount > 0) {
                ConditionsManager.pendingCount--
            }
        }

        @JvmStatic
        fun getApplication(context: Context): Application? {
            // Returns the application context only when it is an Application instance, and null
            // otherwise.
            if (context.applicationContext is Application) {
                return context.applicationContext as Application
            }
            return null
        }

        /**
         * Formats the given conditions and orders them into display groups; conditions
         * that belong to no group are appended at the end.
         */
        @JvmStatic
        fun buildConditionItems(list: ArrayList<CurrentWeather>?): ArrayList<ConditionItem> {
            val formatted = ArrayList<ConditionItem>()
            // Null or empty input gives an empty list.
            if (WeatherUtils.isNullOrEmpty(list)) {
                return formatted
            }
            for (condition in list!!) {
                // Conditions with no raw value are skipped entirely, so they never reach the
                // grouping below.
                val rawValue = condition.value ?: continue
                val label = BaseApplication.getResString(condition.labelRes)
                // The text is formatted by the condition's unit type and may be "--" when parsing
                // fails.
                val value = formatValue(condition.unitType, rawValue)
                formatted.add(ConditionItem(condition.type, condition.iconRes, label, value))
            }
            // Items are indexed by type. If two conditions share a type, the later one replaces
            // the earlier in the map, and only the later one can appear in the result.
            val byType = ArrayMap<Int, ConditionItem>()
            for (item in formatted) {
                byType.put(item.type, item)
            }
            val grouped = ArrayList<ConditionItem>()

            // The display-order chain starts here. Type 10 is fetched now and placed in group 2 by
            // the next call. Each following call files the previously fetched item under its own
            // group and fetches the next type.
            var next: ConditionItem? = byType.remove(10)
            next = addAndTake(2, grouped, next, 12, byType) as ConditionItem?
            next = addAndTake(2, grouped, next, 51, byType) as ConditionItem?
            next = addAndTake(2, grouped, next, 53, byType) as ConditionItem?
            next = addAndTake(2, grouped, next, 39, byType) as ConditionItem?
            next = addAndTake(2, grouped, next, 52, byType) as ConditionItem?
            next = addAndTake(2, grouped, next, 54, byType) as ConditionItem?
            next = addAndTake(2, grouped, next, 38, byType) as ConditionItem?
            next = addAndTake(2, grouped, next, 11, byType) as ConditionItem?
            next = addAndTake(2, grouped, next, 40, byType) as ConditionItem?
            next = addAndTake(2, grouped, next, 13, byType) as ConditionItem?
            var firstPair = addAndTake(4, grouped, next, 15, byType) as ConditionItem?
            if (firstPair == null) {
                // Type 16 stands in only when type 15 is absent. When 15 exists, 16 is removed and
                // dropped, so it is not added even among the leftovers.
                firstPair = byType.remove(16)
            } else {
                byType.remove(16)
            }
            // Type 14 is shown as a suffix of the item above
            val firstPartner = byType.remove(14)
            if (firstPair != null && firstPartner != null) {
                val partnerValue = firstPartner.value
                // The suffix is the partner's text with every ".0" replaced by a degree sign; for
                // example, "270.0" becomes "270°".
                val suffix = if (partnerValue == null) "" else partnerValue.replace(".0", "\u00b0")
                // The joined text is written back to the paired item. The partner was removed from
                // the map, so it shows only as this suffix and is never added itself.
                firstPair.value = MsnUrlBuilder.join(firstPair.value, " ", suffix, StringBuilder())
            }

            // The paired item (15 or 16), with its suffix already joined, goes into group 4 here,
            // and type 17 is fetched for the next call.
            var secondPair = addAndTake(4, grouped, firstPair, 17, byType) as ConditionItem?
            secondPair = addAndTake(4, grouped, secondPair, 19, byType) as ConditionItem?
            if (secondPair == null) {
                // Type 20 is taken only when type 19 was not found. Otherwise it stays in
                // byType and ends up among the leftovers.
                secondPair = byType.remove(20)
            }
            // Type 18 is shown as a suffix of the item above
            val secondPartner = byType.remove(18)
            if (secondPair != null && secondPartner != null) {
                val partnerValue = secondPartner.value
                // The same suffix rule as the first pair, taken from type 18 and applied to item
                // 19, or to 20 when 19 is absent.
                val suffix = if (partnerValue != null) partnerValue.replace(".0", "\u00b0") else ""
                secondPair.value = MsnUrlBuilder.join(secondPair.value, " ", suffix, StringBuilder())
            }

            // The rest of the chain follows the one-step offset: each group number applies to the
            // item fetched by the call before it. So type 25 lands in group 3 and type 24 in group
            // 6.
            next = addAndTake(4, grouped, secondPair, 35, byType) as ConditionItem?
            next = addAndTake(4, grouped, next, 25, byType) as ConditionItem?
            next = addAndTake(3, grouped, next, 27, byType) as ConditionItem?
            next = addAndTake(3, grouped, next, 26, byType) as ConditionItem?
            next = addAndTake(3, grouped, next, 69, byType) as ConditionItem?
            next = addAndTake(3, grouped, next, 68, byType) as ConditionItem?
            next = addAndTake(3, grouped, next, 67, byType) as ConditionItem?
            next = addAndTake(3, grouped, next, 21, byType) as ConditionItem?
            next = addAndTake(3, grouped, next, 24, byType) as ConditionItem?
            next = addAndTake(6, grouped, next, 23, byType) as ConditionItem?
            next = addAndTake(6, grouped, next, 36, byType) as ConditionItem?
            next = addAndTake(6, grouped, next, 72, byType) as ConditionItem?
            next = addAndTake(7, grouped, next, 73, byType) as ConditionItem?
            next = addAndTake(7, grouped, next, 29, byType) as ConditionItem?
            next = addAndTake(5, grouped, next, 28, byType) as ConditionItem?
            next = addAndTake(5, grouped, next, 70, byType) as ConditionItem?
            next = addAndTake(5, grouped, next, 31, byType) as ConditionItem?
            next = addAndTake(8, grouped, next, 30, byType) as ConditionItem?
            next = addAndTake(8, grouped, next, 71, byType) as ConditionItem?
            next = addAndTake(8, grouped, next, 22, byType) as ConditionItem?
            next = addAndTake(9, grouped, next, 32, byType) as ConditionItem?
            next = addAndTake(1, grouped, next, 33, byType) as ConditionItem?
            next = addAndTake(1, grouped, next, 37, byType) as ConditionItem?
            next = addAndTake(1, grouped, next, 34, byType) as ConditionItem?
            addEntry(1, grouped, next)

            // Types not named in the chain stay in the map and are appended after the groups.
            // ArrayMap keeps its keys sorted by hash, and an Integer's hash is its value, so they
            // come in ascending type order. They get no group number, and the icon lookup here is
            // keyed by the item's type, so a leftover whose type is 1 to 9 gets that group's icon.
            for (rest in byType.values) {
                rest.iconRes = iconForType(rest.type, rest.iconRes)
                grouped.add(rest)
            }
            return grouped
        }

        /**
         * Builds a list of formatted weather conditions from an [HourlyForecast].
         * Missing values are read as -1.
         */
        @JvmStatic
        fun buildConditions(entry: HourlyForecast): ArrayList<ConditionItem> {
            val out = ArrayList<ConditionItem>()

            val feelsLikeStr = AppContextHolder.conditionValue(entry, 10)
            // A missing value becomes -1.0 here. Types 10, 21 and 22 have no guard, so they are
            // added whenever the forecast has a data item of that type, with -1 formatted as the
            // value.
            val feelsLike = if (feelsLikeStr != null) feelsLikeStr.toDouble() else -1.0
            addConditionItem(
                out, entry, 10,
                WeatherUtils.formatTemperature(feelsLike)
            )

            val precipStr = AppContextHolder.conditionValue(entry, 21)
            // The probability is truncated toward zero through toFloat().toInt(); for example,
            // "37.8" gives 37.
            val precipProb = if (precipStr != null) precipStr.toFloat().toInt() else -1
            addConditionItem(out, entry, 21, "$precipProb% ")

            val cloudCoverStr = AppContextHolder.conditionValue(entry, 24)
            val cloudCover = if (cloudCoverStr != null) cloudCoverStr.toFloat().toInt().toDouble() else -1.0
            // Zero counts as a reading, so only the -1 placeholder or a negative value is skipped.
            if (cloudCover >= 0.0) {
                addConditionItem(out, entry, 24, "${cloudCover.toInt()}%")
            }

            val airPressure = entry.getDataItem(72)
            // Pressure is formatted from the data item's own value and unit type through
            // formatValue instead of a raw lookup, so it also needs a non-null value.
            if (airPressure != null && airPressure.value != null) {
                addConditionItem(
                    out, entry, 72,
                    formatValue(airPressure.unitType, airPressure.value)
                )
            }

            val windSpeedStr = AppContextHolder.conditionValue(entry, 13)
            val windSpeed = if (windSpeedStr != null) windSpeedStr.toDouble() else -1.0
            if (windSpeed >= 0.0) {
                addConditionItem(out, entry, 13, WeatherUtils.formatWindSpeed(windSpeed))
            }

            val visibilityStr = AppContextHolder.conditionValue(entry, 22)
            val visibility = if (visibilityStr != null) visibilityStr.toDouble() else -1.0
            addConditionItem(out, entry, 22, WeatherUtils.formatDistanceKm(visibility))

            // Falls back to type 27's value when type 25 has none, but the item is still added as
            // type 25, with that type's label and icon.
            val precipTotalStr = AppContextHolder.conditionValue(entry, 25)
                ?: AppContextHolder.conditionValue(entry, 27)
            val precipTotal = if (precipTotalStr != null) precipTotalStr.toDouble() else -1.0
            if (precipTotal >= 0.0) {
                addConditionItem(out, entry, 25, WeatherUtils.formatDistance(precipTotal))
            }

            val rainQtyStr = AppContextHolder.conditionValue(entry, 26)
            val rainQty = if (rainQtyStr != null) rainQtyStr.toFloat().toInt().toDouble() else -1.0
            if (rainQty >= 0.0) {
                addConditionItem(out, entry, 26, "${rainQty.toInt()}%")
            }

            val uvIndexStr = AppContextHolder.conditionValue(entry, 32)
            // Math.round on a float rounds half up, so "2.5" gives 3 and "2.4" gives 2.
            val uvIndex = if (uvIndexStr != null) Math.round(uvIndexStr.toFloat()) else -1
            if (uvIndex >= 0) {
                addConditionItem(out, entry, 32, uvIndex.toString())
            }

            // Type 29 if present, else type 28
            val snowStr = AppContextHolder.conditionValue(entry, 29)
            // The snow value is truncated to a whole number before formatting; for example, "3.9"
            // is formatted as 3.0.
            val snow = if (snowStr != null) snowStr.toFloat().toInt().toDouble() else -1.0
            if (snow >= 0.0) {
                addConditionItem(out, entry, 29, WeatherUtils.formatDistance(snow))
            } else {
                val iceProbStr = AppContextHolder.conditionValue(entry, 28)
                val iceProb = if (iceProbStr != null) iceProbStr.toDouble() else -1.0
                if (iceProb >= 0.0) addConditionItem(out, entry, 28, "${iceProb.toInt()}%")
            }

            val icyProbStr = AppContextHolder.conditionValue(entry, 31)
            // Type 31 is added regardless of the choice between 29 and 28, so it can appear next
            // to either of them, and all three share one icon.
            val icyProb = if (icyProbStr != null) icyProbStr.toDouble() else -1.0
            if (icyProb >= 0.0) {
                addConditionItem(out, entry, 31, WeatherUtils.formatDistance(icyProb))
            }

            return out
        }

        @JvmStatic
        fun loadDrawable(context: Context, resId: Int): Drawable? {
            // Loads the drawable through AppCompat's resource manager for the given context,
            // rather than through the context directly.
            return ResourceManagerInternal.get().getDrawable(context, resId)
        }

        /**
         * Maps a group number to its icon; other values keep [currentIcon].
         */
        @JvmStatic
        fun iconForType(condType: Int, currentIcon: Int): Int {
            // Any value outside 1 to 9, including a negative one, returns currentIcon unchanged.
            return when (condType) {
                1 -> R.drawable.ic_data_032_uv_index
                2 -> R.drawable.ic_data_feels_like_temp
                3 -> R.drawable.ic_data_025_total_precipitation
                4 -> R.drawable.ic_data_013_wind_speed
                5 -> R.drawable.ic_data_028_snow_probability
                6 -> R.drawable.ic_data_024_cloud_cover
                7 -> R.drawable.ic_data_072_air_pressure
                8 -> R.drawable.ic_data_030_ice_probability
                9 -> R.drawable.ic_data_022_visibility
                else -> currentIcon
            }
        }

        /**
         * Formats a raw value by its unit type; returns "--" when it cannot be formatted.
         */
        @JvmStatic
        fun formatValue(condType: Int, value: String): String {
            // A parse failure in any branch falls to the outer catch and gives "--". Unit types
            // not listed return the raw text unchanged.
            try {
                when (condType) {
                    1 -> return WeatherUtils.formatTemperatureUnit(value.toDouble())
                    2 -> return WeatherUtils.formatDistanceKm(value.toDouble())
                    3 -> return WeatherUtils.formatWindSpeed(value.toDouble())
                    4 -> return WeatherUtils.formatDistance(value.toDouble())
                    5 -> {
                        // The percentage is cut at the first dot without rounding, so "45.7" gives
                        // "45%". A leading dot, as in ".5", has index 0, so the whole text is
                        // kept: ".5%".
                        val i = value.indexOf(".")
                        return when {
                            i > 0 -> value.substring(0, i) + "%"
                            else -> "$value%"
                        }
                    }

                    8 -> {
                        // Pressure has its own catch, so unparsable text gives the raw value plus
                        // " mb" instead of "--"; for example, "abc" gives "abc mb".
                        try {
                            return WeatherUtils.formatPressure(value.toDouble())
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            return "$value mb"
                        }
                    }

                    12 -> {
                        // Same truncation as unit type 5 but with a " m" suffix: "12.9" gives "12
                        // m".
                        val k = value.indexOf(".")
                        return when {
                            k > 0 -> value.substring(0, k) + " m"
                            else -> "$value m"
                        }
                    }

                    else -> return value
                }
            } catch (e: Throwable) {
                // logged below
            }
            // Reached only after an exception in the try block, because every branch returns.
            Log.d("ConditionsManager", "err:$condType, $value")
            return "--"
        }

        /** Fills [CityInfo.D_YEAR], [CityInfo.D_MONTH] etc. from [millis] in the city's time zone. */
        @JvmStatic
        fun fillDateFields(cityInfo: CityInfo, millis: Long) {
            val c = Calendar.getInstance()
            val tz =
                cityInfo.mTimeZone
            // Without a city time zone the calendar keeps the device's default zone, so the stored
            // date is the device's local date.
            if (tz != null) {
                c.setTimeZone(tz)
            }
            c.setTimeInMillis(millis)
            cityInfo.D_YEAR = c.get(Calendar.YEAR)
            // Calendar months start at 0, so one is added to store a 1-based month, which
            // computeSunTimes turns back.
            cityInfo.D_MONTH = c.get(Calendar.MONTH) + 1
            cityInfo.D_DAY = c.get(Calendar.DAY_OF_MONTH)
            cityInfo.D_HOUR = c.get(Calendar.HOUR_OF_DAY)
            cityInfo.D_MIN = c.get(Calendar.MINUTE)
        }

        /**
         * Parses an HTTP status line into a [StatusLine].
         * Handles standard HTTP/1.x and non-standard ICY responses.
         */
        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): StatusLine {
            val version: okhttp3.Protocol
            var codeStart: Int

            if (statusLine.startsWith("HTTP/1.")) {
                // An HTTP/1.x line needs at least nine characters with a space at index 8, as in
                // "HTTP/1.1 200 OK".
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // The minor version is the digit at index 7, and only 0 and 1 are accepted.
                val minorVersion = statusLine[7] - '0'
                version = when (minorVersion) {
                    0 -> okhttp3.Protocol.HTTP_1_0
                    1 -> okhttp3.Protocol.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $statusLine")
                }
                codeStart = 9
            } else if (statusLine.startsWith("ICY ")) {
                // An ICY response is treated as HTTP/1.0, and its code starts right after "ICY ".
                version = okhttp3.Protocol.HTTP_1_0
                codeStart = 4
            } else {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            // At least three characters must follow codeStart to hold the status code.
            if (statusLine.length < codeStart + 3) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            val code: Int
            try {
                code = statusLine.substring(codeStart, codeStart + 3).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            // If the line ends right after the three code characters, the message is empty.
            // Otherwise a space must follow the code and the rest is the message, so "HTTP/1.1 404
            // Not Found" gives 404 and "Not Found".
            val message = if (statusLine.length <= codeStart + 3) {
                ""
            } else if (statusLine[codeStart + 3] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            } else {
                statusLine.substring(codeStart + 4)
            }

            return StatusLine(version, code, message)
        }
    }

}
