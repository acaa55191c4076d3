/*
 * Routes callbacks from many listener interfaces into screens, cards, dialogs and loaders, all
 * through one class. Each instance pairs a `target` with a `kind`. Each callback casts `target` to
 * the type it expects and, where one callback serves several screens, branches on `kind`, so a
 * mismatched pair throws ClassCastException. On the search path, a city click passes a network
 * check, a 200 ms debounce, the city limit and a duplicate check. It then starts
 * `fetchWeatherData` with a new kind-11 adapter, whose onSuccess, onCancel or onFailure closes the
 * loading dialog and either finishes the screen or shows a toast. `addCity` runs the same checks
 * for the Japan city picker.
 */
package app.tasks

import adapters.MultiListener
import app.billing.BillingUtils
import android.app.Activity
import android.util.Pair
import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.base.ManagedActivity
import app.conditions.CursorUtil
import app.cards.DailyForecastCard
import app.recycler.ItemClickListener
import app.search.SearchCityPresenter
import app.utils.ClickUtils
import app.weather.util.CrashReporter
import app.weather.util.WeatherUtils
import app.webview.LoadResultListener
import app.ads2.AdsHelper
import callbacks.ValueConsumer
import callbacks.LoadCallback
import com.android.billingclient.api.BillingResult
import com.fenvaro.common.component.widgets.datasource.DataSourceWithWeatherInfoLayout
import com.fenvaro.jpweatherinfo.japan.other.CpJpOtherWeatherInfoPage
import com.fenvaro.jpweatherinfo.japan.report.CpAlvaVioReportPage
import com.fenvaro.jpweatherinfo.japan.volcano.CpJpVolcanoEarthQuakeInfoCard
import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoParseCallback
import dialogs.SelectItemListener
import com.fenvaro.weather.R
import com.fenvaro.weather.base.application.BaseApplication
import com.fenvaro.weather.ui.activity.JapanCitySelectActivity
import com.fenvaro.weather.ui.parts.everyday.EveryDayActivity
import com.fenvaro.weather.ui.parts.search.SearchCityActivity
import fenvaro.lib.weather.weather_data.WeatherDataLoader
import fenvaro.lib.weather.weather_data.WeatherDataModule
import datasource.DataSourceController
import dialogs.LoadingDialogFragment
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import lists.InfoListAdapter
import model.CityItem
import model.DailyForecast
import model.LocationInfo
import model.WeatherData
import promotion.PromotionUtil
import app.helper.ItemViewHolder
import app.radar.LayerItem
import app.radar.PickerDialog
import store.BillingConnector

/**
 * Implements every interface with a method that reads `target` and `kind` directly, so a single
 * instance can be handed to whichever API needs that callback shape; only the methods matching the
 * pairing used at construction are safe to call.
 */
