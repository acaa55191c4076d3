/*
 * Turns a stream of cached table rows into HoroscopeBean values. Each row's JSON text is parsed
 * with Gson and stamped with the row's date range, the sign type given at construction and the raw
 * JSON. The result is then passed to the wrapped downstream collector.
 */
package com.quavitia.lib_moon_data.astrology.repository

import com.google.gson.Gson
import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo
import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean
import kotlinx.coroutines.flow.FlowCollector

class HoroscopeMapCollector(
    private val downstream: FlowCollector<HoroscopeBean?>,
    private val constellationType: Int
) : FlowCollector<TableHoroscopeInfo?> {

    override suspend fun emit(value: TableHoroscopeInfo?) {
        // A null row is forwarded as null rather than dropped, so downstream can tell that no
        // cached row exists.
        val mapValue = value?.let {
            Gson().fromJson(it.data, HoroscopeBean::class.java).apply {
                dateRange = it.dateRange
                constellationType = this@HoroscopeMapCollector.constellationType
                oriData = it.data
            }
        }
        downstream.emit(mapValue)
    }

}
