// Moved out of app/dispatch/DispatchTask.kt (lines kept verbatim): library runnables merged by the
// shrinker - androidx.activity (kind 1), appcompat ToolbarActionBar menu (2), core AutoScrollHelper
// (3), customview ViewDragHelper (4), Play Billing (8), Glide (9, 12), Facebook Audience Network
// MediaView (10), OkHttp TaskRunner (20), Room InvalidationTracker refresh (22, with
// collectInvalidatedIds). No app code constructs these kinds; they use non-public library members.
// Not built (listed in compile-excludes.txt).
package app.dispatch

import app.ui.BannerAdPagerBinding
import app.ui.EarthQuakePageBinding
import app.ui.deletecity.DeleteCityDialog
import app.download.DownloadManager
import app.download.ProgressMessage
import app.download.SettingsHolder
import app.resources.AppRuntime
import app.resources.DownloadTask
import app.resources.WidgetRegistrar
import app.util2.AppUtils
import app.conditions.CursorUtil
import app.widget.BaseWidget
import app.widget.WidgetLocationListener
import app.location.FusedLocationProvider
import app.location.LocationFinder
import app.location.SdkLocationProvider
import app.cards.AqiCard
import app.moonphase.ui.MoonPhaseActionListener
import app.ads2.AppOpenAdsManager
import app.model.NamedItem
import app.settings.CitySettings
import app.context.AppContextHolder
import app.startup.SettingsLauncher
import app.startup.WeatherRefreshRunnable
import app.weather.util.WeatherUtils
import app.weather.util.CrashReporter
import weather.util.WeatherHelper
import task.dispatch.ActionRunnable
import promotion.PromotionUtil
import launch.ActivityRunnable
import consent.ConsentParams
import ads.AdApplication
import common.TextCompare
import androidx.core.util.Pair
import cache.CityDao
import refs.ResourceReference
import room.InvalidationTracker
import room.ObserverWrapper
import concurrent.Task
import concurrent.TaskRunner
import dialogs.LoadingDialogFragment
import lifecycle2.HourlyRefreshObserver
import lifecycle.ForegroundCallbacks
import lifecycle.ForegroundListener
import kotlin.jvm.internal.Ref

import androidx.activity.ComponentActivity
import androidx.appcompat.app.s0_2
import androidx.appcompat.view.menu.MenuBuilder
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import android.app.Application
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.database.sqlite.SQLiteException
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView

import com.android.billingclient.api.c0_2
import com.android.billingclient.api.z_2
import com.fenvaro.common.component.widgets.empty_city.EmptyCityTipsView
import com.fenvaro.common.component.widgets.location.CityLocationMapView
import com.fenvaro.weather.base.R
import com.fenvaro.weather.base.application.BaseApplication
import com.fenvaro.weather.ui.activity.EarthQuakeDetailActivity
import com.fenvaro.weather.ui.parts.launch.IntentStationNoBackAdActivity
import com.fenvaro.weather.ui.parts.launch.LaunchLocationActivity
import com.fenvaro.weather.ui.parts.main.MainActivity
import com.facebook.ads.MediaView
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory

import fenvaro.app.weather.weather13.ui.activity.ac_launcher.LauncherActivity
import fenvaro.lib.weather.remote_view.services.WeatherWidgetService
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView
import fenvaro.lib.weather.weather_data.CityLookup

import java.io.File
import java.lang.ref.ReferenceQueue
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

import net.fenvaro.android.xmlparser.update.UpdateManager

/**
 * Each call to run() switches on kind and casts target to the type that kind expects, so a target
 * of another type fails with ClassCastException; a kind with no branch, such as 5, does nothing.
 */
