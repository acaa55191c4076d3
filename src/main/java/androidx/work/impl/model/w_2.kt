package androidx.work.impl.model

import fenvaro.lib.weather.weather_data.RoomSaveTask
import fenvaro.lib.weather.weather_data.WeatherDataLoader
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter

/**
 * App classes merged by the shrinker. Only the city-record kind is written here: built with its
 * WeatherDataLoader ([d]), it changes the loader's stored city under [f] and saves it with [g].
 */
class w_2(@JvmField val d: Any?) {
    @JvmField
    val f = Any()

    @JvmField
    val g = RoomSaveTask(this)

    /**
     * The city's place in the list: a copy of the location with the new sort is set, so a reader
     * holding the previous one keeps it unchanged, and the save is queued.
     */
    fun setSortIndex(sort: Int) {
        synchronized(f) {
            val owner = d as WeatherDataLoader
            val city = owner.location
            owner.location = model.LocationInfo(
                city.cityId, sort, city.label, city.labelByUser, city.optionalLabels, city.cityName,
                city.located, city.timeZoneOffset, city.timeZoneId, city.adminName, city.countryName,
                city.countryId, city.regionName, city.latitude, city.longitude, city.cityKey,
                city.accuCityKey, city.worldWeatherOnlineCityKey, city.weatherBitCityKey,
                city.openWeatherCityKey, city.latLonCityKey, city.extras
            )
        }
        WeatherUpdateReporter.updateState.execute(g)
    }
}
