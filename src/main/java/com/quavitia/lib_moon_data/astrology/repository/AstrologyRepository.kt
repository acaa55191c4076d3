package com.quavitia.lib_moon_data.astrology.repository

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.context.AppContextHolder
import com.quavitia.lib_moon_data.astrology.db.AppDataBase
import datasource.LocalDataSource
import event.StatusEvent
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

    /**
     * The day horoscope of the last sign loaded by [loadHoroscope]: status 1 with the horoscope
     * once one is cached or fetched, 2 while none is there.
     */
    val astrologyData = MutableLiveData<StatusEvent>()

    /**
     * Loads today's horoscope of sign [constellationType] into [astrologyData], from the cache and
     * the network when the cache is missing or stale; the load ends with [owner]'s lifecycle.
     */
    fun loadHoroscope(owner: LifecycleOwner, constellationType: Int) {
        owner.lifecycleScope.launch { FetchDayHoroscopeLambda(constellationType)() }
    }
}
