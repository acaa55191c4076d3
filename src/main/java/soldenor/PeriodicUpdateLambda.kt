/*
 * Refreshes alerts once an hour: each pass sleeps until ten seconds after the next full hour, then
 * hands every copied weather entry with flag 8 clear to SoldeNorHelper.refreshAlerts, passing the
 * caller's scope along. The loop ends when the calling coroutine is cancelled during delay.
 */
package soldenor

import fenvaro.lib.weather.weather_data.WeatherDataModule
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PeriodicUpdateLambda {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        while (true) {
            val now = Calendar.getInstance()
            // 计算下一次刷新的时间，即下一个小时的整点
            val nextHour = Calendar.getInstance()
            val nowHour2 = now[Calendar.HOUR_OF_DAY] + 1
            // Calendar is lenient by default, so hour 24 rolls over to midnight of the next day;
            // at 14:37:20 the target is 15:00:00.000, giving a delayTime of about 1,360,000 ms.
            nextHour[Calendar.HOUR_OF_DAY] = nowHour2
            nextHour[Calendar.MINUTE] = 0
            nextHour[Calendar.SECOND] = 0
            nextHour[Calendar.MILLISECOND] = 0
            val delayTime = nextHour.timeInMillis - System.currentTimeMillis()
            SoldeNorHelper.logInfo("startPeriodicDataUpdate delayTime = " + delayTime / (1000 * 60).toFloat())
            delay(delayTime + 10000) // 即下一个小时的整点 10s
            for (weatherData in WeatherDataModule.copyWeatherDataList()) {
                if (weatherData.getMissingFlags(8) != 0) continue
                SoldeNorHelper.refreshAlerts(coroutineScope, weatherData)
            }
        }
    }
}
