package constellationtask

import app.constellation.ConstellationInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity

/**
 * The coroutine body OpenUrlOrFinishListener launches when a changed sign is confirmed: it stores
 * [info] as the user's own sign (setExclusiveConstellation).
 */
class ApplyConstellationTask(
    @JvmField val activity: ConstellationSelectOrSettingActivity,
    @JvmField val info: ConstellationInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { activity.setExclusiveConstellation(info) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
