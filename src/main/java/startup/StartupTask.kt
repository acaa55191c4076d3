package startup

import android.app.Application
import app.adrevenue.AdRevenueTracker
import kotlinx.coroutines.CoroutineScope

/**
 * The application's start work off the main thread: the ad-revenue tracker gets its context
 * before any launch is counted.
 */
class StartupTask(private val application: Application, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdRevenueTracker.context = application
    }
}
