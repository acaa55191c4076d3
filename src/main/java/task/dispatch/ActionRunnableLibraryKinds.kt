// Library code merged by the shrinker into ActionRunnable.kt, moved here verbatim (HELPER-RULES Addendum).
// library runnables merged by the shrinker: FragmentStrictMode penalty-death (kind 0), AppCompat SerialExecutor (1, 13), Lifecycle DispatchQueue (2), WorkManager Processor/ConstraintTrackingWorker/WorkTimer/constraint controllers (4, 5, 9, 10, 12, 14), datatransport JobInfoSchedulerService (6), Guava RemovalListeners (7), Crashlytics UserMetadata (8), ProfileInstaller's delayed install (11), ResourcesCompat font callback (else); no app code constructs them but kind 14 (ConstraintTrackingWorker.startWork, itself library code in app/ui/callbacks/TaskRunnable.kt); they use non-public library members.
// Not built: listed in compile-excludes.txt.
package task.dispatch
import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.o0
import androidx.appcompat.app.q_2
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.model.j_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.n_2
import app.ads2.AdsHelper
import app.dispatch.DispatchTask
import app.font.FontRetrievalCallback
import app.os.AsyncHandlers
import app.storage.LayoutBinding
import app.ui.base.BaseAdapter2
import b5.CityHotItemDelegate
import app.work.ConstraintTrackingTags
import app.work.ForegroundInfoTask
import app.work.WorkProcessor
import app.work.WorkToken
import app.work.WorkerRunner
import app.work.constraint.StateListener
import app.work.futures.FutureCancellation
import app.work.futures.ResultFuture
import app.work.futures.SettableResultFuture
import app.work.limit.WorkTimeLimiter
import app.work.tracking.StateTracker
import com.fenvaro.common.component.widgets.empty_city.EmptyCityTipsView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import java.util.ArrayList
import java.util.Random

// ---- moved from ActionRunnable.kt, lines 59-79 ----
            0 -> {
                val cause: Violation = argument as Violation
                val fragmentName: String = target as String
                // The violation is logged first and then rethrown, so the thread running this task
                // dies with it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentName", cause)
                throw cause
            }

            1 -> {
                val command: Runnable = argument as Runnable
                val executor: o0 = target as o0
                try {
                    command.run()
                } finally {
                    // This runs even when the command throws, so a failing command cannot skip it.
                    executor.a()
                }
            }

            2 -> DispatchQueue.a(target as DispatchQueue, argument as Runnable)
// ---- moved from ActionRunnable.kt, lines 100-211 ----
            4 -> {
                val processor: WorkProcessor = target as WorkProcessor
                val id: j_2 = argument as j_2
                // Listeners are notified while processor.lock is held, so the listener list cannot
                // change during the loop.
                synchronized(processor.lock) {
                    for (callback in processor.listeners) {
                        callback.onExecuted(id, false)
                    }
                }
            }

            5 -> {
                val constraintTrackingWorker: WorkerRunner = target as WorkerRunner
                val listenableFuture: ResultFuture = argument as SettableResultFuture
                // The argument future is only cancelled here; it is never completed on this path.
                if (constraintTrackingWorker.future.value is FutureCancellation) {
                    listenableFuture.cancel(true)
                }
            }

            6 -> JobInfoSchedulerService.a(target as JobInfoSchedulerService, argument as JobParameters)
            7 -> RemovalListeners.a(
                target as RemovalListener<Any?, Any?>,
                argument as RemovalNotification<Any?, Any?>
            )
            8 -> UserMetadata.b(target as UserMetadata, argument as List<*>)
            9 -> {
                val observer: WorkTimeLimiter = target as WorkTimeLimiter
                (observer.launcher as androidx.work.impl.model.c_2).x(argument as WorkToken, 3)
            }

            10 -> {
                val constraintsList: List<StateListener> = target as List<StateListener>

                val stateHandler: StateTracker = argument as StateTracker

                for (listener in constraintsList) {
                    // Every listener is evaluated against the tracker's state as read at that
                    // moment.
                    val currentState = stateHandler.currentState
                    val controller = listener.controller
                    val state: androidx.work.impl.constraints.c_2
                    if (controller.isConstrained(currentState)) {
                        val reason = controller.stopReason()
                        state = androidx.work.impl.constraints.b_2(reason)
                    } else {
                        state = androidx.work.impl.constraints.a_2.a
                    }
                    // trySend never suspends. When the channel cannot accept the state, it is
                    // dropped rather than waited for.
                    listener.scope.channel.trySend(state)
                }
            }

            11 -> {
                // From API 28 an async handler is used; older versions fall back to a plain
                // main-looper handler.
                val mainHandler: Handler = if (Build.VERSION.SDK_INT >= 28) {
                    AsyncHandlers.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // coerceAtLeast keeps the bound positive. The delay is 5000 plus 0 to 999, so
                // between 5000 and 5999 ms.
                val i: Int = Random().nextInt(1000.coerceAtLeast(1))
                val context: Context = argument as Context
                mainHandler.postDelayed(
                    q_2(context, 1),
                    (i + 5000).toLong()
                )
            }

            12 -> {
                val chainedTaskWorker: ForegroundInfoTask = target as ForegroundInfoTask
                val runnableFuture: SettableResultFuture = argument as SettableResultFuture
                // Foreground info is forwarded only while the worker's future is not cancelled.
                // Otherwise the result is cancelled too.
                if (chainedTaskWorker.future.value !is FutureCancellation) {
                    runnableFuture.setFuture(chainedTaskWorker.worker.getForegroundInfoAsync())
                } else {
                    runnableFuture.cancel(true)
                }
            }

            13 -> {
                val task = target as Runnable
                val coroutine = argument as o0
                try {
                    task.run()
                } finally {
                    // This runs even when the task throws, as in kind 1.
                    coroutine.a()
                }
            }

            14 -> {
                val worker: ConstraintTrackingWorker = target as ConstraintTrackingWorker
                val taskFuture: ListenableFuture<*> = argument as ListenableFuture<*>
                // Checking worker.f and completing worker.g under worker.d keeps the flag and the
                // result consistent. When the flag is set, taskFuture is not chained.
                synchronized(worker.d) {
                    if (worker.f) {
                        val setThread: SettableResultFuture = worker.g
                        val cancelWork = ConstraintTrackingTags.TAG
                        setThread.set(n_2())
                    } else {
                        worker.g.setFuture(taskFuture)
                    }
                }
            }

// ---- moved from ActionRunnable.kt, lines 213-213 ----
            else -> (target as FontRetrievalCallback).onFontRetrieved(argument as Typeface)
