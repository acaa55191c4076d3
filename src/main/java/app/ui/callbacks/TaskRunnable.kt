package app.ui.callbacks

import android.app.Activity
import android.app.ActivityManager
import android.content.SharedPreferences
import android.os.Trace
import android.util.Log
import android.widget.EditText
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker

import appopen.AppOpenManager
import com.airbnb.lottie.LottieTask
import com.fenvaro.weather.Weather13Application
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.installations.FirebaseInstallations
import com.weather.lib_common_api.ui.guide.GuideLocationView

import coroutines.Job
import data.Entry
import app.resources.DataStore
import emoji.FontMetadataLoader
import emojimeta.MetadataReader
import executors.ListenerExecutor
import futures.Cancellation
import locating.LocationRequester
import locationutil.LocatingHelper
import com.airbnb.lottie.utils.Logger
import task.dispatch.ActionRunnable
import strings.StringHelper
import taskexec.TaskExecutorImpl
import tracking.ConstraintLog
import typefaces.TypefaceFactory
import vip.VipStatus
import widgettheme.AppWidgetThemeFragment
import androidx.work.impl.WorkManagerImpl
/**
 * Runs one of many unrelated actions chosen by kind. Target is cast to the type that kind expects,
 * so a mismatched target throws ClassCastException. Any kind above 18 runs the VIP refresh.
 */
class TaskRunnable(val target: Any?, val kind: Int) : Runnable {

