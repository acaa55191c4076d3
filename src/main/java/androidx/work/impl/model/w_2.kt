package androidx.work.impl.model

import fenvaro.lib.weather.weather_data.RoomSaveTask
import fenvaro.lib.weather.weather_data.WeatherDataLoader
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter

/**
 * App classes merged by the shrinker. The city-record kind: built with its WeatherDataLoader
 * ([d]), it changes the loader's stored city under the lock [f] and saves it with [g]. The switch-row
 * binding (kind 17): root in [d], the switch in [f], the title in [g].
 */
class w_2 {
    @JvmField
    val d: Any?

    @JvmField
    val f: Any?

    @JvmField
    val g: Any?

    constructor(d: Any?) {
        this.d = d
        f = Any()
        g = RoomSaveTask(this)
    }

    constructor(root: Any?, first: Any?, second: Any?, kind: Int, unused: Boolean) {
        d = root
        f = first
        g = second
    }

    /**
     * The city's place in the list: a copy of the location with the new sort is set, so a reader
     * holding the previous one keeps it unchanged, and the save is queued.
     */
    fun setSortIndex(sort: Int) {
        synchronized(f!!) {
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
        WeatherUpdateReporter.updateState.execute(g as RoomSaveTask)
    }
}