class DispatchTask(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            // Calls ComponentActivity.s on the activity and swallows exactly two failures, matched
            // by full message text: the IllegalStateException raised after state is saved and the
            // NullPointerException about a missing fragment host handler; anything else is
            // rethrown.
            1 -> {
                target as ComponentActivity
                try {
                    ComponentActivity.s(target)
                } catch (e: IllegalStateException) {
                    // TextUtils.equals treats a null message as different from this text, so an
                    // IllegalStateException without a message is rethrown.
                    if (!TextUtils.equals(e.message, "Can not perform this action after onSaveInstanceState")) {
                        throw e
                    }
                } catch (e: NullPointerException) {
                    if (!TextUtils.equals(
                            e.message,
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"
                        )
                    ) {
                        throw e
                    }
                }
            }
            // Rebuilds the menu from target.u(): it is cleared, then the listener's
            // onCreatePanelMenu and onPreparePanel run for feature 0, and if either returns false
            // the menu is cleared again so no half-built menu stays.
            2 -> {
                target as s0_2
                val featureId = 0
                val listener = target.b
                val menu = target.u()
                // Only a MenuBuilder can pause item-change dispatch; for any other Menu the null
                // makes the pause and resume calls no-ops.
                val superOrderedMenuPanel: MenuBuilder? =
                    if (menu !is MenuBuilder) null else menu
                superOrderedMenuPanel?.stopDispatchingItemsChanged()
                try {
                    menu.clear()
                    // The && short-circuits, so onPreparePanel runs only after onCreatePanelMenu
                    // returned true; it gets a null view.
                    if (!(listener.onCreatePanelMenu(featureId, menu) && listener.onPreparePanel(
                            featureId,
                            null,
                            menu
                        ))
                    ) {
                        menu.clear()
                    }
                } finally {
                    // In finally so dispatch resumes even when a callback throws; otherwise the
                    // menu would stay paused.
                    superOrderedMenuPanel?.startDispatchingItemsChanged()
                }
            }
            // A step that reposts itself each animation frame: while target.B is true it computes
            // a delta and passes it to target.D.scrollListBy; once B is false it returns without
            // reposting and the chain ends.
            3 -> {
                target as androidx.core.widget.h_2
                if (!target.B) {
                    return
                }
                val modifiedView = target.c
                // When y is set, the timestamps are restarted from now; g becomes -1, which keeps
                // the first half of the stop test below false because it needs g > 0.
                if (target.y) {
                    target.y = false
                    val startTime = AnimationUtils.currentAnimationTimeMillis()
                    modifiedView.e = startTime
                    modifiedView.g = -1L
                    modifiedView.f = startTime
                    modifiedView.h = 0.5f
                }
                // && binds tighter than ||, so this stops when g is positive and now is past g +
                // i, or when target.e() returns false.
                if (modifiedView.g > 0L && AnimationUtils.currentAnimationTimeMillis() > modifiedView.g + modifiedView.i || !target.e()) {
                    target.B = false
                } else {
                    val view = target.f
                    // Only once per start: a synthetic ACTION_CANCEL at 0,0 goes to the view, and
                    // the event is recycled because obtain takes it from a shared pool.
                    if (target.z) {
                        target.z = false
                        val eventTime = SystemClock.uptimeMillis()
                        val cancel = MotionEvent.obtain(
                            eventTime,
                            eventTime,
                            MotionEvent.ACTION_CANCEL,
                            0.0f,
                            0.0f,
                            0
                        )
                        view.onTouchEvent(cancel)
                        cancel.recycle()
                    }
                    // A zero f means the timestamps were never set, so no elapsed time can be
                    // measured.
                    if (modifiedView.f == 0L) {
                        throw RuntimeException("Cannot compute scroll delta before calling start()")
                    }

                    val edgeEffect2 = AnimationUtils.currentAnimationTimeMillis()
                    val interpolation = modifiedView.a(edgeEffect2)
                    val animationTime = edgeEffect2 - modifiedView.f
                    // f moves to now so the next frame measures its elapsed time from this frame,
                    // not from the start.
                    modifiedView.f = edgeEffect2
                    // The factor 4i − 4i² is 0 at i = 0 and i = 1 and 1.0 at i = 0.5; for example
                    // 16 ms elapsed, i = 0.5 and d = 2 give 16 × 1.0 × 2 = 32; toInt truncates
                    // toward zero.
                    val modifiedViewNoOverflow =
                        (animationTime * (interpolation * 4.0f + -4.0f * interpolation * interpolation) * modifiedView.d).toInt()
                    target.D.scrollListBy(modifiedViewNoOverflow)
                    // Reposting this same runnable is what keeps the loop alive; each run handles
                    // one frame.
                    view.postOnAnimation(this)
                }
            }
            4 -> {
                target as androidx.customview.widget.h_2
                target.n(0)
            }
            8 -> {
                target as z_2
                target.d.a = 0
                target.d.g = null
                val result = c0_2.k
                target.d.g(com.android.billingclient.api.a0_2.a(24, 6, result))
                target.a(result)
            }
            9 -> {
                target as com.bumptech.glide.n_2
                target.f.c(target)
            }
            // Replaces the media view's implementation: children are removed, the old component
            // API is dropped, a new one is loaded for the same context, attached, and only then
            // initialized with the stored constructor parameters and this view.
            10 -> {
                target as MediaView
                target.removeAllViews()
                target.mAdComponentViewApi = null
                target.mMediaViewApi = DynamicLoaderFactory
                    .makeLoader(target.mConstructorParams.getContext())
                    .createMediaViewApi()
                target.attachAdComponentViewApi(target.mMediaViewApi)
                target.mMediaViewApi.initialize(
                    target.mConstructorParams,
                    target
                )
            }
            // Lowers the calling thread to background priority before running the target; nothing
            // restores the old priority after run returns.
            12 -> {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                val runnable = target as Runnable
                runnable.run()
            }
            // A worker loop: the next task is taken under the TaskRunner's lock, but run outside
            // it, so other threads can enqueue meanwhile; the loop ends when no task is left.
            20 -> {
                while (true) {
                    val call: Task?
                    synchronized(target) {
                        val callQueue = target as TaskRunner
                        call = callQueue.nextTask()
                    }
                    if (call == null) {
                        return
                    }

                    // A task without a queue throws NullPointerException here, before it runs.
                    val call2 = call.queue!!

                    val g1 =
                        TaskRunner.logger

                    val level = Level.FINE
                    // Whether to log is decided once per task at FINE; startNanos stays -1 when
                    // logging is off and is only read when it is on.
                    val shouldLog = g1.isLoggable(level)

                    var startNanos = -1L
                    if (shouldLog) {
                        call2.taskRunner.backend

                        startNanos = System.nanoTime()
                        WeatherHelper.logMessage(call, call2, "starting")
                    }

                    try {
                        // On a failure this same runnable is submitted again to the backend's
                        // executor before the throwable is rethrown, so the remaining queued tasks
                        // still get a worker while this thread's loop ends.
                        TaskRunner.runTask(target as TaskRunner, call)
                    } catch (t: Throwable) {
                        try {
                            ((target as TaskRunner).backend
                                .executor as ThreadPoolExecutor).execute(this)
                            throw t
                        } finally {
                            // Runs even while the throwable propagates, so a failed run is still
                            // logged with its duration.
                            if (shouldLog) {
                                call2.taskRunner.backend

                                val overheadNanos = System.nanoTime() - startNanos
                                WeatherHelper.logMessage(call, call2, "failed a run in ${WeatherHelper.formatDuration(overheadNanos)}")
                            }
                        }
                    }
                    // After a successful run the duration is logged and the loop takes the next
                    // task.
                    if (shouldLog) {
                        call2.taskRunner.backend

                        val overheadNanos = System.nanoTime() - startNanos
                        WeatherHelper.logMessage(call, call2, "finished run in ${WeatherHelper.formatDuration(overheadNanos)}")
                    }
                }
            }
            // Holds the read side of the database close lock for the whole refresh; returns inside
            // the try still reach the finally that unlocks.
            22 -> {
                target as InvalidationTracker
                val lock = target.database.closeLock.readLock()
                lock.lock()
                var obsIds: Set<Int>

                try {
                    // compareAndSet clears the pending flag atomically, so of several runs queued
                    // for one request only one gets past here.
                    if (!target.ensureInitialization() || !target.pendingRefresh.compareAndSet(true, false)) {
                        return
                    }
                    // The pending flag was already cleared above, so a refresh skipped because a
                    // transaction is open is not retried by this run.
                    if (target.database.getOpenHelper().getWritableDatabase().inTransaction()) {
                        return
                    }
                    val writableDatabase = target.database.getOpenHelper().getWritableDatabase()

                    // Reading the ids and the cleanup happen in one transaction;
                    // setTransactionSuccessful is skipped on an exception, so endTransaction then
                    // rolls both back.
                    writableDatabase.beginTransactionNonExclusive()
                    try {
                        obsIds = collectInvalidatedIds()
                        writableDatabase.setTransactionSuccessful()
                    } finally {
                        writableDatabase.endTransaction()
                    }
                } catch (e: IllegalStateException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    obsIds = emptySet()
                } catch (e: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    obsIds = emptySet()
                } finally {
                    lock.unlock()
                }

                // Observers are notified after the lock is released; the map is synchronized while
                // iterated, and every wrapper receives the same full id set.
                if (obsIds.isEmpty()) {
                    return
                } else {
                    synchronized(target.observerMap) {
                        val iterator = target.observerMap.iterator()
                        while (iterator.hasNext()) {
                            val para = iterator.next() as Map.Entry<*, *>
                            val stp = para.value as ObserverWrapper

                            stp.onTablesInvalidated(obsIds)
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects column 0 of every row marked invalidated = 1 into a set, so repeated ids collapse;
     * when any are found, cleanupStatement runs once. Rows 3, 5, 5 give {3, 5}; no rows give an
     * empty set and no cleanup. It is called from kind 22 inside its transaction.
     */
    fun collectInvalidatedIds(): Set<Int> {
        val invalidatedTableIds = mutableSetOf<Int>()
        val targetSql = target as InvalidationTracker
        // use closes the cursor even when reading a row throws.
        targetSql.database.query(
            WeatherRefreshRunnable("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"),
            null
        ).use { cursor ->
            while (cursor.moveToNext() == true) {
                invalidatedTableIds.add(cursor.getInt(0))
            }
        }
        if (invalidatedTableIds.isNotEmpty()) {
            val t = target as InvalidationTracker
            // A found id with no cleanupStatement is an IllegalStateException, which kind 22
            // catches and turns into an empty result.
            if (t.cleanupStatement == null) {
                throw IllegalStateException("Required value was null.")
            } else {
                val s = target as InvalidationTracker
                (s.cleanupStatement ?: throw IllegalArgumentException("Required value was null.")).executeUpdateDelete()
            }
        }
        return invalidatedTableIds
    }
}

// Moved verbatim from app/dispatch/DispatchTask.kt: kind 13, Glide's active-resource
// cleanup loop (ActiveResources' reference-queue thread) merged by the shrinker. No app code constructs
// DispatchTask(x, 13); Glide's ActiveResources and its ResourceWeakReference are not public API.
            13 -> {
                // Blocks on referenceQueue.remove() until a reference is enqueued, then passes it
                // to cleanup; the loop has no other exit than an interrupt, which is re-set on the
                // thread before returning.
                target as CityDao
                while (true) {
                    try {
                        val referenceQueue = target.referenceQueue as ReferenceQueue<*>

                        val poll = referenceQueue.remove()

                        target.cleanup(poll as ResourceReference)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
