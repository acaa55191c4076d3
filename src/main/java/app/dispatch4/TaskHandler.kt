package app.dispatch4

import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cards.DailyForecastCard
import app.earthquake.EarthquakeAdapter
import app.earthquake.EarthquakeSceneHelper
import app.helper.ItemViewHolder
import app.main.SingleWeatherFragment
import app.weather.model.EarthquakeItem
import app.notifications.NotificationSettingsLauncher
import app.recycler.ItemClickListener
import app.search.SearchCityPresenter
import app.timewindow.TimeWindowState
import com.fenvaro.weather.ui.parts.everyhour.EveryHourActivity
import io.reactivex.rxjava3.functions.Consumer
import weatherui.BaseWeatherActivity

/**
 * App callbacks merged into one class; [kind] picks the branch.
 * 7: pull-to-refresh of a city's weather page ([SingleWeatherFragment]): the city is loaded again.
 * 9: tap on an hour of the home forecast card ([DailyForecastCard]): the hourly screen opens on
 * the card's city at the tapped hour.
 * 14: a city search of [SearchCityPresenter] failed: the loading dialog closes.
 * 19: holder of the shared settings object ([target], set after construction).
 * 22: result of the POST_NOTIFICATIONS request made by [BaseWeatherActivity.applyNotificationSetting].
 * 24: tap on a quake row of the earthquake page ([EarthquakeAdapter]): that quake is selected.
 */
class TaskHandler(@JvmField var target: Any?, @JvmField val kind: Int) : ActivityResultCallback<Boolean>,
    SwipeRefreshLayout.OnRefreshListener, ItemClickListener, Consumer<Throwable>, ItemViewHolder.ClickListener {

    constructor(kind: Int) : this(null, kind)

    override fun onActivityResult(result: Boolean) {
        when (kind) {
            22 -> {
                val activity = target as BaseWeatherActivity
                // A refused prompt sends a user who asked for notifications to the system page.
                if (!result && activity.notificationsEnabled) {
                    try {
                        NotificationSettingsLauncher.openNotificationSettings(activity)
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        val fragment = target as SingleWeatherFragment
        // An explicit refresh: offline it always warns.
        fragment.loadCityWeather(fragment.presenter.weather, true)
    }

    override fun onItemClick(id: Int) {
        val card = target as DailyForecastCard
        val hour = card.forecastAdapter.getItem(id) as TimeWindowState?
        EveryHourActivity.start(card.itemView.context, card.pagerPosition, hour?.base?.id)
    }

    override fun onItemClick(holder: ItemViewHolder) {
        val adapter = target as EarthquakeAdapter
        EarthquakeSceneHelper.selectItem(adapter.host, holder.item as EarthquakeItem, holder.bindingAdapterPosition)
    }

    override fun accept(error: Throwable) {
        error.printStackTrace()
        val presenter = target as SearchCityPresenter
        if (!presenter.isActivityGone) {
            presenter.searchCityActivity.dismissLoadingDialog()
        }
    }
}
