/*
 * Maps weather data codes, life-index ids and provider condition codes to string and drawable
 * resources, and holds shared stream, buffer, array and formatting helpers for the weather
 * screens. A WeatherHelper instance answers unit and format settings: kind 0 reads the app's live
 * settings, and any other kind returns fixed fallbacks. The companion's image helpers try a list
 * of Glide ImageHeaderParser instances in order, rewinding the input after each one.
 * needsWeatherWarning pulls up to 48 hourly forecasts from a WeatherDataLoader and runs four
 * checks in a fixed order: heavy rain, strong wind, a seasonal humidity check and wet weather. It
 * reads values through extractDataValues and filterStrings and returns true at the first check
 * that fires.
 */
package weather.util

import app.context.AppContextHolder
import app.conditions.AppUtils
import app.conditions.ConditionsManager
import app.conditions.CursorUtil
import app.conditions.DurationFactory
import app.welvino.ThresholdPredicate
import app.weather.util.WeatherUtils
import android.content.Context
import android.util.Log
import com.bumptech.glide.load.ImageHeaderParser
import fenvaro.lib.weather.weather_data.DrawableResources
import fenvaro.lib.weather.weather_data.WeatherDataLoader
import fenvaro.lib.weather.weather_data.WeatherStringIds
import model.HourlyForecast
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Calendar
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream

/**
 * The kind given to the constructor picks where every getter gets its answer: 0 reads
 * AppContextHolder or WeatherUtils.getIntPref, and any other value gives a constant, so a non-zero
 * kind never touches app state.
 */
class WeatherHelper(val kind: Int) {
    /**
     * For kind 0 the pattern comes from AppContextHolder; any other kind always gets "MM/dd".
     */
    fun getDatePattern(): String {
        return when (kind) {
            0 -> {
                AppContextHolder.getDatePattern()
            }
            else -> {
                "MM/dd"
            }
        }
    }

    /**
     * Kind 0 reads the int setting stored under "setting_wind_unit" through
     * WeatherUtils.getIntPref, passing 2 with the key; any other kind gets 0.
     */
    fun getWindUnit(): Int {
        return when (kind) {
            0 -> {
                WeatherUtils.getIntPref(AppContextHolder.context, 2, "setting_wind_unit")
            }
            else -> 0
        }
    }

    /**
     * For kind 0 this returns AppContextHolder.is24Hour(); any other kind gets false.
     */
    fun isEnabled(): Boolean {
        return when (kind) {
            0 -> {
                AppContextHolder.is24Hour()
            }
            else -> false
        }
    }


    /**
     * Kind 0 reads "setting_visibility_unit" through WeatherUtils.getIntPref, passing 0 with the
     * key; any other kind gets 0.
     */
    fun getVisibilityUnit(): Int {
        return when (kind) {
            0 -> {
                WeatherUtils.getIntPref(AppContextHolder.context, 0, "setting_visibility_unit")
            }
            else -> 0
        }
    }

    /**
     * Kind 0 takes the unit from AppContextHolder.getTemperatureUnit(); any other kind gets 0.
     */
    fun getTemperatureUnit(): Int {
        return when (kind) {
            0 -> {
                AppContextHolder.getTemperatureUnit()
            }
            else -> 0
        }
    }

    /**
     * Kind 0 reads "setting_pressure_unit" through WeatherUtils.getIntPref, passing 0 with the
     * key; any other kind gets 0.
     */
    fun getPressureUnit(): Int {
        return when (kind) {
            0 -> {
                WeatherUtils.getIntPref(
                    AppContextHolder.context,
                    0,
                    "setting_pressure_unit"
                )
            }
            else -> {
                0
            }
        }
    }

    /**
     * For kind 0 this returns the same value as getTemperatureUnit, from
     * AppContextHolder.getTemperatureUnit(); any other kind gets 0.
     */
    fun getTimeFormat(): Int {
        return when (kind) {
            0 -> {
                AppContextHolder.getTemperatureUnit()
            }
            else -> {
                return 0
            }
        }
    }

    /**
     * Kind 0 reads "setting_rainfall_unit" through WeatherUtils.getIntPref, passing 0 with the
     * key; any other kind gets 0.
     */
    fun getRainfallUnit(): Int {
        return when (kind) {
            0 -> {
                WeatherUtils.getIntPref(AppContextHolder.context, 0, "setting_rainfall_unit")
            }
            else -> 0
        }
    }

