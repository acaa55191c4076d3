package app.utils

import model.AlertItem
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.work.impl.model.i_2
import androidx.work.impl.model.l_2
import app.main.WeatherUpdateListener
import app.weather.util.CrashReporter
import app.weather.util.WeatherUtils
import app.widget.BaseWidget
import app.widget.WidgetDataStore
import com.fenvaro.weather.base.application.BaseApplication
import com.fenvaro.weather.ui.parts.launch.IntentStationActivity
import com.fenvaro.weather.ui.parts.launch.IntentStationNoBackAdActivity
import fenvaro.lib.weather.weather_data.WeatherDataLoader
import fenvaro.lib.weather.weather_data.WeatherDataModule
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import app.context.AppContextHolder

/**
 * AppHelper implements RxJava's Consumer, so one instance can be handed to a subscription as a
 * callback, with kind choosing what accept does; the other methods never read kind and instead
 * build launch intents, refresh a city's widget state and pick cities and alerts from
 * WeatherDataModule.
 */
class AppHelper : Consumer<Any> {
    @JvmField
    val kind: Int

    /**
     * kind is fixed at construction; accept singles out only 0 and 28, and every other value takes
     * the else branch.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    private fun discard(o: Any?) {
    }

    /**
     * Under kind 28 any value is ignored, but under 0 and the else branch the value must be a
     * Throwable, or the cast throws ClassCastException inside the callback.
     */
    override fun accept(o: Any) {
        when (kind) {
            0 -> {
                val e = o as Throwable?
                Log.e("JpCityListSelectView", "err=${e.toString()}")
            }
            28 -> {
                // 空消费者，不做任何事
            }
            else -> {
                val throwable = o as Throwable
                // Wrapping the error and passing it to RxJavaPlugins.onError routes it to the
                // global RxJava error handler; with none installed, RxJava prints it and passes it
                // to the thread's uncaught-exception handler.
                val onErrorNotImplementedException = OnErrorNotImplementedException(throwable)
                RxJavaPlugins.onError(onErrorNotImplementedException)
            }
        }
    }

    /**
     * The city comes from AppContextHolder: the selected id unless it is -1, then the default id,
     * so selected -1 and default 5 put city_id 5. Unlike the other builders, the extras sit
     * directly on the intent rather than in a nested bundle.
     */
    fun buildMainIntents(): Array<Intent> {
        val mainIntent = Intent(BaseApplication.instance, IntentStationActivity::class.java)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        mainIntent.action = Intent.ACTION_VIEW
        mainIntent.putExtra("widget_come", true)
        mainIntent.putExtra("shortcut_id", 3)
        if (AppContextHolder.getSelectedCityId() != -1) {
            mainIntent.putExtra("city_id", AppContextHolder.getSelectedCityId())
        } else {
            mainIntent.putExtra("city_id", AppContextHolder.getDefaultCityId())
        }
        return arrayOf<Intent>(mainIntent)
    }

    /**
     * The extras are nested in a Bundle under main_activity_intent_data, so a receiver must unwrap
     * that bundle before reading city_id.
     */
    fun buildCityIntents(cityId: Int): Array<Intent> {
        val cityIntent = Intent(BaseApplication.instance, IntentStationActivity::class.java)
        val cityBundle = Bundle()
        cityBundle.putBoolean("widget_come", true)
        cityBundle.putInt("city_id", cityId)
        cityIntent.putExtra("main_activity_intent_data", cityBundle)
        return arrayOf<Intent>(cityIntent)
    }

    /**
     * This has the same shape as buildCityIntents; the only difference is the notification_come
     * flag in place of widget_come.
     */
    fun buildNotificationIntents(cityId: Int): Array<Intent> {
        val notificationIntent =
            Intent(BaseApplication.instance, IntentStationActivity::class.java)
        val notificationBundle = Bundle()
        notificationBundle.putBoolean("notification_come", true)
        notificationBundle.putInt("city_id", cityId)
        notificationIntent.putExtra("main_activity_intent_data",
            notificationBundle)
        return arrayOf<Intent>(notificationIntent)
    }

    /**
     * This targets IntentStationNoBackAdActivity and carries no city id, only the widget_come and
     * to_manager_activity flags.
     */
    fun buildNoBackIntents(): Array<Intent> {
        val mainIntent = Intent(BaseApplication.instance, IntentStationNoBackAdActivity::class.java)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val bundle = Bundle()
        bundle.putBoolean("widget_come", true)
        bundle.putBoolean("to_manager_activity", true)
        mainIntent.putExtra("main_activity_intent_data", bundle)
        return arrayOf<Intent>(mainIntent)
    }

