/*
 * Routes location, weather-load, scroll, data-source and city-list callbacks to the object held in
 * target. Each callback casts target, or its owner, to the one type it works on, so a holder must
 * only receive callbacks that match its target, or the cast throws ClassCastException. Location
 * results and failures are written into the finder's collections before checkResults runs, so that
 * call sees the newest state.
 */
package app.common2

import android.app.Activity
import android.location.Location
import android.util.Log
import androidx.core.widget.NestedScrollView
import app.callback.MenuCallback
import app.citylocation.TaskRunnable
import app.location.LocationFinder
import app.location.LocationProvider
import app.location.LocationProviderCallback
import app.ui.WeatherMainBinding
import app.conditions.CursorUtil
import app.weather.util.WeatherUtils
import com.fenvaro.common.component.widgets.location.CityLocationMapView
import com.fenvaro.weather.R
import com.fenvaro.weather.ui.activity.DataSourceChangeActivity
import com.fenvaro.weather.ui.parts.city.CityListManagerActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import emptycity.EmptyCityCallback
import fenvaro.lib.weather.weather_data.LoadCallback
import everyday.EveryDayDetailFragment

/**
 * Holder whose behaviour is picked by [tag]; [target] is the object each callback works on.
 */
class TypedHolder(@JvmField val tag: Int) :
    MenuCallback, LoadCallback, LocationProviderCallback, EmptyCityCallback,
    androidx.core.widget.NestScrollChangeListener, app.datasource.ViewHolder {

    @JvmField
    var target: Any? = null

    /**
     * Sets target right after the primary constructor stores tag; with the primary constructor
     * alone, target stays null.
     */
    constructor(target: Any?, tag: Int) : this(tag) {
        this.target = target
    }

    /**
     * Failure and cancel are handled the same way: both show the map view's update-failed state.
     */
    override fun onFailure() {
        CityLocationMapView.showUpdateWeatherFailed((target as TaskRunnable).owner as CityLocationMapView)
    }

    override fun Z(view: NestedScrollView, scrollY: Int) {
        // Only scroll positions above 100 switch to night mode, and the listener then removes
        // itself, so the switch happens once.
        if (scrollY > 100) {
            val weatherDetailFragment = target as EveryDayDetailFragment
            val weatherDetailAdapter = weatherDetailFragment.detailAdapter
            if (weatherDetailAdapter != null) {
                weatherDetailFragment.showNight = true
                weatherDetailAdapter.nightMode = true
                // Rebinds the items from position 10 to the end; with itemCount 25 that is 15
                // items.
                weatherDetailAdapter.notifyItemRangeChanged(10, weatherDetailAdapter.itemCount - 10)
                (weatherDetailFragment.binding as WeatherMainBinding).scrollView.setOnOutScrollChangeListener(null)
            }
        }
    }

    /**
     * The failed provider is recorded before checkResults, so that choice can skip it.
     */
    override fun onProviderStatus(provider: LocationProvider) {
        Log.d("a", "_FuseLocationUtils.onLocatingFailed: $provider")
        val locationFinder = target as LocationFinder
        locationFinder.failedProviders.add(provider)
        LocationFinder.checkResults(locationFinder)
    }

    /**
     * Reaches the map view through the task's owner, the same way onFailure and onCancel do.
     */
    override fun onSuccess() {
        val mapView = (target as TaskRunnable).owner as CityLocationMapView
        try {
            // Closing is skipped when the activity is already destroyed; otherwise it returns -1
            // (RESULT_OK) and goes back. Any exception from the casts or the dialog is printed and
            // swallowed.
            if (!(mapView.context as Activity).isDestroyed) {
                val loadingDialog = mapView.loadingDialog
                if (loadingDialog != null) {
                    loadingDialog.dismiss()
                }
                (mapView.context as Activity).setResult(-1)
                (mapView.context as Activity).onBackPressed()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onLocationAvailable(provider: LocationProvider, location: Location) {
        Log.d(
            "a",
            "_FuseLocationUtils.onLocatingResult: " + provider + ":" + location.latitude + "," +
                location.longitude
        )
        val locationFinder = target as LocationFinder
        // The fix is stored before checkResults runs, so that call can see it.
        locationFinder.locations.put(provider, location)
        LocationFinder.checkResults(locationFinder)
    }

    override fun onCancel() {
        CityLocationMapView.showUpdateWeatherFailed((target as TaskRunnable).owner as CityLocationMapView)
    }

    override fun onDataSourceChanged(changed: Boolean) {
        if (changed) {
            // The refresh notice and the bus post happen only when the source changed. The loading view is
            // hidden either way.
            CursorUtil.notifySettingChanged("data source change")
            LiveEventBus.get<Any>("FINISH_SETTING_ACTIVITY").post("finish")
        }
        (target as DataSourceChangeActivity).dismissLoadingDialog()
    }

    fun onCityListSaved(saved: Boolean) {
        // The loading dialog is dismissed first whatever the outcome; after a successful save the
        // screen is left, and otherwise the user stays and sees the stale-data toast.
        val cityListManagerActivity = target as CityListManagerActivity
        cityListManagerActivity.dismissLoadingDialog()
        if (saved) {
            cityListManagerActivity.onBackPressed()
        } else {
            WeatherUtils.showToastResource(cityListManagerActivity, R.string.Wech_display_stale_data_toast)
        }
    }

}
