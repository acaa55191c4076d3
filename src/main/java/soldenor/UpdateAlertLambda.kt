/*
 * Wraps one WeatherDataLoader so a launched coroutine can run SoldeNorHelper.refreshAlerts for it
 * with its own scope.
 */
package soldenor

import fenvaro.lib.weather.weather_data.WeatherDataLoader
import kotlinx.coroutines.CoroutineScope

class UpdateAlertLambda(private val weatherData: WeatherDataLoader) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        SoldeNorHelper.refreshAlerts(coroutineScope, weatherData)
    }
}
