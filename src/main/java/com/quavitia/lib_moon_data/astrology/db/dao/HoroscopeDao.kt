/*
 * Reads and writes the horoscope cache table through hand-built Room statements rather than
 * generated ones. insert binds an entity's six columns into an INSERT OR REPLACE, so a row with
 * the same four key columns is overwritten; deleteOlderThan removes rows by lastUpdateTime;
 * queryHoroscope returns a Flow that re-runs its lookup whenever the table changes. Both writes
 * run their statement inside a transaction and refuse to run inside a suspending one.
 */
package com.quavitia.lib_moon_data.astrology.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Access to tb_horoscope_info. Writes run through callables (InsertHoroscopeTransaction,
 * DeleteExpiredHoroscopes) that the repository hands to the database.
 */
class HoroscopeDao(val database: RoomDatabase) {

    /**
     * Column order in createQuery must match the bind indices 1 to 6; the `lang` column is filled
     * from entity.language.
     */
    private val insertAdapter = object : EntityInsertionAdapter<TableHoroscopeInfo>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tb_horoscope_info` (`constellationType`,`dataType`,`dateRange`,`lang`,`data`,`lastUpdateTime`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: TableHoroscopeInfo) {
            statement.bindLong(1, entity.constellationType.toLong())
            statement.bindLong(2, entity.dataType.toLong())
            statement.bindString(3, entity.dateRange)
            statement.bindString(4, entity.language)
            statement.bindString(5, entity.data)
            statement.bindLong(6, entity.lastUpdateTime)
        }
    }

    /**
     * One compiled statement shared by every call; each use acquires it and releases it
     * afterwards.
     */
    private val deleteOlderThan = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM tb_horoscope_info WHERE lastUpdateTime < ?"
    }

    fun insert(info: TableHoroscopeInfo) {
        // Room fails fast here when called from inside a coroutine transaction, where blocking
        // transaction calls are not allowed.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertAdapter.insert(info)
            // Marking success before endTransaction commits the insert; if insert throws,
            // endTransaction rolls it back.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun deleteOlderThan(time: Long) {
        database.assertNotSuspendingTransaction()
        // The statement is bound before the transaction opens, and the finally block releases it
        // even when the delete throws.
        val statement = deleteOlderThan.acquire()
        // Strict less-than: with time = 1000, a row stamped 999 is deleted and one stamped 1000 is
        // kept.
        statement.bindLong(1, time)
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            deleteOlderThan.release(statement)
        }
    }

    /** The cached row for these keys, or null; emits again whenever the table changes. */
    fun queryHoroscope(constellationType: Int, dataType: Int, dateRange: String, lang: String): Flow<TableHoroscopeInfo?> {
        // The query is bound once, and the same bound query is reused by every emission of the
        // flow.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM tb_horoscope_info WHERE constellationType = ? and dataType =? and dateRange = ? and lang=?", 4
        )
        query.bindLong(1, constellationType.toLong())
        query.bindLong(2, dataType.toLong())
        query.bindString(3, dateRange)
        query.bindString(4, lang)
        // false means the lookup is not wrapped in a transaction; the flow observes only
        // tb_horoscope_info.
        return CoroutinesRoom.createFlow(database, false, arrayOf("tb_horoscope_info"), Callable {
            database.query(query, null).use { cursor ->
                if (cursor.moveToFirst()) {
                    TableHoroscopeInfo(
                        constellationType = cursor.getInt(cursor.getColumnIndexOrThrow("constellationType")),
                        dataType = cursor.getInt(cursor.getColumnIndexOrThrow("dataType")),
                        dateRange = cursor.getString(cursor.getColumnIndexOrThrow("dateRange")),
                        language = cursor.getString(cursor.getColumnIndexOrThrow("lang")),
                        data = cursor.getString(cursor.getColumnIndexOrThrow("data")),
                        lastUpdateTime = cursor.getLong(cursor.getColumnIndexOrThrow("lastUpdateTime")),
                    )
                } else {
                    // No row yields null, which DayHoroscopeCollector posts as status 2.
                    null
                }
            }
        })
    }
}
