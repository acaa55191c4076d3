package app.tasks

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor

import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor

import kotlin.reflect.jvm.internal.impl.name.ClassId

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

import kotlin.reflect.jvm.internal.impl.name.Name

import kotlin.reflect.jvm.internal.impl.types.KotlinType

import adapters.MultiListener
import android.app.Activity
import android.util.Pair
import android.view.View
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import base.BaseView
import beans.CityInfo
import beans.CityInfoSource
import beans.DailyWeather
import beans.SearchCity
import billing.BillingLog
import callbacks.ValueConsumer
import clicks.ClickGuard
import com.android.billingclient.api.BillingResult
import com.fenvaro.jpweatherinfo.japan.other.CpJpOtherWeatherInfoPage
import com.fenvaro.jpweatherinfo.japan.report.CpAlvaVioReportPage
import com.fenvaro.jpweatherinfo.japan.volcano.CpJpVolcanoEarthQuakeInfoCard
import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoParseCallback
import com.fenvaro.weather.R
import com.fenvaro.weather.base.application.BaseApplication
import com.fenvaro.weather.ui.activity.JapanCitySelectActivity
import com.fenvaro.weather.ui.parts.everyday.EveryDayActivity
import com.fenvaro.weather.ui.parts.search.SearchCityActivity
import fenvaro.lib.weather.weather_data.CityWeather
import fenvaro.lib.weather.weather_data.WeatherDataListener
import fenvaro.lib.weather.weather_data.WeatherDataManager
import datasource.DataSourceController
import dialogs.DialogHelper
import dialogs.LoadingDialog
import everyday.DailyViewHolder
import holders.StaticHolder
import japan.JapanCityItem
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import lists.InfoListAdapter
import lists.OnItemClickListener
import loading.LoadListener
import logs.Logger
import net.NetworkUtils
import promotion.l_2
import options.OptionClickListener
import options.OptionItem
import pages.PageStateListener
import picker.PickerDialog
import picker.PickerItem
import search.SearchPresenter
import store.BillingConnector
import updates.UpdateCallback

/**
 * One adapter serves many callback interfaces; kind decides which type target is cast to in each
 * callback, so a callback invoked with an unexpected kind throws ClassCastException.
 */
