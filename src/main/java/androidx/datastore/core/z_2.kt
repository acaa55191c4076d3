/*
 * Waits on the owner's signal, then feeds conflated emissions to a mode-0 collector.
 */
package androidx.datastore.core

import kotlinx.coroutines.flow.conflate

internal suspend fun z_2(owner: o0) {
    owner.i.b.await();
    val notifications = owner.g().e()
    val collector = HoroscopeFlowCollector(owner, 0)
    notifications.conflate().collect(collector)
}
