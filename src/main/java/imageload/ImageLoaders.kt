package imageload

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The loaders' threads: [worker] runs the loads, [resultExecutor] waits on their futures one at a
 * time.
 */
class ImageLoaders(
    @JvmField val worker: ExecutorService,
    @JvmField val resultExecutor: Executor,
) {
    companion object {
        @JvmField
        val executors = ImageLoaders(Executors.newCachedThreadPool(), Executors.newSingleThreadExecutor())
    }
}