    /**
     * Reports exactly one of onLoaded or onFailed, then calls cleanUp on both paths. The callback
     * is read under the lock, so a callback cleared in the meantime is skipped.
     */
    private fun loadFontMetadata() {
        val loader = target as FontMetadataLoader
        synchronized(loader.lock) {
            if (loader.callback == null) {
                return
            }
        }
        try {
            val font = loader.retrieveFontInfo()
            val resultCode = font.resultCode
            if (resultCode == 2) {
                // An empty synchronized block only waits until no other thread holds the lock.
                // Code 2 still fails the check below.
                synchronized(loader.lock) {}
            }
            // Any non-zero code, 2 included, reaches onFailed through the catch below.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            val repo = try {
                // Trace sections are nested. Each finally ends one, so they stay balanced even
                // when creating the typeface or buffer throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val typeface = TypefaceFactory.impl.createFromFonts(loader.context, arrayOf(font), 0)
                val buffer = androidx.work.e0_2.v(loader.context, font.uri)
                // The typeface and the buffer are both required; either being null goes to
                // onFailed.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    androidx.work.impl.model.i_2(typeface, MetadataReader.read(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            synchronized(loader.lock) {
                loader.callback?.onLoaded(repo)
            }
            loader.cleanUp()
        } catch (e: Throwable) {
            synchronized(loader.lock) {
                loader.callback?.onFailed(e)
            }
            loader.cleanUp()
        }
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as PromotionActivity
                val maxHeight = activity.resources
                    .getDimensionPixelSize(promotionres.R.dimen.promotion_term_of_service_height)
                if (activity.termsView.height > maxHeight) {
                    val layoutParams = activity.termsView.layoutParams
                    layoutParams.height = maxHeight
                    activity.termsView.layoutParams = layoutParams
                }
                return
            }
            1 -> {
                (target as ComponentActivity).invalidateOptionsMenu()
                return
            }
            2 -> {
                val owner = target as androidx.activity.o_2
                val runnable = owner.d
                // Clearing after the call makes a second run of this kind do nothing. If the call
                // throws, the field stays set.
                if (runnable != null) {
                    runnable.run()
                    owner.d = null
                }
                return
            }
            3 -> {
                androidx.activity.r_2.a(target as androidx.activity.r_2)
                return
            }
            4 -> {
                val worker = target as CoroutineWorker
                // Only a Cancellation value leads to the cancel; any other value leaves things
                // unchanged.
                if (worker.d.value is Cancellation) {
                    worker.c.cancel(null)
                }
                return
            }
            5 -> {
                val task = target as LottieTask<Any?>
                val result = task.d
                // With no result nothing is delivered. A result with a null value is treated as a
                // failure and delivers its exception.
                if (result != null) {
                    val value = result.value
                    if (value != null) {
                        synchronized(task) {
                            // Listeners are copied before the loop, so a listener that adds or
                            // removes listeners inside onResult does not disturb the iteration.
                            val iterator = ArrayList(task.a).iterator()
                            while (iterator.hasNext()) {
                                iterator.next().onResult(value)
                            }
                        }
                    } else {
                        val exception = result.exception
                        synchronized(task) {
                            val listeners = ArrayList(task.b)
                            if (listeners.isEmpty()) {
                                // An error is logged when no failure listener is registered, so it
                                // is not lost silently.
                                Logger.warning("Lottie encountered an error but no failure listener was added:", exception)
                            } else {
                                for (listener in listeners) {
                                    listener.onResult(exception)
                                }
                            }
                        }
                    }
                }
                return
            }
            6 -> {
                WorkInitializer.b(target as WorkInitializer)
                return
            }
            7 -> {
                CarouselLayoutManager.d(target as CarouselLayoutManager)
                return
            }
            8 -> {
                DateSelector.b(target as EditText)
                return
            }
            9 -> {
                (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
                return
            }
            10 -> {
                FirebaseInstallations.d(target as FirebaseInstallations)
                return
            }
            11 -> {
                DataStore.instance.save(((target as androidx.work.impl.model.i_2).d as Entry).payload)
                return
            }
            12 -> {
                val fragment = target as AppWidgetThemeFragment
                Log.d("i", "AppWidgetThemeFragment.showTutorial: ")
                val activity: ComponentActivity? = fragment.activity
                // The dialog is shown only while the activity is at least RESUMED. A detached or
                // backgrounded fragment skips it instead of committing a transaction after state
                // is saved.
                if (activity != null && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    val dialog: DialogFragment = AppWidgetThemeFragment.TutorialDialog()
                    val transaction = fragment.childFragmentManager.beginTransaction()
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    dialog.show(transaction, "i\$a")
                }
                return
            }
            13 -> {
                val worker = target as ConstraintTrackingWorker
                // A future that is already cancelled is left alone and nothing is delegated.
                if (worker.future.value !is Cancellation) {
                    val className = worker.inputData
                        .b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val logger = androidx.work.r_2.d()
                    // A missing or empty class name, a factory returning null, or a missing work
                    // spec all end the future with m_2.
                    if (className != null && className.length != 0) {
                        val created = worker.workerFactory.a(worker.applicationContext, className, worker.c)
                        worker.delegate = created
                        if (created == null) {
                            logger.a(ConstraintLog.TAG, "No worker to delegate to.")
                            worker.future.set(androidx.work.ListenableWorker.Result.failure())
                        } else {
                            val workManager = WorkManagerImpl.getInstance(worker.applicationContext)
                            val workSpecDao = workManager.workDatabase.workSpecDao()
                            val workSpec = workSpecDao.l(worker.id.toString())
                            if (workSpec == null) {
                                worker.future.set(androidx.work.ListenableWorker.Result.failure())
                            } else {
                                val tracker = androidx.work.impl.constraints.g_2(workManager.trackers)
                                val dispatcher =
                                    (workManager.workTaskExecutor as TaskExecutorImpl).taskCoroutineDispatcher
                                val job = androidx.work.impl.constraints.j_2.a(tracker, workSpec, dispatcher, worker)
                                // Cancel the constraint listening once the worker's future completes.
                                worker.future.addListener(TaskRunnable(job, 14), ListenerExecutor(0))
                                // Delegation starts only if the tracker reports the constraints
                                // met at this moment. Otherwise the future gets n_2 and the
                                // delegate is never started.
                                if (tracker.a(workSpec)) {
                                    logger.a(ConstraintLog.TAG, "Constraints met for delegate $className")
                                    try {
                                        val future = worker.delegate!!.startWork()
                                        // The delegate's outcome is handled on the background
                                        // executor once its future completes.
                                        future.addListener(ActionRunnable(14, worker, future), worker.backgroundExecutor)
                                    } catch (e: Throwable) {
                                        val tag = ConstraintLog.TAG
                                        val message = StringHelper.concat(
                                            "Delegated worker ", className,
                                            " threw exception in startWork."
                                        )
                                        // The exception is logged only when the logger level is 3
                                        // or lower.
                                        if (logger.a <= 3) {
                                            Log.d(tag, message, e)
                                        }
                                        // The flag is read under worker.d's lock: when it is set
                                        // the future gets n_2, and when it is clear it gets m_2.
                                        synchronized(worker.d) {
                                            if (worker.f) {
                                                logger.a(tag, "Constraints were unmet, Retrying.")
                                                worker.future.set(androidx.work.ListenableWorker.Result.retry())
                                            } else {
                                                worker.future.set(androidx.work.ListenableWorker.Result.failure())
                                            }
                                        }
                                    }
                                } else {
                                    logger.a(
                                        ConstraintLog.TAG,
                                        "Constraints not met for delegate $className. Requesting retry."
                                    )
                                    worker.future.set(androidx.work.ListenableWorker.Result.retry())
                                }
                            }
                        }
                    } else {
                        logger.b(ConstraintLog.TAG, "No worker to delegate to.")
                        worker.future.set(androidx.work.ListenableWorker.Result.failure())
                    }
                }
                return
            }
            14 -> {
                (target as Job).cancel(null)
                return
            }
            15 -> {
                val requester = target as LocationRequester
                // The pending timeout is removed before the failure is reported, so it does not
                // run afterwards for this request.
                LocatingHelper.reset()
                requester.handler.removeCallbacks(requester.timeoutRunnable)
                val callback = requester.callback
                // With no callback, only the reset and the timeout removal happen.
                if (callback != null) {
                    val view = callback.d as GuideLocationView
                    Toast.makeText(
                        view.context,
                        view.resources.getString(commonres.R.string.co_locating_failure),
                        Toast.LENGTH_SHORT
                    ).show()
                    view.switchState(view.failedState)
                }
                return
            }
            16 -> {
                val view = target as GuideLocationView
                view.switchState(view.initialState)
                return
            }
            17 -> {
                val manager = target as AppOpenManager
                // Nothing happens unless the manager is available and enabled. A pending refresh
                // runs even when this showing is skipped.
                if (manager.isAvailable() && manager.enabled) {
                    if (manager.refreshPending) {
                        AppOpenManager.refresh(manager)
                    }
                    // skipOnce suppresses exactly one showing and is then cleared.
                    if (manager.skipOnce) {
                        manager.skipOnce = false
                    } else {
                        val reference = manager.currentActivity
                        if (reference != null) {
                            val activity = reference.get() as Activity?
                            if (activity != null) {
                                // Excluded activity types are skipped.
                                val iterator = manager.excludedClasses.iterator()
                                while (iterator.hasNext()) {
                                    if ((iterator.next() as Class<*>).isInstance(activity)) {
                                        return
                                    }
                                }
                                val activityClass = activity.javaClass
                                var isTop = false
                                try {
                                    val activityManager = activity.getSystemService("activity") as ActivityManager
                                    // Any exception leaves isTop false, so nothing is shown. That
                                    // includes an empty task list, which throws on the index, and
                                    // a null top activity.
                                    val topActivity = activityManager.getRunningTasks(1)[0].topActivity!!
                                    val className = topActivity.className
                                    // The ad is shown only when the held activity's own class is
                                    // the one on top.
                                    isTop = className == activityClass.name
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                if (isTop) {
                                    AppOpenManager.showOn(manager, activity)
                                }
                            }
                        }
                    }
                }
                return
            }
            18 -> {
                loadFontMetadata()
                return
            }
            else -> {
                // A missing preference counts as not VIP.
                val isVip = (VipStatus.store.preferences as SharedPreferences).getBoolean("isVipNow", false)
                VipStatus.update(target as Weather13Application, isVip)
                return
            }
        }
    }
}
