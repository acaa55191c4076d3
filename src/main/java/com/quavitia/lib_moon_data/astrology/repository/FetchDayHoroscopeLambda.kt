/*
 * Asks the shared repository for day data (type 1) for one sign as of now, and passes each emitted
 * value to a DayHoroscopeCollector.
 */
package com.quavitia.lib_moon_data.astrology.repository

class FetchDayHoroscopeLambda(private val constellationType: Int) {

    suspend operator fun invoke() {
        val dayCollector = DayHoroscopeCollector(constellationType)
        val nowTime = System.currentTimeMillis()
        AstrologyRepository.horoscopeRepository.getHoroscope(constellationType, 1, nowTime).collect(dayCollector)
    }
}
