package asyncexec

import android.util.Log
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

/**
 * kind 0: waits for [future] so that a failure of its task is logged instead of lost.
 */
class FutureCheck(
    @JvmField val kind: Int,
    @JvmField val future: Future<*>,
) : Runnable {

    override fun run() {
        try {
            future.get()
        } catch (e: ExecutionException) {
            Log.e("FutureCheck", "task failed", e.cause)
        } catch (e: CancellationException) {
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }
}
