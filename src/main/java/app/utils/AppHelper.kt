package app.utils

import alert.AlertItem
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.c_2
import androidx.fragment.app.FragmentManager
import androidx.work.impl.model.i_2
import androidx.work.impl.model.l_2
import app.main.WeatherUpdateListener
import app.moon.LunarCalendar
import app.weather.util.CrashReporter
import app.weather.util.WeatherUtils
import app.widget.WidgetDataStore
import buffer.ByteSink
import bytes.BufferFiles
import com.bumptech.glide.load.EncodeStrategy
import com.fenvaro.weather.base.application.BaseApplication
import com.fenvaro.weather.ui.parts.launch.IntentStationActivity
import com.fenvaro.weather.ui.parts.launch.IntentStationNoBackAdActivity
import fenvaro.lib.weather.weather_data.WeatherData
import fenvaro.lib.weather.weather_data.WeatherDataModule
import dbcallback.OpenHelperCallback
import dbconfig.OpenHelperConfig
import gif.GifFrameSource
import gif.GifImageDrawable
import imageload.EncodeOptions
import imageload.ResourceFileEncoder
import imageresource.ResourceHolder
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import keyframe.KeyframeEntry
import keyframes.KeyframeSource
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.Internal
import lifecycle.LifecycleBinding
import lifecycle.LifecycleCallback
import lifecycle.LifecycleNode
import lifecycle.StartableLifecycle
import okhttp3.Protocol
import promotion.PromotionUtil
import rx.Task
import rx.ValueConsumer
import settings.AppContextHolder
import sqlite.OpenHelper
import sqlite.OpenHelperFactory
import sqliteframework.FrameworkOpenHelper

