package fenvaro.iab.lib.vip

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * Each emitted level restarts a fresh flow built from [block]; the level value itself is not used.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun <T> QuavitiaVipApi.flatMapLatestLevels(
    levels: Flow<Int>,
    block: suspend FlowCollector<T>.(QuavitiaVipApi) -> Unit
): Flow<T> = levels.flatMapLatest { _ ->
    flow { block(this@flatMapLatestLevels) }
}
