package androidx.work.impl.model

import android.view.View
import android.content.Context
import androidx.viewbinding.ViewBindings
import app.dispatch3.Dispatcher
import com.fenvaro.weather.base.application.BaseApplication
import com.fenvaro.weather.R
import fenvaro.lib.weather.ui_helper.google_map._GmsMapView
import fenvaro.lib.weather.weather_data.RoomSaveTask
import fenvaro.lib.weather.weather_data.WeatherDataLoader
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter
import helpers.TyphoonFetcher
import model.LocationInfo

/**
 * App classes merged by the shrinker. The city-record kind: built with its WeatherDataLoader
 * ([d]), it changes the loader's stored city under the lock [f] and saves it with [g]. The switch-row
 * binding (kind 17): root in [d], the switch in [f], the title in [g]. The earthquake-card binding
 * ([g] of a view): root in [d], the map in [g]. The located address: see its constructor. The
 * typhoon callback (kind 21): see its constructor and [run].
 */
class w_2 : Runnable {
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

    /** The located-address kind: the point in [d], its address lines in [f], the admin area in [g]. */
    constructor(latLng: Any?, adminArea: String?, addressList: ArrayList<String>) {
        d = latLng
        f = addressList
        g = adminArea
    }

    /** The radar screen's typhoon callback (kind 21): the fetcher in [d], the screen's Dispatcher (kind 13) in [f], the city in [g]. */
    constructor(fetcher: TyphoonFetcher, kind: Int, dispatcher: Dispatcher, location: LocationInfo) {
        d = fetcher
        f = dispatcher
        g = location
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

    /**
     * The typhoon request has ended (or was not made): the saved typhoon list goes to the screen's
     * Dispatcher when it holds a storm (more than an empty list), else null, which leaves the title
     * image as it is.
     */
    override fun run() {
        val json = BaseApplication.instance.applicationContext
            .getSharedPreferences("JP_SP_Manager", Context.MODE_PRIVATE)
            .getString("library_parse_typhoon_source_data", null)
        (f as Dispatcher).loadEndImage(if (json != null && json.length > 6) json else null)
    }

    companion object {
        /** Binds the root of an earthquake card (_base_view_earthquake_card). */
        @JvmStatic
        fun g(root: View): w_2 {
            val id = R.id.base_google_map_GmsMapView
            val mapView = ViewBindings.findChildViewById<_GmsMapView>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return w_2(root, null, mapView, 0, false)
        }
    }
}
