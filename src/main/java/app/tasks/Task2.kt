package app.tasks

abstract class Task2(
    @JvmField val name: String,
    val cancelable: Boolean
) {
    var queue: okhttp3.internal.concurrent.TaskQueue? = null
    /**
     * Starts at -1L, the same value runOnce returns when no further run is wanted.
     */
    var nextExecuteAt = -1L

    final override fun toString() = name

    /**
     * Runs this task once. If the task requests future runs, this must return the delay in
     * nanoseconds until the next execution. For tasks that only need to run once, return -1L.
     */
    abstract fun runOnce(): Long
}
