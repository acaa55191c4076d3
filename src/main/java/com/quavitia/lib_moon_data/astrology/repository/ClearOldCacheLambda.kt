/*
 * Waits one second, then runs a Room write transaction that deletes horoscope rows stamped before
 * a cutoff.
 */
package com.quavitia.lib_moon_data.astrology.repository

import app.ui.buffer.DeleteExpiredHoroscopes
import datasource.LocalDataSource
import kotlinx.coroutines.delay
import androidx.room.CoroutinesRoom

class ClearOldCacheLambda(private val dataSource: LocalDataSource) {

    suspend operator fun invoke() {
        delay(1000)
        val nowTime = System.currentTimeMillis()
        // Drop cached horoscopes older than 15 days
        val dao = dataSource.dao
        // The Int product 15 * 86400000 is 1,296,000,000, below Int.MAX_VALUE, so it does not wrap
        // before the Long subtraction.
        CoroutinesRoom.execute(dao.database, true, DeleteExpiredHoroscopes(dao, nowTime - 15 * 86400000))
    }

}
