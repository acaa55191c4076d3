package repository

import app.tasks.ListenerAdapter
import fenvaro.lib.weather.weather_data.WeatherDataModule

/**
 * A handle the application makes at start: the repository of the weather UI helper, and the key
 * under which the application's VIP preference listener is registered. Callers use only its
 * identity; the map cards look their city up with [findById].
 */
class WeatherRepository {
    companion object {
        /**
         * The city with [cityId] as the map cards take it: a ListenerAdapter over its loader (its
         * getLocation and updateItems do not read the kind), or null when no city has that id.
         */
        @JvmStatic
        fun findById(cityId: Int): ListenerAdapter? {
            val loader = WeatherDataModule.findCityById(cityId) ?: return null
            return ListenerAdapter(loader, 0)
        }
    }
}
