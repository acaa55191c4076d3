package com.quavitia.lib_moon_data.astrology.repository

import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean
import event.StatusEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts each day horoscope of sign [constellationType] to AstrologyRepository.astrologyData: a
 * horoscope as status 1, a missing one (nothing cached yet) as status 2.
 */
class DayHoroscopeCollector(constellationType: Int) : FlowCollector<HoroscopeBean?> {

    override suspend fun emit(value: HoroscopeBean?) {
        AstrologyRepository.astrologyData.postValue(
            if (value != null) StatusEvent(1, value)
            else StatusEvent(2, null)
        )
    }
}