class AppHelper : ValueConsumer, c_2, KeyframeSource, OpenHelperFactory, ResourceFileEncoder,
    Internal.EnumLiteMap<Internal.EnumLite>, LifecycleBinding, StartableLifecycle, LifecycleNode, Task {
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(holder: l_2, manager: FragmentManager) {
        // This constructor always sets kind 22.
        this.kind = 22
    }

    private fun discard(o: Any?) {
    }

    override fun accept(o: Any?) {
        when (kind) {
            0 -> {
                val e = o as Throwable?
                Log.e("JpCityListSelectView", "err=${e.toString()}")
            }
            28 -> {
                // 空消费者，不做任何事
            }
            else -> {
                // Any kind other than 0 and 28 wraps the error and reports it. A non-Throwable
                // argument fails the cast.
                val throwable = o as Throwable?
                val onErrorNotImplementedException = OnErrorNotImplementedException(throwable)
                PromotionUtil.reportRxError(onErrorNotImplementedException)
            }
        }
    }

    override fun currentKeyframe(): KeyframeEntry {
        throw IllegalStateException("not implemented")
    }

    override fun findValueByNumber(number: Int): Internal.EnumLite? {
        // Kind 10 maps to MemberKind and 11 to Modality; every other kind maps to Visibility.
        when (kind) {
            10 -> return ProtoBuf.MemberKind.valueOf(number)
            11 -> return ProtoBuf.Modality.valueOf(number)
            else -> return ProtoBuf.Visibility.valueOf(number)
        }
    }

    override fun a(exception: CorruptionException): Any? {
        // Rethrows, so the caller gets the corruption exception rather than replacement data.
        throw exception
    }

    override fun isValueChanged(progress: Float): Boolean {
        return false
    }

    override fun removeListener(listener: LifecycleCallback) {
    }

    override fun isCached(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun addListener(listener: LifecycleCallback) {
        // The listener is started at once and never stored, so removeListener has nothing to undo.
        listener.onStart()
    }

    override fun startDelayProgress(): Float {
        return 0f
    }

    override fun endProgress(): Float {
        return 1f
    }

    override fun getEncodeStrategy(options: EncodeOptions?): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    override fun encode(data: Any?, file: File?, options: EncodeOptions?): Boolean {
        val drawable = (data as ResourceHolder<*>).get() as GifImageDrawable
        return try {
            // A read-only view has its own position, so writing it out leaves the decoder's buffer
            // unchanged. Only an IOException is turned into false; other exceptions propagate.
            val source = (drawable.state.frameLoader as GifFrameSource).decoder.rawData.asReadOnlyBuffer()
            BufferFiles.toFile(source, file)
            true
        } catch (e: IOException) {
            // Level 5 is Log.WARN.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    override fun create(config: OpenHelperConfig): OpenHelper {
        val wrapper = config.name as String?
        val source = config.callback as OpenHelperCallback?
        val context = config.context as Context?
        val condition = config.noBackupDirectory
        val options = config.allowDataLoss
        return FrameworkOpenHelper(context, wrapper, source, condition, options)
    }

    override fun isEmpty(): Boolean {
        return true
    }

    fun buildMainIntents(): Array<Intent> {
        val mainIntent = Intent(BaseApplication.instance, IntentStationActivity::class.java)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        mainIntent.action = Intent.ACTION_VIEW
        mainIntent.putExtra("widget_come", true)
        mainIntent.putExtra("shortcut_id", 3)
        // -1 means no city is selected, and the default city is used instead.
        if (AppContextHolder.getSelectedCityId() != -1) {
            mainIntent.putExtra("city_id", AppContextHolder.getSelectedCityId())
        } else {
            mainIntent.putExtra("city_id", AppContextHolder.getDefaultCityId())
        }
        return arrayOf<Intent>(mainIntent)
    }

    fun buildCityIntents(cityId: Int): Array<Intent> {
        val cityIntent = Intent(BaseApplication.instance, IntentStationActivity::class.java)
        val cityBundle = Bundle()
        cityBundle.putBoolean("widget_come", true)
        cityBundle.putInt("city_id", cityId)
        cityIntent.putExtra("main_activity_intent_data", cityBundle)
        return arrayOf<Intent>(cityIntent)
    }

    fun buildNotificationIntents(cityId: Int): Array<Intent> {
        val notificationIntent =
            Intent(BaseApplication.instance, IntentStationActivity::class.java)
        val notificationBundle = Bundle()
        notificationBundle.putBoolean("notification_come", true)
        notificationBundle.putInt("city_id", cityId)
        notificationIntent.putExtra("main_activity_intent_data",
            notificationBundle)
        return arrayOf<Intent>(notificationIntent)
    }

    fun buildNoBackIntents(): Array<Intent> {
        val mainIntent = Intent(BaseApplication.instance, IntentStationNoBackAdActivity::class.java)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val bundle = Bundle()
        bundle.putBoolean("widget_come", true)
        bundle.putBoolean("to_manager_activity", true)
        mainIntent.putExtra("main_activity_intent_data", bundle)
        return arrayOf<Intent>(mainIntent)
    }

    fun updateWidget(cityId: Int) {
        val holder = l_2(19)
        l_2.i = 8
        val weatherData = WeatherDataModule.findCityById(cityId)
        holder.d = weatherData
        if (weatherData == null) {
            Log.i("AppWidgetUpdateUtil", "city = null")
        } else {
            val updateType = weatherData.getRequiredUpdateTypes(8)
            // A non-zero result starts an update and leaves the completeness flag unchanged.
            if (updateType != 0) {
                val data = holder.d as WeatherData
                val listener = holder.f as WeatherUpdateListener?
                try {
                    data.addListener(listener)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    CrashReporter.report(e)
                }
                (holder.d as WeatherData).requestUpdate(IntArray(0), updateType, true)
            } else {
                val dailyList = (holder.d as WeatherData).forecast.dailyList()
                val hourlyList = (holder.d as WeatherData).forecast.hourlyList()
                // Data counts as complete only when both the daily and hourly lists have at least
                // 5 entries.
                if (!WeatherUtils.isNullOrEmpty(dailyList) && dailyList.size > 4
                    && !WeatherUtils.isNullOrEmpty(hourlyList) && hourlyList.size > 4) {
                    WidgetDataStore.setDataComplete(cityId, true)
                } else {
                    WidgetDataStore.setDataComplete(cityId, false)
                }
            }
        }
    }

    fun getNextCityId(currentCityId: Int): Int {
        if (WeatherUtils.isNullOrEmpty(WeatherDataModule.copyWeatherDataList())) {
            WeatherDataModule.waitForRenew()
        }
        val weatherDataList = WeatherDataModule.copyWeatherDataList()
        if (WeatherUtils.isNullOrEmpty(weatherDataList)) {
            return -1
        }
        // Returns the city after the current one, wrapping to the first. An unknown id, or a
        // single city, also returns the first city. The result is -1 only if the list is still
        // empty after waitForRenew.
        if (weatherDataList.size > 1) {
            for (index in 0 until weatherDataList.size) {
                val weatherData = weatherDataList.get(index)
                if (weatherData.location.cityId == currentCityId) {
                    if (index < weatherDataList.size - 1) {
                        return weatherDataList.get(index + 1).location.cityId
                    } else {
                        break
                    }
                }
            }
        }
        val weatherData = weatherDataList.get(0)
        return weatherData.location.cityId
    }

    fun buildCityWeather(cityId: Int): i_2? {
        if (WeatherUtils.isNullOrEmpty(WeatherDataModule.copyWeatherDataList())) {
            WeatherDataModule.waitForRenew()
        }
        val weatherData = WeatherDataModule.findCityById(cityId) ?: return null
        val weather = i_2()
        weather.d = weatherData.location
        val subList = weatherData.copySubList()
        weather.f = i_2.g(subList, 0)
        val mainList = weatherData.copyMainList()
        weather.g = i_2.g(mainList, 0)
        val alertItemList = ArrayList<AlertItem?>()
        val aqiList = weatherData.aqiItems
        val nowMs = System.currentTimeMillis()
        var selectedAlert: AlertItem? = null
        // Picks a single alert, trying three rules in order: the first not yet ended, then the
        // first not yet started, then the first published within the last 6 hours. The list ends
        // up with zero or one item.
        for (item in aqiList) {
            if (item.endTime > nowMs) {
                selectedAlert = item
                break
            }
        }
        if (selectedAlert == null) {
            for (item in aqiList) {
                if (item.startTime > nowMs) {
                    selectedAlert = item
                    break
                }
            }
        }
        if (selectedAlert == null) {
            for (item in aqiList) {
                if (item.publishTime + 6 * 60 * 60 * 1000L > nowMs) {
                    selectedAlert = item
                    break
                }
            }
        }
        if (selectedAlert != null) {
            alertItemList.add(selectedAlert)
        }
        weather.i = alertItemList
        return weather
    }

    fun toLunarDate(date: Long, timeZone: TimeZone?): Int {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(date)
        if (timeZone != null) {
            calendar.setTimeZone(timeZone)
        }
        val CL = LunarCalendar()
        var srcDate: Date? = null
        try {
            srcDate = LunarCalendar.chineseDateFormat.parse("1900年1月31日")
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Whole days elapsed since 1900-01-31
        var dayTemp = ((calendar.getTime().getTime() - srcDate!!.getTime()) / 86400000L).toInt()
        var daysPerYear = 0
        var i = 1900

        // Subtract whole lunar years
        while (i < 2050 && dayTemp > 0) {
            var yearDays = 348
            var mask = 32768
            while (mask > 8) {
                if ((LunarCalendar.lunarInfo[i - 1900] and mask.toLong()) != 0L) {
                    ++yearDays
                }
                mask = mask shr 1
            }
            daysPerYear = yearDays + LunarCalendar.leapDays(i)
            dayTemp -= daysPerYear
            i++
        }

        // Undoes the overshoot: the last year's length is added back and the year steps back. If
        // dayTemp is exactly 0, the date is the first day of year i.
        if (dayTemp < 0) {
            dayTemp += daysPerYear
            --i
        }

        CL.year = i
        // The low four bits give the leap month number; 0 means the year has none.
        val leapMonth = (LunarCalendar.lunarInfo[i - 1900] and 15L).toInt()
        CL.isLeap = false
        var ld = 0
        var j = 1

        // Subtract whole lunar months, including a leap month if the year has one
        while (j < 13 && dayTemp > 0) {
            // The leap month is counted right after month leapMonth. j steps back so the leap
            // month takes its slot. isLeap stays true through the next pass so the leap month is
            // not inserted twice.
            if (leapMonth > 0 && j == leapMonth + 1 && !CL.isLeap) {
                --j
                CL.isLeap = true
                ld = LunarCalendar.leapDays(CL.year)
            } else if ((LunarCalendar.lunarInfo[CL.year - 1900] and (65536 shr j).toLong()) == 0L) {
                ld = 29
            } else {
                ld = 30
            }

            dayTemp -= ld

            if (CL.isLeap && j == leapMonth + 1) {
                CL.isLeap = false
            }
            j++
        }

        // Landing exactly on a month boundary next to the leap month. If the leap month was the
        // one just used up, the date is in the regular month after it. Otherwise the date is the
        // first day of the leap month.
        if (dayTemp == 0 && leapMonth > 0 && j == leapMonth + 1) {
            if (CL.isLeap) {
                CL.isLeap = false
            } else {
                CL.isLeap = true
                --j
            }
        }

        if (dayTemp < 0) {
            dayTemp += ld
            --j
        }

        CL.month = j
        CL.day = dayTemp + 1
        // Only the 1-based lunar day is returned; the year, month and leap flag are not passed on.
        return CL.day
    }

    override fun toString(): String {
        return when (kind) {
            27 -> "EmptyAction"
            28 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun isAndroidRuntime(): Boolean {
            // ART also reports "Dalvik" as the VM name, so this is true on any Android runtime.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        fun convertToZone(epochMillis: Long, zone: TimeZone?): Long {
            if (zone == null) {
                return epochMillis
            }
            try {
                val sourceFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val sourceStr = sourceFormat.format(Date(epochMillis))
                // The instant is formatted in the default zone, then the same wall-clock text is
                // parsed in the target zone. Example: with a UTC default, 12:00 UTC parsed as
                // UTC+8 gives 04:00 UTC, eight hours earlier. Milliseconds are dropped by the
                // pattern.
                sourceFormat.timeZone = zone
                val targetDate = sourceFormat.parse(sourceStr)
                return targetDate.time
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // On any failure this returns the current time, not the input.
            return System.currentTimeMillis()
        }

        @JvmStatic
        fun toProtocolStrings(protocols: List<Protocol>): ArrayList<String> {
            // HTTP_1_0 is left out; the other protocols keep their order.
            val result = ArrayList<Protocol>()
            for (index in 0 until protocols.size) {
                val protocol = protocols.get(index)
                if ((protocol !== Protocol.HTTP_1_0)) {
                    result.add(protocol)
                }
            }
            val newList = ArrayList<String>(result.size)
            for (index in 0 until result.size) {
                val it = result.get(index)
                newList.add(it.toString())
            }
            return newList
        }

        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val proBuf = ByteSink()
            val protocolStrings = toProtocolStrings(protocols)
            for (index in 0 until protocolStrings.size) {
                val it = protocolStrings.get(index)
                // Each name is written with a one-byte length in front, so a name must be shorter
                // than 256 bytes.
                proBuf.writeByte(it.length)
                proBuf.writeUtf8(it)
            }
            return proBuf.readByteArray(proBuf.size)
        }

        @JvmStatic
        fun lookupSuffix(publicSuffixListBytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            var searchDomainBytes = publicSuffixListBytes.size
            val searchLabelsArray = labels.size
            var i = 0
            // Binary search over the newline-separated suffix list
            binarySearch@ while (i < searchDomainBytes) {
                var end = (i + searchDomainBytes) / 2

                // Move back to the newline before the middle entry
                while (end > -1 && publicSuffixListBytes[end] != 10.toByte()) {
                    --end
                }

                val pos = end + 1
                var lineEnd = pos + 1
                while (publicSuffixListBytes[lineEnd] != 10.toByte()) {
                    ++lineEnd
                }

                val publicSuffixLength = lineEnd - pos
                var searchLabelsOffset = labelIndex
                var labelOffset = 0
                var searchDomainsOffset = 0
                var searchLabelsPos = false
                var compareResult = 0

                // Compares the labels joined by '.' (46) with the entry byte by byte. After a
                // label ends, one pass yields the dot, and labelOffset is set to -1 so the
                // increment brings it back to 0 for the next label.
                while (true) {
                    val char: Int
                    if (searchLabelsPos) {
                        char = 46
                        searchLabelsPos = false
                    } else {
                        char = labels[searchLabelsOffset][labelOffset].toInt() and 255
                    }

                    compareResult = char - (publicSuffixListBytes[pos + searchDomainsOffset].toInt() and 255)
                    if (compareResult != 0) {
                        break
                    }

                    ++searchDomainsOffset
                    ++labelOffset
                    if (searchDomainsOffset == publicSuffixLength) {
                        break
                    }

                    if (labels[searchLabelsOffset].size != labelOffset) {
                        continue
                    }

                    if (searchLabelsOffset == searchLabelsArray - 1) {
                        break
                    }

                    ++searchLabelsOffset
                    searchLabelsPos = true
                    labelOffset = -1
                }

                // A negative result means the labels sort before this entry, so the upper bound
                // moves to this entry's start. A positive result searches after this line.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        i = lineEnd + 1
                        continue@binarySearch
                    }

                    // With an equal prefix, the remaining label bytes decide. Fewer remaining
                    // bytes search lower, more search higher, and an equal count returns the whole
                    // entry.
                    val searchLabelsNextStart = publicSuffixLength - searchDomainsOffset
                    var labelCount = labels[searchLabelsOffset].size - labelOffset

                    for (index in searchLabelsOffset + 1 until searchLabelsArray) {
                        labelCount += labels[index].size
                    }

                    if (labelCount >= searchLabelsNextStart) {
                        if (labelCount <= searchLabelsNextStart) {
                            return String(publicSuffixListBytes, pos, publicSuffixLength, StandardCharsets.UTF_8)
                        }
                        i = lineEnd + 1
                        continue@binarySearch
                    }
                }

                searchDomainBytes = end
            }

            return null
        }

        @JvmStatic
        fun toMoonPhase(lunarDay: Int): Int {
            // Day ranges: 1 → 1, 2–6 → 2, 7–8 → 3, 9–14 → 4, 15 → 5, 16–21 → 6, 22–23 → 7.
            // Anything else, including 0, negative values and 24 or more, gives 8.
            if (lunarDay == 1) {
                return 1
            }
            if (lunarDay > 1 && lunarDay <= 6) {
                return 2
            }
            if (lunarDay > 6 && lunarDay <= 8) {
                return 3
            }
            if (lunarDay > 8 && lunarDay <= 14) {
                return 4
            }
            if (lunarDay == 15) {
                return 5
            }
            if (lunarDay > 15 && lunarDay <= 21) {
                return 6
            }
            if (lunarDay > 21 && lunarDay <= 23) {
                return 7
            }
            return 8
        }
    }
}
