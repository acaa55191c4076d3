/*
 * Hand-written Room implementation of AppDataBase. createOpenHelper hands Room an open helper
 * whose RoomOpenHelper delegate creates tb_horoscope_info, records IDENTITY_HASH in
 * room_master_table and starts invalidation tracking on each open. The tracker watches only
 * tb_horoscope_info. horoscopeDao() builds one HoroscopeDao on this database and caches it, and
 * clearAllTables() empties the table through the same open helper.
 */
package com.quavitia.lib_moon_data.astrology.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.quavitia.lib_moon_data.astrology.db.dao.HoroscopeDao

/**
 * The implementation Room's annotation processor would generate for AppDataBase (no processor runs
 * on Kotlin sources here): the schema of tb_horoscope_info, its invalidation tracking and the DAO.
 */
class AppDataBase_Impl : AppDataBase() {

    @Volatile
    private var horoscopeDao: HoroscopeDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Delegate version 1 matches the @Database version, and IDENTITY_HASH is passed as both
        // the identity hash and the legacy hash.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `tb_horoscope_info` (`constellationType` INTEGER NOT NULL, " +
                        "`dataType` INTEGER NOT NULL, `dateRange` TEXT NOT NULL, `lang` TEXT NOT NULL, " +
                        "`data` TEXT NOT NULL, `lastUpdateTime` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`constellationType`, `dataType`, `dateRange`, `lang`))"
                )
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The single row with id 42 holds the hash that RoomOpenHelper checks on later
                // opens; INSERT OR REPLACE keeps it at one row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `tb_horoscope_info`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                internalInitInvalidationTracker(db)
            }

            // Validation always succeeds, so an existing file is opened without comparing its
            // columns with the CREATE statement above.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
                RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY_HASH, IDENTITY_HASH)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), "tb_horoscope_info")

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        // endTransaction runs in finally even when the DELETE throws. VACUUM is skipped while a
        // caller's enclosing transaction is still open, since SQLite cannot vacuum inside a
        // transaction.
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `tb_horoscope_info`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    override fun horoscopeDao(): HoroscopeDao =
        horoscopeDao ?: synchronized(this) {
            // The second null check under the lock keeps two threads from each creating a DAO.
            horoscopeDao ?: HoroscopeDao(this).also { horoscopeDao = it }
        }

    private companion object {
        const val IDENTITY_HASH = "tb_horoscope_info-v1"
    }
}
