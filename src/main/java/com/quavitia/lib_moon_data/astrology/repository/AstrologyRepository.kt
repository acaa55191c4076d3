package com.quavitia.lib_moon_data.astrology.repository

import app.context.AppContextHolder
import com.quavitia.lib_moon_data.astrology.db.AppDataBase
import datasource.LocalDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object AstrologyRepository {

    /**
     * Made on first use. Its database's horoscopes older than 15 days are purged then, in the
     * background.
     */
    val horoscopeRepository: HoroscopeRepository by lazy {
        val dataSource = LocalDataSource(AppDataBase.getInstance(AppContextHolder.context).horoscopeDao())
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { ClearOldCacheLambda(dataSource)() }
        HoroscopeRepository(dataSource)
    }
}
