package androidx.work.impl.model

import android.app.Activity
import app.guide.GuideItemState
import app.recycler.ItemClickListener
import com.fenvaro.common.component.widgets.empty_city.EmptyCityTipsView
import fenvaro.lib.weather.weather_data.WeatherDataModule
import model.CityItem
import kotlin.math.abs
import com.weather.lib_common_api.ui.guide.GuideLocationActivity
import com.weather.lib_common_api.ui.guide.GuideLocationView

/**
 * App code merged by the shrinker under a library package, one branch per kind.
 * Kind 15 (the guide's location step; a = its GuideLocationView, b = the guide's GuideItemState):
 * run() makes this the location task of the hosting activity's locationController and asks it to
 * locate; the session-state observer then shows the progress on guideView with the animations
 * named by itemState. Kind 22 (the main screen's first start, DispatchTask kind 23; a = the
 * activity, b = the weather refresh to run once ads are set up): t() runs it on the UI thread.
 * Kind 2 (the hot cities of the city manager's empty state; a = its EmptyCityTipsView, b = the
 * cities shown): a tap adds the city.
 */
class c_2(
    @JvmField val kind: Int,
    @JvmField val a: Any?,
    @JvmField val b: Any?
) : Runnable, ItemClickListener {

    val guideView: Any?
        get() = a

    val itemState: Any?
        get() = b

    override fun run() {
        val view = a as GuideLocationView
        val activity = view.context as GuideLocationActivity
        activity.locationController.locationTask = this
        activity.locationController.requestLocation(activity)
    }

    override fun onItemClick(id: Int) {
        val view = a as EmptyCityTipsView
        val now = System.currentTimeMillis()
        // A second tap within 500 ms adds nothing.
        if (abs(now - view.lastClickTime) < 500L) {
            return
        }
        view.lastClickTime = now
        view.weatherSubscription?.cancel()
        // The manager hears of the new city through the data module's loading state.
        view.weatherSubscription = WeatherDataModule.fetchWeatherData((b as List<*>)[id] as CityItem, null, false, false, 0, null)
    }

    fun t() {
        (a as Activity).runOnUiThread(b as Runnable)
    }
}
