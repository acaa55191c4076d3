package com.quavitia.lib_moon_data.astrology.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One cached answer of the horoscope service: the raw JSON of one sign, period type, date range
 * and language. A newer answer for the same four keys replaces the row.
 */
@Entity(
    tableName = "tb_horoscope_info",
    primaryKeys = ["constellationType", "dataType", "dateRange", "lang"]
)
data class TableHoroscopeInfo(
    val constellationType: Int,
    val dataType: Int,
    val dateRange: String,
    @ColumnInfo(name = "lang") val language: String,
    val data: String,
    val lastUpdateTime: Long,
)