class ListenerAdapter(@JvmField val target: Any, @JvmField val kind: Int) :
        PageStateListener,
        ValueConsumer,
        OnItemClickListener,
        VolcanoParseCallback,
        xd.n0_2,
        WeatherDataListener,
        KotlinJvmBinaryClass.AnnotationArgumentVisitor,
        UpdateCallback,
        LoadListener,
        CityInfoSource,
        tf.a_2,
        OptionClickListener {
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
     * Target is a fresh AtomicBoolean set to false.
     */
    constructor() : this(AtomicBoolean(false), 13)

    /**
     * Core size 0 with a SynchronousQueue means no task waits in a queue: each one goes to an idle
     * thread or a new thread, and idle threads end after 60 seconds.
     */
    constructor(threadFactory: androidx.work.b_2) :
            this(
                    ThreadPoolExecutor(
                            0, Int.MAX_VALUE, 60L,
                            TimeUnit.SECONDS,
                            SynchronousQueue(false), threadFactory
                    ),
                    0
            )

    constructor(textView: TextView) :
            this(
                    x0.g_2(textView), 22
            )

    constructor(packageFragment: LazyJavaPackageFragment) :
            this(
                    packageFragment, 9
            )

    override fun toString(): String = when(kind){
        // Prints the fragment followed only by the keys of its map.
        9 -> {
            val fragment = target as LazyJavaPackageFragment
            "$fragment: ${(l_2.m(fragment.w, LazyJavaPackageFragment.B[0]) as Map<*, *>).keys}"
        }
        else -> super.toString()
    }

    override fun C(name: Name, value: ClassLiteralValue) {

    }

    override fun onItemClick(i: Int) {
        val s = target
        when (kind) {
            4 -> {
                val holder = s as DailyViewHolder
                val cityWeather = holder.cityWeather
                // The daily screen opens only when the city has at least one daily entry.
                if (cityWeather != null && cityWeather.dailyWeathers().size > 0) {
                    EveryDayActivity.start(
                        holder.itemView.context,
                        holder.cityId(),
                        (holder.adapter.getItem(i) as DailyWeather).time
                    )
                }
            }
            else -> {
                // Every kind other than 4 treats target as a SearchCityActivity.
                val something = target
                val tag = SearchCityActivity.TAG
                val searchActivity = something as SearchCityActivity
                val activity = searchActivity.presenter as SearchPresenter
                val weatherBean = searchActivity.resultAdapter.getItem(i) as SearchCity
                when {
                    !NetworkUtils.isConnected(activity.view as BaseView) -> {
                        activity.showMessage(R.string.local_common_network_error)
                    }
                    // abs means that a lastClickTime ahead of the current clock, such as after the
                    // clock is set back, does not block clicks until the clock catches up.
                    abs(System.currentTimeMillis() - activity.lastClickTime) < 200L -> {
                        // Ignore clicks within 200 ms of the previous one.
                    }
                    else -> {
                        // The timestamp is taken before the city is added, so a second tap during
                        // the update is still filtered.
                        activity.lastClickTime = System.currentTimeMillis()
                        WeatherDataManager.getCities()
                        // Adding is allowed while 9 or fewer cities exist, so the list tops out at
                        // 10.
                        if (WeatherDataManager.getCities().size <= 9) {
                            if (WeatherDataManager.getCities().find {
                                            val city = (it as CityWeather).cityInfo
                                            // A city counts as a duplicate only when both cityId
                                            // and regionId match.
                                            weatherBean.cityId == city.cityId && weatherBean.regionId == city.regionId
                                        } == null) {
                                // Kind 11 routes the add result back to the presenter: success
                                // hides loading, sets RESULT_OK and finishes the activity.
                                WeatherDataManager.addCity(weatherBean, null, false, false, 0, ListenerAdapter(activity, 11))
                                val screen = activity.activity
                                with(screen){
                                    hideLoading()
                                    showLoading(R.string.Wech_updatingData)
                                }
                            } else {
                                activity.showMessage(R.string.local_manager_city_exists)
                            }
                        } else {
                            activity.showMessage(R.string.local_manager_location_limit)
                        }
                    }
                }
            }
        }
    }

    private fun emptyAction() {}

    override fun p(name: Name, classId: ClassId, entryName: Name) {}
    override fun onPageLoaded() {
        when (kind) {
            // Kind 1 only hides the progress bar; every other kind also shows the content view.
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

    override fun q(name: Name, value: Any?) {
    }

    override fun accept(t: Any?) {
        val b = t as Boolean?
        val locationList = target as BaseActivity
        // Nothing runs on a destroyed activity; the received value is not used.
        if (!locationList.isDestroyed) {
            locationList.hideLoading()
            Logger.log("data source change")
            val application: BaseApplication = BaseApplication.instance
            val instance: androidx.activity.contextaware.b_2 = StaticHolder.contextListener
            l_2.i(application).u(locationList, "", false, null)
            locationList.onBackPressed()
        }
    }

    override fun onLoaded(list: List<*>?) {
        val bean = target as CpJpVolcanoEarthQuakeInfoCard
        (bean.binding.progressBar as ContentLoadingProgressBar).hide()
        // A null list marks the card as having no cache by setting cacheTime to -1.
        if (list == null) {
            bean.cacheTime = -1L
        } else {
            bean.cacheTime = com.bumptech.glide.d_2.h(bean.context)
            bean.adapter = InfoListAdapter()

            // Show at most 2 items
            val sub = if (list.size > 2) {
                // subList returns a view backed by list, not a copy.
                list.subList(0, 2)
            } else {
                list
            }
            bean.adapter.items = sub
            (bean.binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(bean.context)
            (bean.binding.recyclerView as RecyclerView).adapter = bean.adapter
            bean.adapter.listener = MultiListener(bean, 14)
        }
    }

    override fun onSuccess() {
        when (kind) {
            11 -> {
                val presenter = target as SearchPresenter
                presenter.activity.hideLoading()
                presenter.activity.setResult(Activity.RESULT_OK)
                presenter.activity.finish()
            }
            else -> {
                val owner = (target as DialogHelper).owner
            }
        }
    }

    override fun onCancel() {
        when (kind) {
            11 -> {
                (target as SearchPresenter).showMessage(R.string.local_common_update_data_failed)
            }
            else -> {
                val owner = (target as DialogHelper).owner
            }
        }
    }

    override fun onFailure() {
        when (kind) {
            11 -> {
                val presenter = target as SearchPresenter
                presenter.showMessage(R.string.local_common_update_data_failed)
                presenter.activity.hideLoading()
            }
            else -> {
                val owner = (target as DialogHelper).owner
            }
        }
    }

    /**
     * A null target is skipped; a non-null target that is not a LoadListener throws
     * ClassCastException.
     */
    override fun onLoadStart() {
        (target as LoadListener?)?.onLoadStart()
    }

    override fun onLoadFinish() {
        (target as LoadListener?)?.onLoadFinish()
    }

    override fun onPageError() {
        when (kind) {
            // Kind 1 ignores errors; kind 2 hides the progress bar; other kinds reset the card's
            // cacheTime to -1 as a null list does.
            1 -> {}
            2 -> {
                val bean = target as CpAlvaVioReportPage
                ((bean.binding).progressBar as ContentLoadingProgressBar).visibility = View.GONE
            }
            else -> {
                val bean = target as CpJpVolcanoEarthQuakeInfoCard
                bean.cacheTime = -1L
            }
        }
    }

    override fun R(classId: ClassId, name: Name): KotlinJvmBinaryClass.AnnotationArgumentVisitor? = null

    override fun I(name: Name): KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor? = if ("b" == name.b()) pe.c_2(this, 2) else null

    override fun f() {}

    /**
     * Entries whose classifier is not an ClassDescriptor, or for which owner.f returns null, are left out of
     * the result.
     */
    override fun c(t: Any?): Iterable<Any?>  {
        val descriptor: ClassifierDescriptor = t as ClassDescriptor
        val owner = target as wd.m_2
        val list = ArrayList<Any?>()
        for (v in descriptor.q().j() as Iterable<KotlinType>) {
            val classifier = v.w0().i()
            val a = classifier?.a()
            val b = if (a is ClassDescriptor) a else null
            var d: LazyJavaClassDescriptor? = null
            if (b != null) {
                d = owner.f(b)
            }
            if (d != null) {
                list.add(d)
            }
        }
        return list
    }

    override fun cityInfo(): CityInfo = (target as CityWeather).cityInfo

    override fun onOptionClick(b: OptionItem) {
        // Fast repeat clicks are dropped before the picker listener sees them; otherwise the
        // dialog is dismissed even when no listener is set.
        if (ClickGuard.isFastClick()) {
            return
        }
        val dialog = target as PickerDialog
        dialog.listener?.onPicked(b.value as PickerItem)
        dialog.dismiss()
    }

    fun updateItems(i: Int, vararg ints: Int) {
        (target as CityWeather).update(ints, i, true)
    }

    fun setLayoutMode(index: Int) {
        val dialog = target as DataSourceController
        // An index outside 1..3 keeps the current source but still refreshes the layout.
        when (index) {
            1 -> dialog.layout.selectedSource = dialog.layout.sourceOne
            2 -> dialog.layout.selectedSource = dialog.layout.sourceTwo
            3 -> dialog.layout.selectedSource = dialog.layout.sourceThree
        }
        with(dialog){
            layout.refresh(layout.weatherInfo, layout.cityWeather)
        }
    }

    fun onConnectionSetup(billingResult: BillingResult) {
        BillingLog.log( "startConnection", billingResult)
        (target as BillingConnector).onSetupFinished()
    }

    fun addCity(item: JapanCityItem) {
        val weatherBean = item.city
        val japanCitySelectActivity = target as JapanCitySelectActivity
        when {
            // Every path that does not add a city hides the loading indicator.
            !NetworkUtils.isConnected(japanCitySelectActivity) -> {
                japanCitySelectActivity.showMessage(R.string.lc_network_connection_error)
                japanCitySelectActivity.hideLoading()
            }
            else -> {
                // The same 10-city limit and cityId plus regionId duplicate rule as the search
                // screen apply here.
                if (WeatherDataManager.getCities().size <= 9) {
                    if (WeatherDataManager.getCities().find {
                                val model = (it as CityWeather).cityInfo
                                weatherBean.cityId == model.cityId && weatherBean.regionId == model.regionId
                            } == null) {
                        WeatherDataManager.addCity(weatherBean, null, false, false, 0, MultiListener(japanCitySelectActivity, 8))
                        val msgResId = R.string.Wech_updatingData
                        // The city has already been added at this point; a destroyed activity only
                        // skips the loading dialog.
                        if (japanCitySelectActivity.isDestroyed) {
                            return
                        }
                        val dialog = LoadingDialog()
                        japanCitySelectActivity.loadingDialog = dialog
                        val background = R.drawable.shape_dialog_loading_bg
                        val progressColor = R.color.blue_4FB6F0
                        val dimColor = R.color.black_80000000
                        if (background != 0) {
                            dialog.backgroundRes = background
                        }
                        dialog.progressColor = progressColor
                        dialog.dimColor = dimColor
                        dialog.messageRes = msgResId
                        dialog.show(japanCitySelectActivity.getSupportFragmentManager(), "dialog-japan")
                    } else {
                        japanCitySelectActivity.showMessage(R.string.lc_city_exists)
                        japanCitySelectActivity.hideLoading()
                    }
                } else {
                    japanCitySelectActivity.showMessage(R.string.lc_location_limit)
                    japanCitySelectActivity.hideLoading()
                }


            }
        }
    }
}
