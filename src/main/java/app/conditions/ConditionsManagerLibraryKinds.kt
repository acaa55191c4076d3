// Members moved verbatim out of app/conditions/ConditionsManager.kt (Addendum, merged "spine" classes).
// Not built (listed in compile-excludes.txt). They are library code merged in by the shrinker:
// RxJava's Observable (buffered, subscribe, subscribeActual) with an androidx.core animator
// listener as its supertype, WorkManager's content-URI-trigger limit check (EnqueueRunnable, with
// the Room DAO query inlined), kotlin-reflect's modifier-check description and two volatile
// singletons of unnamed library classes. No app code constructs ConditionsManager or calls these;
// they use obfuscated library classes that are not in the tree (p1_2, g_2, a_2, EnqueuedContinuation,
// Check, SharedInstance) or non-public Room/WorkManager members.
package app.conditions

import app.context.AppContextHolder
import androidx.work.OneTimeWorkRequest
import algorithms.AlgorithmFactory
import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import androidx.appcompat.widget.v2_2
import androidx.core.view.p1_2
import androidx.work.e0_2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.u_2
import app.weather.util.WeatherUtils
import checks.Check
import com.fenvaro.jpweatherinfo.bean.CityInfo
import com.fenvaro.notification.work._NotifyDailyWeatherWork
import com.fenvaro.weather.R
import com.fenvaro.weather.base.application.BaseApplication
import com.fenvaro3.commons.moon.SunTimes
import forecast.CurrentWeather
import forecast.HourlyForecast
import http.KeyframeSet
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import items.ConditionItem
import java.net.ProtocolException
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import promotion.PromotionUtil
import rx.consumers.EventConsumer
import rx.defaults.Callbacks
import rx.scheduler.AbstractBufferedSource
import rx.scheduler.Scheduler
import rx.scheduler.ValueObserver
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import strings.MsnUrlBuilder
import com.fenvaro.jpweatherinfo.sun.SunData
import suntimes.SunTimesParameters
import suntimes.SunTimesResult
import targets.CheckTarget
import text.TextBuilder
import app.common2.SharedHolder
import app.common2.SharedInstance
import workqueue.EnqueuedContinuation

/**
 * Combines an Observable-style subscription API with empty overrides of p1_2's members and a set
 * of companion helpers. subscribeConsumers wraps the two callbacks in a LambdaObserver and hands
 * it to subscribeSafely, which calls the subclass's subscribeActual and converts other failures
 * into a NullPointerException. buffered pairs this source with a scheduler and the shared buffer
 * size. The companion keeps two volatile shared slots, rejects an enqueue when too many
 * content-URI-triggered workers would be pending, and returns a check's description only when the
 * check fails.
 */
abstract class ConditionsManagerLibraryKinds : p1_2 {