    companion object {
        /**
         * Builds a dynamic proxy that routes every call on interfaceClazz to invocationHandler, or
         * returns null when no handler is given. java.lang.reflect.Proxy accepts only interfaces,
         * so a class passed as interfaceClazz makes newProxyInstance throw
         * IllegalArgumentException.
         */
        @JvmStatic
        fun newProxy(interfaceClazz: Class<*>, invocationHandler: InvocationHandler?): Any? {
            if (invocationHandler != null) {
                // The proxy is created with WeatherHelper's class loader, so interfaceClazz must
                // be visible from that loader.
                return interfaceClazz.cast(
                    Proxy.newProxyInstance(
                        WeatherHelper::class.java.classLoader,
                        arrayOf(interfaceClazz), invocationHandler
                    )
                )
            }
            return null
        }

        /**
         * Turns each byte into two lowercase hex digits in array order. A negative byte is printed
         * as its unsigned value, so -1 becomes "ff" and [1, -1] becomes "01ff"; an empty array
         * gives "".
         */
        @JvmStatic
        fun toHexString(hash: ByteArray): String {
            // Each byte yields exactly two characters, so presizing to twice the array length
            // means the builder never grows.
            val hexString = StringBuilder(hash.size * 2)

            for (i in hash.indices) {
                hexString.append(String.format("%02x", hash[i]))
            }

            return hexString.toString()
        }


        /**
         * Widens an IntArray element by element into a new LongArray. A LongArray is handed back
         * as the same instance, and null or any other Serializable gives null.
         */
        @JvmStatic
        fun toLongArray(serializable: Serializable?): LongArray? {
            if (serializable is IntArray) {
                val intArray = serializable as IntArray
                val longArray = LongArray(intArray.size)

                for (i in intArray.indices) {
                    longArray[i] = intArray[i].toLong()
                }

                return longArray
            } else {
                return if (serializable is LongArray) {
                    // No copy is made here, so a caller that writes to the result also changes the
                    // array that was passed in.
                    serializable as LongArray
                } else null
            }
        }

        /**
         * Throws ArrayIndexOutOfBoundsException unless the range offset until offset + byteCount
         * lies inside 0..size.
         */
        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // OR-ing offset and byteCount keeps the sign bit if either is negative, so one
            // comparison catches both. Testing size - offset < byteCount, rather than adding
            // offset to byteCount, avoids overflow. Example: size 10, offset 4, byteCount 7 gives
            // 6 < 7, so it throws.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        /**
         * Renders a nanosecond count as a rounded whole number of s, ms or µs, left-padded to six
         * characters; longer text is not cut. The unit is picked so the rounded value stays below
         * 1000.
         */
        @JvmStatic
        fun formatDuration(ns: Long): String {
            val format: String
            // Each branch adds or subtracts half a unit before the truncating division, which
            // rounds half away from zero. Examples: 1,500,000 ns gives (1,500,000 + 500,000) /
            // 1,000,000 = 2, shown as "  2 ms". 999,499 ns gives "999 µs", while 999,500 ns moves
            // to the ms branch and gives "1 ms". -1,500 ns gives "-2 µs". 0 gives (0 - 500) / 1000
            // = 0, shown as "0 µs".
            if (ns <= -999500000L) {
                // <= -999.5ms
                format = " s "
                return String.format(
                    "%6s",
                    "${(ns - 500000000L) / 1000000000L}$format"
                )
            } else if (ns <= -999500L) {
                // <= -999.5µs
                format = " ms"
                return String.format(
                    "%6s",
                    "${(ns - 500000L) / 1000000L}$format"
                )
            } else if (ns <= 0L) {
                // <= 0µs
                format = " µs"
                return String.format(
                    "%6s",
                    "${(ns - 500L) / 1000L}$format"
                )
            } else if (ns < 999500L) {
                // < 999.5µs
                format = " µs"
                return String.format(
                    "%6s",
                    "${(ns + 500L) / 1000L}$format"
                )
            } else if (ns < 999500000L) {
                // < 999.5ms
                format = " ms"
                return String.format(
                    "%6s",
                    "${(ns + 500000L) / 1000000L}$format"
                )
            } else {
                // 999,500,000 ns and above is shown in seconds, e.g. 2,400,000,000 ns gives
                // (2,400,000,000 + 500,000,000) / 1,000,000,000 = 2, shown as "  2 s ".
                format = " s "
                return String.format(
                    "%6s",
                    "${(ns + 500000000L) / 1000000000L}$format"
                )
            }
        }

        /**
         * Compares length bytes of each array starting at the two offsets and stops at the first
         * mismatch. A zero or negative length returns true. An index past either array's end
         * throws ArrayIndexOutOfBoundsException from the array access.
         */
        @JvmStatic
        fun regionMatches(
            thisBytes: ByteArray,
            thisOffset: Int,
            thatBytes: ByteArray,
            thatOffset: Int,
            length: Int
        ): Boolean {
            var i = 0
            while (i < length) {
                if (thisBytes[thisOffset + i] != thatBytes[thatOffset + i]) return false
                i++
            }

            return true
        }

        /**
         * Asks each parser in list order for the image type and returns the first answer that is
         * not UNKNOWN. A null stream or an empty parser list gives UNKNOWN, and an IOException
         * from a parser reaches the caller.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getImageType(
            parsers: ArrayList<ImageHeaderParser>,
            `is`: InputStream?,
            byteArrayPool: ArrayPool
        ): ImageHeaderParser.ImageType {
            if (`is` == null) {
                return ImageHeaderParser.ImageType.UNKNOWN
            } else {
                // Parsers need mark and reset to rewind the data, so a stream without mark support
                // is wrapped in Glide's RecyclableBufferedInputStream, which takes its buffers
                // from byteArrayPool.
                val toUse = if (`is`.markSupported()) `is` else RecyclableBufferedInputStream(`is`, byteArrayPool)
                // The mark stays valid for up to 5 MiB of reads, so each parser may read that far
                // into the header and still be rewound.
                toUse.mark(5 * 1024 * 1024)
                val iterator: Iterator<ImageHeaderParser> = parsers.iterator()

                while (iterator.hasNext()) {
                    val parser = iterator.next()
                    val type = try {
                        parser.getType(toUse)
                    } finally {
                        // Reset runs in finally, so the next parser and the caller start at the
                        // mark even if this parser threw.
                        toUse.reset()
                    }
                    if (type !== ImageHeaderParser.ImageType.UNKNOWN) {
                        return type
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN
            }
        }

        /**
         * Works like getImageType but on a ByteBuffer, asking each parser in turn and returning
         * the first type that is not UNKNOWN, or UNKNOWN for a null buffer.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getImageTypeFromBuffer(
            parsers: ArrayList<ImageHeaderParser>,
            buffer: ByteBuffer?
        ): ImageHeaderParser.ImageType {
            if (buffer == null) {
                return ImageHeaderParser.ImageType.UNKNOWN
            } else {
                val iterator: Iterator<ImageHeaderParser> = parsers.iterator()

                while (iterator.hasNext()) {
                    val parser = iterator.next()
                    // After each parser the buffer's position is set back to 0 through the Buffer
                    // type, not to the position it had on entry, so a buffer whose data starts
                    // later than 0 is read from its start.
                    val type = try {
                        parser.getType(buffer)
                    } finally {
                        (buffer as Buffer).position(0)
                    }
                    if (type !== ImageHeaderParser.ImageType.UNKNOWN) {
                        return type
                    }
                }
            }

            return ImageHeaderParser.ImageType.UNKNOWN
        }

        /**
         * Returns the first orientation a parser reports other than -1, trying the parsers in list
         * order. A null stream or no answer gives -1, and the stream is wrapped, marked and reset
         * exactly as in getImageType.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getOrientation(
            parsers: ArrayList<ImageHeaderParser>,
            `is`: InputStream?,
            byteArrayPool: ArrayPool
        ): Int {
            if (`is` == null) {
                return -1
            } else {
                val toUse = if (`is`.markSupported()) `is` else RecyclableBufferedInputStream(`is`, byteArrayPool)
                toUse.mark(5 * 1024 * 1024)

                val iterator: Iterator<ImageHeaderParser> = parsers.iterator()

                while (iterator.hasNext()) {
                    val parser = iterator.next()
                    val orientation = try {
                        // Each parser also gets byteArrayPool so it can borrow scratch arrays
                        // while reading.
                        parser.getOrientation(toUse, byteArrayPool)
                    } finally {
                        toUse.reset()
                    }
                    if (orientation != -1) {
                        return orientation
                    }
                }

                return -1
            }
        }

        /**
         * Reads key from a fixed SharedPreferences file opened with mode 0, choosing the typed
         * getter by the simple class name of the default value.
         */
        @JvmStatic
        fun readPreference(context: Context, key: String, defObject: Boolean): Any? {
            // defObject is a Boolean, so when it is boxed its simple name is "Boolean" and the
            // getBoolean branch is the one taken.
            val defClassName = (defObject as Any).javaClass.simpleName
            val preferences = context.getSharedPreferences("music_share_date", 0)
            return if ("String" == defClassName) {
                preferences.getString(key, (defObject as Any) as String)
            } else if ("Integer" == defClassName) {
                preferences.getInt(key, (defObject as Any) as Int)
            } else if ("Boolean" == defClassName) {
                preferences.getBoolean(key, defObject)
            } else if ("Float" == defClassName) {
                preferences.getFloat(key, (defObject as Any) as Float)
            } else {
                if ("Long" == defClassName) preferences.getLong(key, (defObject as Any) as Long) else null
            }
        }

        /**
         * Builds one string per forecast, in input order, from the data item with the given type
         * id. A forecast without that item adds "0", so the result always has the same size as the
         * input list.
         */
        @JvmStatic
        fun extractDataValues(dataType: Int, hourlyForecasts: List<HourlyForecast>): ArrayList<String> {
            val values = ArrayList<String>(hourlyForecasts.size)
            for (forecast in hourlyForecasts) {
                val data = forecast.getDataItem(dataType)
                values.add(data?.value ?: "0")
            }
            return values
        }

        /**
         * Gives the string resource for a data type id, or 0 for an id not listed, e.g. 99.
         * Android never issues 0 as a resource id, so callers can test for 0 to mean "no label".
         */
        @JvmStatic
        fun getDataLabelRes(dataType: Int): Int {
            return when (dataType) {
                10 -> WeatherStringIds.Wech_feels_like
                51 -> com.fenvaro.weather.R.string.details_feels_like_max
                53 -> com.fenvaro.weather.R.string.details_feels_like_min
                11 -> WeatherStringIds.co_wet_bulb_temp
                12 -> WeatherStringIds.Wech_dewPoint
                13 -> WeatherStringIds.Accu_WindSpeed
                20 -> WeatherStringIds.co_wind_gust_direction
                34 -> WeatherStringIds.co_chance_of_fog
                35 -> WeatherStringIds.co_chance_of_windy
                19 -> WeatherStringIds.co_wind_gust_direction
                18 -> WeatherStringIds.co_wind_gust_direction
                17 -> WeatherStringIds.Accu_Gusts
                16 -> WeatherStringIds.Accu_WindsFromThe
                15 -> WeatherStringIds.Accu_WindsFromThe
                14 -> WeatherStringIds.Accu_WindsFromThe
                21 -> WeatherStringIds.Accu_Bullet_RelativeHumidity
                22 -> WeatherStringIds.Wech_visibility
                23 -> WeatherStringIds.co_ceiling
                24 -> WeatherStringIds.Accu_CloudCover
                36 -> WeatherStringIds.co_chance_of_cloudy
                37 -> WeatherStringIds.co_chance_of_sunny
                38 -> WeatherStringIds.co_chance_of_high_temp
                39 -> WeatherStringIds.co_heat_index_temp
                40 -> WeatherStringIds.co_wind_chill_temp
                25 -> WeatherStringIds.Accu_Precipitation
                69 -> WeatherStringIds.co_hours_of_rainfall
                70 -> WeatherStringIds.co_hours_of_snowfall
                71 -> WeatherStringIds.co_hours_of_frozen
                67 -> WeatherStringIds.Accu_TStorms
                26 -> WeatherStringIds.Accu_ChanceRain
                28 -> WeatherStringIds.Accu_ChanceSnow
                30 -> WeatherStringIds.co_frozen_probability
                27 -> WeatherStringIds.Accu_Rainfall
                29 -> WeatherStringIds.Accu_SnowfallTotals
                31 -> WeatherStringIds.Accu_Ice
                32 -> WeatherStringIds.Accu_UVIndex
                33 -> WeatherStringIds.co_uv
                57 -> WeatherStringIds.Accu_AirQualityIndex
                58 -> WeatherStringIds.Accu_AirQuality
                72 -> WeatherStringIds.Accu_Pressure
                73 -> WeatherStringIds.co_pressure_tendency
                68 -> WeatherStringIds.co_hour_of_precipitation
                else -> 0
            }
        }

        /**
         * The icon of a life index by its id (LifeIndexItem.id), as the drawable table numbers
         * them (002 and 003 stand for -2 and -3); 0 for an id without one, e.g. 22.
         */
        @JvmStatic
        fun getLifeIndexIconRes(indexId: Int): Int {
            return when (indexId) {
                -3 -> DrawableResources.ic_index_003_flight_delays
                -2 -> DrawableResources.ic_index_002_indooractivity
                1 -> DrawableResources.ic_index_01_running_forecast
                2 -> DrawableResources.ic_index_02_jogging
                3 -> DrawableResources.ic_index_03_hiking_forecast
                4 -> DrawableResources.ic_index_04_bicycling_forecast
                5 -> DrawableResources.ic_index_05_golf_weather
                6 -> DrawableResources.ic_index_06_tennis_forecast
                7 -> DrawableResources.ic_index_07_skatebodarding
                8 -> DrawableResources.ic_index_08_outdoor_oncert
                9 -> DrawableResources.ic_index_09_kite_flying
                10 -> DrawableResources.ic_index_10_beach_index
                11 -> DrawableResources.ic_index_11_sailing
                12 -> DrawableResources.ic_index_12_stargazing_forecast
                13 -> DrawableResources.ic_index_13_fishing_forecast
                14 -> DrawableResources.ic_index_14_construction
                15 -> DrawableResources.ic_index_15_ski_weather
                16 -> DrawableResources.ic_index_16_healthy_heart_fitness
                17 -> DrawableResources.ic_index_17_mosquito_activity
                18 -> DrawableResources.ic_index_18_dust_dander
                19 -> DrawableResources.ic_index_19_snow_days
                20 -> DrawableResources.ic_index_20_hunting
                21 -> DrawableResources.ic_index_21_arthritis_pain
                23 -> DrawableResources.ic_index_23_asthma
                24 -> DrawableResources.ic_index_24_outdoor_barbecue
                25 -> DrawableResources.ic_index_25_common_cold
                26 -> DrawableResources.ic_index_26_flu_forecast
                27 -> DrawableResources.ic_index_27_migraine_headache
                28 -> DrawableResources.ic_index_28_lawnmowing
                29 -> DrawableResources.ic_index_29_outdoor_activity
                30 -> DrawableResources.ic_index_30_sinusheadache
                31 -> DrawableResources.ic_index_31_figingtravel
                32 -> DrawableResources.ic_index_32_field_readiness
                33 -> DrawableResources.ic_index_33_grass_growing
                34 -> DrawableResources.ic_index_34_soilmoisture
                35 -> DrawableResources.ic_index_35_morningschoolbus
                36 -> DrawableResources.ic_index_36_home_energy_efficiency
                37 -> DrawableResources.ic_index_37_fuel_economy
                38 -> DrawableResources.ic_index_38_composting
                39 -> DrawableResources.ic_index_39_shopping
                40 -> DrawableResources.ic_index_40_driving_travel
                41 -> DrawableResources.ic_index_41_thirst_forecast
                42 -> DrawableResources.ic_index_42_hair_frizz
                43 -> DrawableResources.ic_index_43_dog_walking_comfort
                44 -> DrawableResources.ic_index_44_copd_forecast
                else -> 0
            }
        }

        /**
         * Gives the drawable for a data type id, or 0 for an id not listed. Some ids share an
         * icon, e.g. 15 and 16 both map to the wind-direction-text icon, and 19 and 20 both map to
         * the gust-direction-text icon.
         */
        @JvmStatic
        fun getDataIconRes(dataType: Int): Int {
            return when (dataType) {
                10 -> DrawableResources.ic_data_010_feels_like_temp
                11 -> DrawableResources.ic_data_011_wet_bulb_temp
                12 -> DrawableResources.ic_data_012_dew_point
                13 -> DrawableResources.ic_data_013_wind_speed
                20 -> DrawableResources.ic_data_019_wind_gust_direction_text
                34 -> DrawableResources.ic_data_034_chance_of_fog
                35 -> DrawableResources.ic_data_035_chance_of_wind
                19 -> DrawableResources.ic_data_019_wind_gust_direction_text
                18 -> DrawableResources.ic_data_018_wind_gust_direction_degree
                17 -> DrawableResources.ic_data_017_wind_gust_speed
                16 -> DrawableResources.ic_data_015_wind_direction_text
                15 -> DrawableResources.ic_data_015_wind_direction_text
                14 -> DrawableResources.ic_data_014_wind_direction_degree
                21 -> DrawableResources.ic_data_021_relative_humidity
                22 -> DrawableResources.ic_data_022_visibility
                23 -> DrawableResources.ic_data_023_ceiling
                24 -> DrawableResources.ic_data_024_cloud_cover
                36 -> DrawableResources.ic_data_036_chance_of_overcast
                37 -> DrawableResources.ic_data_037_chance_of_sunshine
                38 -> DrawableResources.ic_data_038_chance_of_high_temp
                39 -> DrawableResources.ic_data_039_heat_index_temp
                40 -> DrawableResources.ic_data_040_wind_chill_temp
                25 -> DrawableResources.ic_data_025_total_precipitation
                69 -> DrawableResources.ic_data_069_hours_of_rain
                70 -> DrawableResources.ic_data_070_hours_of_snow
                71 -> DrawableResources.ic_data_071_hours_of_ice
                67 -> DrawableResources.ic_data_067_thunderstorm_probability
                26 -> DrawableResources.ic_data_026_rain_probability
                28 -> DrawableResources.ic_data_028_snow_probability
                30 -> DrawableResources.ic_data_030_ice_probability
                27 -> DrawableResources.ic_data_027_rain_quantity
                29 -> DrawableResources.ic_data_029_snow_quantity
                31 -> DrawableResources.ic_data_031_ice_quantity
                32 -> DrawableResources.ic_data_032_uv_index
                33 -> DrawableResources.ic_data_033_uv_level
                51 -> DrawableResources.ic_data_051_max_feels_like_temp
                53 -> DrawableResources.ic_data_052_min_feels_like_temp
                57 -> DrawableResources.ic_data_057_air_quality_index
                58 -> DrawableResources.ic_data_058_air_quality_category
                72 -> DrawableResources.ic_data_072_air_pressure
                73 -> DrawableResources.ic_data_073_air_pressure_tendency
                68 -> DrawableResources.ic_data_068_hours_of_precipitation
                else -> 0
            }
        }

        /**
         * Converts a provider condition code into a shared condition number. The type argument
         * works only as a tag that picks the code table and is compared by identity, so a class
         * not listed gives 0.
         */
        @JvmStatic
        fun typeForCode(code: Int, nightTime: Boolean, type: Class<*>): Int {
            // In every table 0 means an unknown code, and nightTime changes the result only for
            // the codes that have day and night forms.
            return when {
                type === AppUtils::class.java -> when (code) {
                    1, 2 -> 1
                    3, 4, 5, 6 -> 3
                    7, 8 -> 5
                    12, 13, 14, 18, 26, 39, 40 -> 6
                    15, 16, 17, 41, 42 -> 7
                    19, 20, 21, 22, 23, 24, 25, 29, 43, 44 -> 8
                    30 -> 12
                    31 -> 13
                    32 -> 14
                    33, 34 -> 2
                    35, 36, 37, 38 -> 4
                    11 -> 11
                    else -> 0
                }
                type === CursorUtil::class.java -> when (code) {
                    113 -> if (nightTime) 1 else 2
                    116 -> if (nightTime) 3 else 4
                    119, 122 -> 5
                    143, 248, 260 -> 11
                    176, 263, 266, 293, 296, 299, 302, 305, 308, 311, 314, 353, 356, 359 -> 6
                    179, 182, 185, 227, 230, 281, 284, 317, 320, 323, 326, 329, 332, 335, 338, 362, 365, 368, 371 -> 8
                    200, 386, 389 -> 7
                    350, 374, 377 -> 10
                    392, 395 -> 9
                    else -> 0
                }
                // This table lists exact codes, so a code in the same hundred that is not listed,
                // such as 203, gives 0 here, while the DurationFactory table gives 7 for it. For
                // example 801 gives 3 at night and 4 in the day.
                type === ConditionsManager::class.java -> when (code) {
                    200, 201, 202, 230, 231, 232, 233 -> 7
                    300, 301, 302, 500, 501, 502, 520, 521, 522, 511 -> 6
                    600, 601, 602, 610, 611, 612, 621, 622, 623 -> 8
                    700, 711, 721, 731, 741, 751 -> 11
                    800 -> if (nightTime) 1 else 2
                    801, 802 -> if (nightTime) 3 else 4
                    803, 804 -> 5
                    900 -> 6
                    else -> 0
                }
                // This table maps by ranges, so any code from 200 to 899 maps to some condition.
                type === DurationFactory::class.java -> {
                    when {
                        code in 200..299 -> 7
                        code in 300..399 || code in 500..599 -> 6
                        code in 600..699 -> 8
                        code in 700..799 -> 11
                        code == 800 -> if (nightTime) 1 else 2
                        code == 801 || code == 802 -> if (nightTime) 3 else 4
                        // The tests on 800, 801 and 802 must stay above this range check, because
                        // when decides by the first match. For example 800 at night gives 1, while
                        // 850 reaches this line and gives 5.
                        code in 800..899 -> 5
                        else -> 0
                    }
                }
                else -> 0
            }
        }

        /**
         * Keeps, in input order, the strings for which predicate returns true.
         */
        @JvmStatic
        fun filterStrings(input: ArrayList<String>, predicate: Function1<Any?, Any?>): ArrayList<String> {
            val result = ArrayList<String>()
            for (str in input) {
                try {
                    // The predicate's result is cast to Boolean. If the predicate throws, or
                    // returns null or something that is not a Boolean, the stack trace is printed
                    // and that string is left out, so a bad value never stops the loop.
                    if (predicate.invoke(str) as Boolean) {
                        result.add(str)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            return result
        }

        /**
         * Decides whether a warning should be shown, and returns false for a null loader or when
         * getMissingFlags(0x8) is positive. The checks run in a fixed order and return true at the
         * first one that fires, each logged under the "SmartWeatherUtils" tag: heavy rain over 24
         * hours, strong wind over 36 hours, and then, only in the season window and only if the
         * humidity test passes, a wet-weather count over 20 hours.
         */
        @JvmStatic
        fun needsWeatherWarning(loadResult: WeatherDataLoader?): Boolean {
            if (loadResult == null) return false

            if (loadResult.getMissingFlags(0x8) > 0) {
                return false
            } else {
                // Up to 48 hourly items are requested. Each check below takes its own leading
                // subList of this list, so every window starts at the first forecast.
                val allForecasts: List<HourlyForecast> = loadResult.itemReader.getHourlyItems(48) as List<HourlyForecast>
                var hourlyForecasts: List<HourlyForecast> = allForecasts
                if (hourlyForecasts.size > 24) {
                    hourlyForecasts = hourlyForecasts.subList(0, 24)
                }
                // If the window is empty the check is false; otherwise the loop has a first
                // element, so allForecasts.first() cannot fail.
                val hasIntense = if (hourlyForecasts.isEmpty()) false else {
                    // The source type of the first forecast picks the field: type 4 uses id 27
                    // (labelled rainfall in getDataLabelRes), and any other type uses id 25
                    // (precipitation). In both cases the values are tested with
                    // ThresholdPredicate(8).
                    val isIntense = if (allForecasts.first().sourceType == 4) {
                        val rainfall = extractDataValues(27, hourlyForecasts)
                        filterStrings(rainfall, ThresholdPredicate(8))
                    } else {
                        val precipitation = extractDataValues(25, hourlyForecasts)
                        filterStrings(precipitation, ThresholdPredicate(8))
                    }
                    isIntense.isNotEmpty()
                }
                if (hasIntense) {
                    Log.i("SmartWeatherUtils", "--heavyRain")
                    return true
                }
                var hasStromWind = false
                hourlyForecasts = allForecasts
                if (hourlyForecasts.size > 36) {
                    hourlyForecasts = hourlyForecasts.subList(0, 36)
                }
                // Wind is checked over up to 36 hours using ids 13 (wind speed) and 17 (gusts), as
                // labelled in getDataLabelRes.
                hasStromWind = if (hourlyForecasts.isEmpty()) false else {
                    val windSpeeds = extractDataValues(13, hourlyForecasts)
                    val gustSpeeds = extractDataValues(17, hourlyForecasts)
                    var windStorm: List<String> = filterStrings(
                        windSpeeds,
                        ThresholdPredicate(10)
                    )
                    // Gusts are filtered with ThresholdPredicate(11) only when no wind speed
                    // passed ThresholdPredicate(10), and either match makes the check fire.
                    if (windStorm.isEmpty()) {
                        windStorm = filterStrings(gustSpeeds, ThresholdPredicate(11))
                    }
                    windStorm.isNotEmpty()
                }

                if (hasStromWind) {
                    Log.i("SmartWeatherUtils", "--StrongWind")
                    return true
                }
                var hasWarmSpill = false
                val today = Calendar.getInstance()
                today.timeInMillis = System.currentTimeMillis()
                // Calendar.MONTH starts at 0, so the window 1 to 3 is February to April for a
                // latitude of 0 or more, and the window 8 to 10 is September to November for a
                // negative latitude.
                var month = today.get(Calendar.MONTH)
                var seasonFlag1 = false
                // The season window depends on the hemisphere
                val seasonFlag = if (loadResult.location.latitude >= 0.0) {
                    seasonFlag1 = month >= 1 && month < 4
                    seasonFlag1
                } else {
                    seasonFlag1 = month >= 8 && month < 11
                    seasonFlag1
                }
                if (seasonFlag) {
                    hourlyForecasts = allForecasts
                    if (hourlyForecasts.size > 24) {
                        hourlyForecasts = hourlyForecasts.subList(0, 24)
                    }
                    val isSpill = if (hourlyForecasts.isEmpty()) false else {
                        // The day must swing across a band: the lowest of up to 24 hourly
                        // temperatures must be under 15.0 and the highest over 20.0. For example,
                        // a low of 12 and a high of 22 passes, while a low of 16 does not.
                        val maxT = hourlyForecasts.maxOf { it.temperature }
                        val minT = hourlyForecasts.minOf { it.temperature }
                        val hasSpill = minT < 15.0 && maxT > 20.0
                        hasSpill
                    }

                    // Only after such a swing are the humidity values (id 21) tested with
                    // ThresholdPredicate(9), and one match sets hasWarmSpill.
                    if (isSpill) {
                        val humidities = extractDataValues(21, hourlyForecasts)
                        hasWarmSpill = filterStrings(
                            humidities, ThresholdPredicate(9)
                        ).isNotEmpty()
                    }
                }
                if (hasWarmSpill) {
                    hourlyForecasts = allForecasts
                    if (hourlyForecasts.size > 20) {
                        hourlyForecasts = hourlyForecasts.subList(0, 20)
                    }
                    var rainyCount = 0
                    val isWet = if (hourlyForecasts.isEmpty()) false else {
                        for (item in hourlyForecasts) {
                            val temperature = item.temperature
                            // The count below uses up to 20 hours and only considers hours with a
                            // temperature from 10.0 to 25.0 inclusive.
                            if (temperature > 25.0 || temperature < 10.0) continue
                            val dewPointData = item.getDataItem(12)
                            val dewPointValue = try {
                                // The dew point is data id 12. When it is missing or its text
                                // cannot be parsed, 0f is used, which is under 17, so that hour is
                                // skipped.
                                if (dewPointData != null) dewPointData.value.toFloat() else 0f
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                0f
                            }
                            // An hour counts only when its dew point is from 17 to 25 inclusive
                            // and above the air temperature.
                            if (dewPointValue > 25f || dewPointValue < 17f) continue
                            if (dewPointValue > temperature) {
                                rainyCount++
                            }
                        }
                        // The check needs more than 3 matching hours. For example, four hours at
                        // 18.0 with a dew point of 19 give a count of 4 and return true, while
                        // three such hours do not.
                        rainyCount > 3
                    }

                    if (isWet) {
                        Log.i("SmartWeatherUtils", "--WetWeather")
                        return true
                    }
                }
                Log.i("SmartWeatherUtils", "not need warn")
                return false
            }
        }
    }
}
