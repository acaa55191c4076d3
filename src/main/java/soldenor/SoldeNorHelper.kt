/*
 * Builds one alert reminder per city and publishes it through LiveData. refreshAlerts waits for
 * WeatherDataModule to finish renewing and loads constellation data. It then uses flag 32 and the
 * current alert to decide whether to dispatch updates or publish the stored alert;
 * onWeatherUpdated starts the same path on scope. Per-city AlertInfo is merged and written inside
 * Dispatchers.Main blocks, after which postAlertLiveData chooses what to show. Any Throwable in
 * refreshAlerts is logged and dropped.
 */
package soldenor

import alertmodel.AlertInfo
import alertmodel.AlertRemindItem
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.state.Counter
import com.fenvaro.weather.smart.R
import constellation.ConstellationRepository
import fenvaro.lib.weather.weather_data.WeatherDataLoader
import fenvaro.lib.weather.weather_data.WeatherDataModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import promotion.CommonUtils
import weather.util.WeatherHelper
import kotlin.math.abs

object SoldeNorHelper {
    val serialExecutor = Counter(1)
    var initialized = false
    val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Keyed by cityId; holds the merged alert, constellation, earthquake and air-quality data that
     * postAlertLiveData reads.
     */
    private val alertInfoCache = HashMap<Int, AlertInfo>()
    /**
     * One LiveData per cityId, created on the first post and reused afterwards, so observers keep
     * the same instance.
     */
    val alertLiveDataMap = HashMap<Int, MutableLiveData<AlertRemindItem?>>()

    suspend fun refreshAlerts(coroutineScope: CoroutineScope, weatherData: WeatherDataLoader?) {
        try {
            //等待提前数据加载完成
            WeatherDataModule.waitForRenew()
            weatherData ?: return
            if (weatherData.getMissingFlags(8) > 0) {
                return
            }
            val constellationInfos = ConstellationRepository.load(weatherData)
            //星座信息处理
            withContext(Dispatchers.Main) {
                val info = getAlertCache(weatherData)
                info.constellationInfos = constellationInfos
                alertInfoCache[weatherData.location.cityId] = info
                postAlertLiveData(weatherData)
            }
            // With a weather warning, if flag 32 is missing it dispatches with false, waits 1 s
            // and dispatches with true only if the flag is still missing; otherwise it dispatches
            // once with false. Either way the rest is skipped.
            if (WeatherHelper.needsWeatherWarning(weatherData)) {
                logInfo("--exist extreme weather")
                //需要设置更新请求码，执行updates批量请求。等待刷新完成。
                if (weatherData.getMissingFlags(32) > 0) {
                    weatherData.dispatchUpdates(intArrayOf(), 32, false)
                    delay(1000)
                    if (weatherData.getMissingFlags(32) > 0) {
                        logInfo("goto_request_alert_info")
                        weatherData.dispatchUpdates(intArrayOf(), 32, true)
                    }
                    return
                }
                weatherData.dispatchUpdates(intArrayOf(), 32, false)
                return
            }
            // With no current alert, it dispatches flag 32 with false and allows 2 s. It stops if
            // the caller's Job was cancelled meanwhile; a scope without a Job continues.
            if (weatherData.itemReader.findCurrentAlert() == null) {
                logInfo("update old alert data ${weatherData.location.cityName}")
                weatherData.dispatchUpdates(intArrayOf(), 32, false)
                delay(2000)
                val jobContext = coroutineScope.coroutineContext[Job]
                if (jobContext != null && !jobContext.isActive) {
                    //轮询期间任务取消 不继续请求
                    return
                }
            }
            if (weatherData.getMissingFlags(32) > 0) {
                val alertInfo = weatherData.itemReader.findCurrentAlert()
                if (alertInfo != null) {
                    // 24 * 60 * 60 * 1000L is 86,400,000 ms; an alert updated 25 hours ago is
                    // requested again with true, while a fresher one is published as it is.
                    if (alertInfo.updatedTime < System.currentTimeMillis() - 24 * 60 * 60 * 1000L) {
                        weatherData.dispatchUpdates(intArrayOf(), 32, true)
                        logInfo("request_alert_info_for_old_data_24")
                    } else {
                        withContext(Dispatchers.Main) {
                            onAlertFetched(weatherData)
                        }
                    }
                }
            }
        } catch (ex: Throwable) {
            Log.e("SoldeNorHelper", "parseErr " + ex.message)
        }
    }

    /** WeatherDataModule's listener of kind 1 (serialExecutor): refreshes the alerts of the updated city. */
    fun onWeatherUpdated(weatherData: WeatherDataLoader) {
        scope.launch { UpdateAlertLambda(weatherData)(this) }
    }

    /**
     * Stores the current alert, which may be null and then clears an older one, and republishes;
     * an updatedTime within 60 s either side of now logs get_alert_info_from_net.
     */
    private fun onAlertFetched(weatherData: WeatherDataLoader) {
        val alertInfo = weatherData.itemReader.findCurrentAlert()
        val info = getAlertCache(weatherData)
        info.alert = alertInfo
        alertInfoCache[weatherData.location.cityId] = info
        postAlertLiveData(weatherData)
        if (alertInfo != null) {
            val firstAlertTimeMillis = alertInfo.updatedTime
            logInfo("updateSuccess: Alert exist $firstAlertTimeMillis")
            if (abs(System.currentTimeMillis() - firstAlertTimeMillis) < 60000L) {
                logInfo("get_alert_info_from_net")
            }
        }
    }

    fun getAlertCache(weatherData: WeatherDataLoader): AlertInfo {
        // A city that is not cached gets a fresh AlertInfo that is not stored; callers put it back
        // themselves.
        return alertInfoCache.getOrDefault(weatherData.location.cityId, AlertInfo())
    }

    internal fun logInfo(info: String) {
        Log.i("SoldeNorHelper", info)
    }

    /**
     * Priority: alert (code 100), then the first constellation entry with its own code, then
     * earthquake (101), then air-quality text (102); if none applies, null is posted to clear the
     * reminder.
     */
    private fun postAlertLiveData(weatherData: WeatherDataLoader) {
        val info = getAlertCache(weatherData)
        var item: AlertRemindItem? = null
        val id = weatherData.location.cityId
        val firstAlert = info.alert
        val constellationInfos = info.constellationInfos
        val earthquake = info.earthquake
        if (firstAlert != null) {
            item = AlertRemindItem(100, firstAlert.title, firstAlert.content)
        } else if (!constellationInfos.isNullOrEmpty()) {
            item = AlertRemindItem(
                constellationInfos[0].getLimit(),
                CommonUtils.getStringRes(constellationInfos[0].getCount()),
                constellationInfos[0].describeAt(id)
            )
        } else if (earthquake != null) {
            item = AlertRemindItem(101, CommonUtils.getStringRes(R.string.co_earthquake), earthquake.title)
        } else {
            val airQuality = info.airQualityText()
            if (airQuality != null) {
                item = AlertRemindItem(102, CommonUtils.getStringRes(R.string.co_air_quality), airQuality)
            }
        }
        val data = alertLiveDataMap.getOrDefault(id, MutableLiveData())
        // postValue works from any thread and delivers on the main thread; rapid posts may
        // collapse to the last value.
        data.postValue(item)
        alertLiveDataMap[id] = data
    }

}
