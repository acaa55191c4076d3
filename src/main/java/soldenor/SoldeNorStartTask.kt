package soldenor

import kotlinx.coroutines.CoroutineScope

/**
 * The start of SoldeNor, launched once by the application: from then on the alerts of every
 * loaded city are refreshed shortly after each full hour.
 */
class SoldeNorStartTask(private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PeriodicUpdateLambda()(scope)
    }
}
