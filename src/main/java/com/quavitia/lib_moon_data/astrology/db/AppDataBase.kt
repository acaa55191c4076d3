/*
 * Declares the Room database that holds tb_horoscope_info and hands out one shared instance. The
 * instance is built on first use from the application context, under the file name
 * lib_moon_data.db, and callers reach the table through horoscopeDao().
 */
package com.quavitia.lib_moon_data.astrology.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quavitia.lib_moon_data.astrology.db.dao.HoroscopeDao
import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo

/**
 * The moon-data database. Room's builder loads its implementation, AppDataBase_Impl, by name.
 */
@Database(entities = [TableHoroscopeInfo::class], version = 1, exportSchema = false)
abstract class AppDataBase : RoomDatabase() {

    abstract fun horoscopeDao(): HoroscopeDao

    companion object {
        @Volatile
        private var instance: AppDataBase? = null

        /**
         * The volatile read skips the lock once the database is built. The second check inside
         * synchronized stops two threads that both saw null from each building a database.
         */
        fun getInstance(context: Context): AppDataBase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext, AppDataBase::class.java, "lib_moon_data.db"
                ).build().also { instance = it }
            }
    }
}
