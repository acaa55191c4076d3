package app.location

import android.location.Location
import android.util.Log
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter
import io.reactivex.rxjava3.functions.Consumer

/**
 * One class serves several callback roles chosen by kind: 0 the locator's result callback,
 * 18 and 19 banner sizes (SmallHorizonBannerAdView), 20 MainActivity's holder, 28 the RxJava
 * error handler, 29 the ad configuration Glide's c_2 keeps.
 */
class ProfileInstallCallbacks(@JvmField val kind: Int) : LocationProviderCallback, Consumer<Throwable> {

    constructor(ignored: Any?, kind: Int) : this(kind)

    override fun accept(throwable: Throwable) {
        Log.e("BaseApplication", "throwable " + throwable.message)
    }

    override fun onProviderStatus(provider: LocationProvider?) {
        LocationHelper.postStatus(4)
        // The locator is stopped and then nulled, so a second callback finds nothing left to stop.
        LocationHelper.locator?.let {
            it.stop()
            LocationHelper.locator = null
        }
        LocationHelper.clearLocatingTask()
    }
    override fun onLocationAvailable(provider: LocationProvider?, location: Location?) {
        LocationHelper.locator?.let {
            it.stop()
            LocationHelper.locator = null
        }
        LocationHelper.clearLocatingTask()

        // The status is posted before the geocode task starts, so it comes ahead of anything that
        // task reports.
        LocationHelper.postStatus(2)

        // The task is stored before it is submitted, so a later clearLocatingTask can reach it.
        LocationHelper.locatingTask = ReverseGeocodeTask(location)
        WeatherUpdateReporter.updateState.execute(LocationHelper.locatingTask)
    }
}