    /**
     * An unknown city is only logged. If getMissingFlags(8) is non-zero, a listener is registered
     * and dispatchUpdates starts a load for those flags. Otherwise the city is marked
     * data-complete only when both lists hold at least 5 entries, so lists of 7 and 3 entries give
     * false.
     */
    fun updateWidget(cityId: Int) {
        val holder = l_2(19)
        l_2.i = 8
        val weatherData = WeatherDataModule.findCityById(cityId)
        holder.d = weatherData
        if (weatherData == null) {
            Log.i("AppWidgetUpdateUtil", "city = null")
        } else {
            val updateType = weatherData.getMissingFlags(8)
            if (updateType != 0) {
                val data = holder.d as WeatherDataLoader
                val listener = holder.f as WeatherUpdateListener?
                try {
                    // A failed registration is reported but not rethrown, so dispatchUpdates below
                    // still runs.
                    data.registerCallback(listener)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    CrashReporter.recordException2(e)
                }
                (holder.d as WeatherDataLoader).dispatchUpdates(IntArray(0), updateType, true)
            } else {
                val dailyList = (holder.d as WeatherDataLoader).copySubList()
                val hourlyList = (holder.d as WeatherDataLoader).copyMainList()
                if (!WeatherUtils.isNullOrEmpty(dailyList) && dailyList.size > 4
                    && !WeatherUtils.isNullOrEmpty(hourlyList) && hourlyList.size > 4) {
                    WidgetDataStore.setDataComplete(cityId, true)
                } else {
                    WidgetDataStore.setDataComplete(cityId, false)
                }
                // No load starts, so no load's end redraws the city's widgets (over the
                // "updating" view of BaseWidget.refreshWidget): they are drawn now, after it.
                BaseWidget.refreshByCity(cityId, false)
            }
        }
    }

    /**
     * This blocks on waitForRenew only when the list is empty, then reads a fresh copy, returning
     * -1 if it is still empty. The order wraps around: for cities [3, 7, 9], 7 gives 9, 9 gives 3,
     * an unknown id gives 3, and a single city gives itself.
     */
    fun getNextCityId(currentCityId: Int): Int {
        if (WeatherUtils.isNullOrEmpty(WeatherDataModule.copyWeatherDataList())) {
            WeatherDataModule.waitForRenew()
        }
        val weatherDataList = WeatherDataModule.copyWeatherDataList()
        if (WeatherUtils.isNullOrEmpty(weatherDataList)) {
            return -1
        }
        if (weatherDataList.size > 1) {
            for (index in 0 until weatherDataList.size) {
                val weatherData = weatherDataList.get(index)
                if (weatherData.location.cityId == currentCityId) {
                    if (index < weatherDataList.size - 1) {
                        return weatherDataList.get(index + 1).location.cityId
                    } else {
                        break
                    }
                }
            }
        }
        val weatherData = weatherDataList.get(0)
        return weatherData.location.cityId
    }

    /**
     * This returns null for an unknown city and waits for data first, as getNextCityId does.
     */
    fun buildCityWeather(cityId: Int): i_2? {
        if (WeatherUtils.isNullOrEmpty(WeatherDataModule.copyWeatherDataList())) {
            WeatherDataModule.waitForRenew()
        }
        val weatherData = WeatherDataModule.findCityById(cityId) ?: return null
        val weather = i_2()
        weather.d = weatherData.location
        val subList = weatherData.copySubList()
        weather.f = i_2.g(subList, 0)
        val mainList = weatherData.copyMainList()
        weather.g = i_2.g(mainList, 0)
        val alertItemList = ArrayList<AlertItem?>()
        // The cast requires alertItems to be an ArrayList at runtime, or it throws.
        val alertList = weatherData.alertItems as ArrayList<AlertItem>
        val nowMs = System.currentTimeMillis()
        var selectedAlert: AlertItem? = null
        // At most one alert is kept, chosen by priority: the first not yet ended, else the first
        // not yet started, else the first updated within the last 6 hours (21,600,000 ms).
        for (item in alertList) {
            if (item.endTime > nowMs) {
                selectedAlert = item
                break
            }
        }
        if (selectedAlert == null) {
            for (item in alertList) {
                if (item.startTime > nowMs) {
                    selectedAlert = item
                    break
                }
            }
        }
        if (selectedAlert == null) {
            for (item in alertList) {
                if (item.updatedTime + 6 * 60 * 60 * 1000L > nowMs) {
                    selectedAlert = item
                    break
                }
            }
        }
        if (selectedAlert != null) {
            alertItemList.add(selectedAlert)
        }
        // The list is empty when no alert passes any of the three checks, never null.
        weather.i = alertItemList
        return weather
    }

}