class ListenerAdapter(@JvmField val target: Any, @JvmField val kind: Int) :
        LoadResultListener,
        ValueConsumer,
        io.reactivex.rxjava3.functions.Consumer<Any>,
        ItemClickListener,
        VolcanoParseCallback,
        fenvaro.lib.weather.weather_data.LoadCallback,
        LoadCallback,
        WeatherData,
        ItemViewHolder.ClickListener {
    /**
     * The kind-20 adapter holds the ActivityOptions as its target, so callers read the options
     * back from `target` rather than through a callback.
     */
    companion object {
        /** Builds an adapter of kind 20 for [activity] from the given view and name pairs. */
        @JvmStatic
        fun makeTransitionOptions(activity: Activity, vararg elements: androidx.core.util.Pair<*, *>): ListenerAdapter =
                ListenerAdapter(
                        android.app.ActivityOptions.makeSceneTransitionAnimation(
                                activity, *(elements.map {
                            // Each element's first and second are cast to View? and String?, so elements
                            // holding other types fail here.
                            Pair.create(
                                    it.first as View?,
                                    it.second as String?
                            )
                        }.toTypedArray())
                        ),
                        20
                )
    }

    /**
     * Pairs a new flag that starts false with kind 13.
     */
    constructor() : this(AtomicBoolean(false), 13)

    /**
     * With zero core threads, an unbounded maximum and a SynchronousQueue, each submitted task
     * goes straight to an idle thread or to a newly created one. Idle threads end after 60
     * seconds, so the pool drops to no threads when unused.
     */
    constructor(threadFactory: java.util.concurrent.ThreadFactory) :
            this(
                    ThreadPoolExecutor(
                            0, Int.MAX_VALUE, 60L,
                            TimeUnit.SECONDS,
                            SynchronousQueue<Runnable>(false), threadFactory
                    ),
                    0
            )

    /**
     * Kind 4 opens the daily detail screen from a forecast card. Every other kind treats the
     * target as the city search screen and the click index `i` as a row in its city adapter.
     */
    override fun onItemClick(i: Int) {
        val s = target
        when (kind) {
            4 -> {
                val holder = s as DailyForecastCard
                val cityWeather = holder.weatherData
                // The detail screen opens only when the card has weather data and a non-empty
                // sublist. It receives the card's pager position and the id of the clicked daily
                // item, so `i` must index `dailyAdapter`.
                if (cityWeather != null && cityWeather.copySubList().size > 0) {
                    EveryDayActivity.start(
                        holder.itemView.context,
                        holder.pagerPosition,
                        (holder.dailyAdapter.getItem(i) as DailyForecast).id
                    )
                }
            }
            else -> {
                val something = target
                val searchActivity = something as SearchCityActivity
                val activity = searchActivity.presenter as SearchCityPresenter
                val weatherBean = searchActivity.cityAdapter.items[i] as CityItem
                when {
                    // The network check uses the presenter's `value` cast to ManagedActivity, so
                    // that value must be that activity type.
                    !WeatherUtils.isNetworkConnected(activity.value as ManagedActivity) -> {
                        activity.showToast(R.string.local_common_network_error)
                    }
                    // abs means that a lastSearchTime ahead of the current clock, such as after the
                    // clock is set back, does not block clicks until the clock catches up.
                    abs(System.currentTimeMillis() - activity.lastSearchTime) < 200L -> {
                        // Ignore clicks within 200 ms of the previous one.
                    }
                    else -> {
                        // The timestamp is stored before the limit and duplicate checks. A click
                        // rejected by either check still starts a new 200 ms window.
                        activity.lastSearchTime = System.currentTimeMillis()
                        WeatherDataModule.copyWeatherDataList()
                        // At most 9 saved cities allows one more. With 9 saved the fetch starts
                        // and the total becomes 10; with 10 saved the limit toast is shown.
                        if (WeatherDataModule.copyWeatherDataList().size <= 9) {
                            if (WeatherDataModule.copyWeatherDataList().find {
                                            val city = (it as WeatherDataLoader).location
                                            // A city counts as a duplicate only when both its key
                                            // and its region match.
                                            weatherBean.key == city.cityKey && weatherBean.region == city.regionName
                                        } == null) {
                                // Kind 11 sends the fetch result to the presenter branches of
                                // onSuccess, onCancel and onFailure, which dismiss the dialog
                                // shown just below.
                                WeatherDataModule.fetchWeatherData(weatherBean, null, false, false, 0, ListenerAdapter(activity, 11))
                                val screen = activity.searchCityActivity
                                with(screen){
                                    // Dismissing first keeps a single loading dialog on screen
                                    // when clicks follow one another.
                                    dismissLoadingDialog()
                                    showLoadingDialog(R.string.Wech_updatingData)
                                }
                            } else {
                                activity.showToast(R.string.local_manager_city_exists)
                            }
                        } else {
                            activity.showToast(R.string.local_manager_location_limit)
                        }
                    }
                }
            }
        }
    }

    private fun emptyAction() {}

    /**
     * Kind 1 only hides the progress bar. Any other kind treats the target as the report page and
     * also reveals its content view, which stays hidden until the page has loaded.
     */
    override fun onPageLoaded() {
        when (kind) {
            1 -> {
                val bean = target as CpJpOtherWeatherInfoPage
                ((bean.binding).progressBar as ContentLoadingProgressBar).visibility = View.GONE
            }
            else -> {
                val bean = target as CpAlvaVioReportPage
                ((bean.binding).progressBar as ContentLoadingProgressBar).visibility = View.GONE
                (bean.contentView).visibility = View.VISIBLE
            }
        }
    }

    override fun accept(t: Any) {
        val b = t as Boolean?
        val locationList = target as BaseActivity
        // A destroyed activity gets no dialog, ad or navigation calls. The result then has no
        // effect.
        if (!locationList.isDestroyed) {
            // The steps run in order: close the dialog, log and broadcast the source change, show
            // an interstitial, then leave the screen with a back press.
            locationList.dismissLoadingDialog()
            CrashReporter.logInBackground("data source change")
            // The open city pages take the cities rebuilt on the new source, as after the
            // data-source page's choice (TypedHolder.onDataSourceChanged).
            CursorUtil.notifySettingChanged("data source change")
            val application: BaseApplication = BaseApplication.instance
            val instance: androidx.activity.contextaware.LazySingletonHolder = AdsHelper.CREATOR_HOLDER
            PromotionUtil.getAdsHelper(application).showInterstitial(locationList, "", false, null)
            locationList.onBackPressed()
        }
    }

    /**
     * Fills the volcano and earthquake card from a parsed list.
     */
    override fun onLoaded(list: List<*>?) {
        val bean = target as CpJpVolcanoEarthQuakeInfoCard
        (bean.binding.f as ContentLoadingProgressBar).hide()
        // A null list marks the card as having no cache by setting dataVersion to -1.
        if (list == null) {
            bean.dataVersion = -1L
        } else {
            bean.dataVersion = com.bumptech.glide.d_2.h(bean.context)
            val adapter = InfoListAdapter()

            // Show at most 2 items
            val sub = if (list.size > 2) {
                list.subList(0, 2)
            } else {
                list
            }
            adapter.items = sub
            (bean.binding.g as RecyclerView).layoutManager = LinearLayoutManager(bean.context)
            (bean.binding.g as RecyclerView).adapter = adapter
            // Item clicks inside the card go to the card itself through a kind-14 MultiListener.
            adapter.listener = MultiListener(bean, 14)
        }
    }

    /**
     * For kind 11, RESULT_OK is set before finish() so the screen that opened the search receives
     * the result when it resumes after the city was added. Other kinds only cast the target to
     * SelectItemListener, which throws if it is not one.
     */
    override fun onSuccess() {
        when (kind) {
            11 -> {
                val presenter = target as SearchCityPresenter
                presenter.searchCityActivity.dismissLoadingDialog()
                presenter.searchCityActivity.setResult(Activity.RESULT_OK)
                presenter.searchCityActivity.finish()
            }
            else -> {
                val owner = (target as SelectItemListener).listener
            }
        }
    }

    /**
     * Cancellation and failure both show the update-failed toast and close the dialog but leave
     * the search screen open, so the user can pick the city again.
     */
    override fun onCancel() {
        when (kind) {
            11 -> {
                (target as SearchCityPresenter).showToast(R.string.local_common_update_data_failed)
                (target as SearchCityPresenter).searchCityActivity.dismissLoadingDialog()
            }
            else -> {
                val owner = (target as SelectItemListener).listener
            }
        }
    }

    override fun onFailure() {
        when (kind) {
            11 -> {
                val presenter = target as SearchCityPresenter
                presenter.showToast(R.string.local_common_update_data_failed)
                presenter.searchCityActivity.dismissLoadingDialog()
            }
            else -> {
                val owner = (target as SelectItemListener).listener
            }
        }
    }

    /**
     * A null target is skipped; a non-null target that is not a LoadCallback throws
     * ClassCastException.
     */
    override fun onLoadStart() {
        (target as LoadCallback?)?.onLoadStart()
    }

    override fun onLoadFinish() {
        (target as LoadCallback?)?.onLoadFinish()
    }

    override fun onPageError() {
        when (kind) {
            // Kind 1 ignores errors; kind 2 hides the progress bar; other kinds reset the card's
            // dataVersion to -1 as a null list does.
            1 -> {}
            2 -> {
                val bean = target as CpAlvaVioReportPage
                ((bean.binding).progressBar as ContentLoadingProgressBar).visibility = View.GONE
            }
            else -> {
                val bean = target as CpJpVolcanoEarthQuakeInfoCard
                bean.dataVersion = -1L
            }
        }
    }

    /**
     * Satisfies WeatherData by returning the wrapped loader's location, so the target must be a
     * WeatherDataLoader.
     */
    override fun getLocation(): LocationInfo = (target as WeatherDataLoader).location

    /**
     * The fast-click guard drops repeated taps before any dialog work. With no `source`, the
     * dialog just closes. The holder's item must be a LayerItem.
     */
    override fun onItemClick(b: ItemViewHolder) {
        if (ClickUtils.isFastClick()) {
            return
        }
        val dialog = target as PickerDialog
        dialog.source?.onPicked(b.item as LayerItem)
        dialog.dismiss()
    }

    /**
     * The vararg comes first in the forwarded call, so updateItems(3, 1, 2) calls
     * dispatchUpdates([1, 2], 3, true).
     */
    fun updateItems(i: Int, vararg ints: Int) {
        (target as WeatherDataLoader).dispatchUpdates(ints, i, true)
    }

    fun setLayoutMode(index: Int) {
        val dialog = target as DataSourceController
        // An index outside 1..3 keeps the current source but still refreshes the layout.
        // Cards 1, 2 and 3 are the source codes 2, 4 and 3, as on the page's own card clicks.
        when (index) {
            1 -> DataSourceWithWeatherInfoLayout.selectItem(dialog.layout, 2)
            2 -> DataSourceWithWeatherInfoLayout.selectItem(dialog.layout, 4)
            3 -> DataSourceWithWeatherInfoLayout.selectItem(dialog.layout, 3)
        }
        // The refresh passes the layout's current display mode and weather data back in, redrawing
        // it for whatever source is now selected.
        with(dialog){
            layout.refreshContent(layout.displayMode, layout.weatherData)
        }
    }

    /**
     * The response is logged and setup is reported finished for any result code, success or not.
     */
    fun onConnectionSetup(billingResult: BillingResult) {
        BillingUtils.logResponse( "startConnection", billingResult)
        (target as BillingConnector).onSetupFinished()
    }

    /**
     * Adds the Japan city chosen in the picker. The picked row's `cities` list must not be empty,
     * or the first lookup throws.
     */
    fun addCity(item: app.utils.CityItem) {
        // The picked row is a leaf of the city tree; the first city filed under it is the one added.
        val weatherBean = item.city.cities[0]
        val japanCitySelectActivity = target as JapanCitySelectActivity
        when {
            // Each rejection path on this screen shows a toast and also dismisses the loading
            // dialog.
            !WeatherUtils.isNetworkConnected(japanCitySelectActivity) -> {
                japanCitySelectActivity.showToast(R.string.lc_network_connection_error)
                japanCitySelectActivity.dismissLoadingDialog()
            }
            else -> {
                // The same 10-city limit and key plus region duplicate rule as the search
                // screen apply here.
                if (WeatherDataModule.copyWeatherDataList().size <= 9) {
                    if (WeatherDataModule.copyWeatherDataList().find {
                                val model = (it as WeatherDataLoader).location
                                weatherBean.key == model.cityKey && weatherBean.region == model.regionName
                            } == null) {
                        // The fetch result goes to the activity through a kind-8 MultiListener
                        // instead of through this adapter.
                        WeatherDataModule.fetchWeatherData(weatherBean, null, false, false, 0, MultiListener(japanCitySelectActivity, 8))
                        val msgResId = R.string.Wech_updatingData
                        // The fetch has already started at this point. A destroyed activity only
                        // skips showing the dialog.
                        if (japanCitySelectActivity.isDestroyed) {
                            return
                        }
                        val dialog = LoadingDialogFragment()
                        // The new dialog is stored on the activity's `loadingDialog` field before
                        // being shown.
                        japanCitySelectActivity.loadingDialog = dialog
                        val background = R.drawable.shape_dialog_loading_bg
                        val progressColor = R.color.blue_4FB6F0
                        val dimColor = R.color.black_80000000
                        if (background != 0) {
                            dialog.backgroundRes = background
                        }
                        dialog.colorRes = progressColor
                        dialog.textColorRes = dimColor
                        dialog.messageResId = msgResId
                        // The dialog is shown through the activity's support fragment manager
                        // under the tag "dialog-japan".
                        dialog.show(japanCitySelectActivity.getSupportFragmentManager(), "dialog-japan")
                    } else {
                        japanCitySelectActivity.showToast(R.string.lc_city_exists)
                        japanCitySelectActivity.dismissLoadingDialog()
                    }
                } else {
                    japanCitySelectActivity.showToast(R.string.lc_location_limit)
                    japanCitySelectActivity.dismissLoadingDialog()
                }


            }
        }
    }
}
