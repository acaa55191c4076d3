package datasource

import com.quavitia.lib_moon_data.astrology.db.dao.HoroscopeDao
import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo
import kotlinx.coroutines.flow.Flow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The local side of the horoscope repository: finds the cached row of the period that contains
 * updateTime, in the current language.
 */
class LocalDataSource(val dao: HoroscopeDao) {

    fun queryHoroscope(constellationType: Int, dataType: Int, updateTime: Long): Flow<TableHoroscopeInfo?> =
        dao.queryHoroscope(constellationType, dataType, dateRangeOf(dataType, updateTime), Locale.getDefault().language)

    companion object {
        /**
         * The period of type dataType (1 day, 2 week from Monday, 3 month, 4 year) that holds time,
         * written as the horoscope service writes its dateRange.
         */
        fun dateRangeOf(dataType: Int, time: Long): String {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            return when (dataType) {
                2 -> {
                    calendar.firstDayOfWeek = Calendar.MONDAY
                    calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                    val start = day.format(calendar.time)
                    calendar.add(Calendar.DAY_OF_MONTH, 6)
                    start + "~" + day.format(calendar.time)
                }
                3 -> SimpleDateFormat("yyyy-MM", Locale.US).format(calendar.time)
                4 -> SimpleDateFormat("yyyy", Locale.US).format(calendar.time)
                else -> day.format(calendar.time)
            }
        }
    }
}
