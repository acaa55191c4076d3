/*
 * Serves horoscope data as a flow backed by the local cache, and refreshes the cache from the
 * network first when the row is missing or stale. getHoroscope builds a lazy flow that maps each
 * distinct cached row through HoroscopeMapCollector. It then reads the current row once and may
 * fetch a new row and insert it through a Room transaction. Only after that does it return the
 * flow, so any insert has finished before the caller starts collecting.
 */
package com.quavitia.lib_moon_data.astrology.repository

import android.text.TextUtils
import android.util.Log
import app.ui.buffer.InsertHoroscopeTransaction
import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo
import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean
import datasource.LocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import androidx.room.CoroutinesRoom
import net.dallanor.WeatherNetwork
import java.util.Locale
import kotlin.math.abs

class HoroscopeRepository(private val dataSource: LocalDataSource) {

    private val network = WeatherNetwork()

    suspend fun getHoroscope(
        constellationType: Int,
        dataType: Int,
        updateTime: Long
    ): Flow<HoroscopeBean?> {
        val rowFlow = dataSource.queryHoroscope(constellationType, dataType, updateTime)
        val loadingFlow = rowFlow.distinctUntilChanged()
        // Each collection restarts the row query and wraps that collector in its own mapper.
        val flow = object : Flow<HoroscopeBean?> {
            override suspend fun collect(collector: FlowCollector<HoroscopeBean?>) {
                loadingFlow.collect(HoroscopeMapCollector(collector, constellationType))
            }
        }
        // firstOrNull takes only the first emitted row and then cancels the query, giving a
        // one-off snapshot of the cache.
        val oldValue = rowFlow.firstOrNull()
        // Only cached day data (type 1) goes stale, after 5 hours
        if (oldValue != null && oldValue.dataType != 1) {
            return flow
        }
        if (
            oldValue == null ||
            abs(System.currentTimeMillis() - oldValue.lastUpdateTime) > 5 * 3600 * 1000
        ) {
            val lan = Locale.getDefault().language
            Log.i("kwb-horoscope", "getHoroscope from net $lan")
            // Types 1 to 4 select the day, week, month or year endpoint. Any other type fetches
            // nothing and leaves the cache untouched.
            when (dataType) {
                1 -> {
                    network.fetchDayHoroscope(constellationType, updateTime, lan)
                }
                2 -> {
                    network.fetchWeekHoroscope(constellationType, updateTime, lan)
                }
                3 -> {
                    network.fetchMonthHoroscope(constellationType, updateTime, lan)
                }
                4 -> {
                    network.fetchYearHoroscope(constellationType, updateTime, lan)
                }
                else -> {
                    null
                }
            }?.let { result ->
                if (oldValue == null || !TextUtils.equals(oldValue.data, result.oriData)) {
                    val info = TableHoroscopeInfo(
                        dateRange = result.dateRange,
                        data = result.oriData,
                        constellationType = constellationType,
                        dataType = dataType,
                        language = Locale.getDefault().language,
                        lastUpdateTime = System.currentTimeMillis()
                    )
                    val dao = dataSource.dao
                    CoroutinesRoom.execute(dao.database, true, InsertHoroscopeTransaction(dao, info, 1))
                }
            }
        }
        return flow
    }
}