    companion object {
        /**
         * Being volatile, a value written on one thread is visible to readers on any other thread.
         */
        @JvmField
        @Volatile
        var sharedInstance: SharedInstance? = null

        @JvmField
        @Volatile
        var sharedHolder: SharedHolder? = null

        @JvmStatic
        fun checkContentUriLimit(workDatabase: WorkDatabase, u: androidx.work.a_2, pending: EnqueuedContinuation) {
            // This is a count of requests, not an id. It is summed over each continuation taken
            // from the queue.
            var workSpecId = 0
            val queue = arrayListOf(pending)
            // The queue starts with pending alone and the loop never adds to it, so only pending's
            // own work list is counted.
            while (queue.isNotEmpty()) {
                val last = queue.removeLast()
                val parents = last.work
                var matchCount = if (parents.isEmpty()) 0 else {
                    var count = 0
                    for (idd in parents) {
                        // Each request whose idd.b.j.h is non-empty adds one; for example, three
                        // requests with two such entries add 2. The count turns negative only
                        // after wrapping past Int.MAX_VALUE, which throws.
                        if (!idd.b.j.h.isEmpty()) {
                            count++
                            if (count < 0) throw ArithmeticException("Count overflow has happened.")
                        }
                    }
                    count
                }
                workSpecId += matchCount
            }
            // When the operation adds none, the method returns before the database is touched.
            if (workSpecId == 0) return
            val workSpecDao: u_2 = workDatabase.v()
            // The query counts workspec rows that have non-empty content_uri_triggers and a state
            // other than 2, 3 or 5. It has no bind arguments, hence the 0.
            val reqModel: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
                "Select COUNT(*) FROM workspec " +
                    "WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)",
                0
            )
            val database: RoomDatabase = workSpecDao.a
            // Room requires that this blocking query is not run inside a suspending transaction.
            database.assertNotSuspendingTransaction()
            val query = androidx.room.util.query(database, reqModel, false)
            // An empty cursor counts as 0. The cursor and the acquired query are released in
            // finally even when reading fails.
            val contentUriLimit = try {
                if (query.moveToFirst()) {
                    query.getInt(0)
                } else {
                    0
                }
            } finally {
                query.close()
                reqModel.release()
            }
            // The limit comes from u.i.
            val workersWithContentUrisLimit = u.i
            // Reaching the limit exactly is allowed. With a limit of 8 and 5 already enqueued, 3
            // new workers pass but 4 new ones throw.
            if (contentUriLimit + workSpecId > workersWithContentUrisLimit) {
                throw IllegalArgumentException(
                    MsnUrlBuilder.finish(
                        TextBuilder.start(
                            "Too many workers with contentUriTriggers are enqueued:\n" +
                                "contentUriTrigger workers limit: ",
                            workersWithContentUrisLimit,
                            ";\nalready enqueued count: ",
                            contentUriLimit,
                            ";\ncurrent enqueue operation count: "
                        ),
                        workSpecId,
                        ".\nTo address this issue you can: \n" +
                            "1. enqueue less workers or batch some of workers with content uri " +
                            "triggers together;\n" +
                            "2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\n" +
                            "Please beware that workers with content uri triggers immediately occupy slots in " +
                            "JobScheduler so no updates to content uris are missed."
                    )
                )
            }
        }

        @JvmStatic
        fun descriptionIfMissing(condition: Check, baseCondition: CheckTarget): String? =
            if (!condition.check(baseCondition)) condition.getDescription() else null

    }

    override fun a() {}

    override fun onAnimationCancel() {}

    open fun buffered(s: Scheduler): io.reactivex.rxjava3.internal.operators.observable.g_2 {
        // A non-positive BUFFER_SIZE throws before the buffered operator is created.
        val bufferSize: Int = AbstractBufferedSource.BUFFER_SIZE

        if (bufferSize <= 0) {
            throw IllegalArgumentException(
                TextBuilder.appendNumber(bufferSize,
                    "bufferSize > 0 required but it was "
                )
            )
        }

        return io.reactivex.rxjava3.internal.operators.observable.g_2(this, s, bufferSize)
    }

    /**
     * Subscribes with the given next and error callbacks and returns the observer.
     */
    fun subscribeConsumers(onNext: EventConsumer, onError: EventConsumer): LambdaObserver<Any?> {
        // Completion and subscription use the empty default callbacks, so only onNext and onError
        // come from the caller.
        val observer = LambdaObserver<Any?>(onNext, onError, Callbacks.EMPTY_ACTION, Callbacks.EMPTY_CONSUMER)
        subscribeSafely(observer)
        return observer
    }

    /**
     * Subscribes [observer]; a failure other than a [NullPointerException] is reported and
     * rethrown as the cause of a [NullPointerException].
     */
    fun subscribeSafely(observer: ValueObserver) {
        try {
            // The NullPointerException clause must come before the Throwable clause. Otherwise an
            // NPE from subscribeActual would also be reported and then wrapped in a second NPE.
            subscribeActual(observer)
        } catch (ex: NullPointerException) {
            throw ex
        } catch (undeclared: Throwable) {
            com.bumptech.glide.d_2.q(undeclared)
            PromotionUtil.reportRxError(undeclared)
            // The original failure becomes the cause, so callers can still reach it through
            // getCause.
            val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            npe.initCause(undeclared)
            throw npe
        }
    }

    /**
     * Subscribes the [ValueObserver].
     */
    abstract fun subscribeActual(observer: ValueObserver)

}
