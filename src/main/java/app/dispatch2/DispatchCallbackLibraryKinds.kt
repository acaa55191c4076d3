// Moved out of DispatchCallback.kt (lines kept verbatim): library lambdas merged by the shrinker
// (Crashlytics deferred proxies, sqlite no-backup factory, datatransport SynchronizationGuard,
// Material canvas/drag-handle, Crashlytics task continuations, AdMob native loader, image loading,
// InputConnectionCompat). No app code constructs these kinds; they use non-public library members.
// Not built (listed in compile-excludes.txt).
package app.dispatch2

import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import com.fenvaro.jpweatherinfo.sun.SunInfoActivity
import com.fenvaro.weather.ui.parts.main.MainActivity
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.weather.lib_common_api.ui.guide.GuideLocationView

import admodels.LoadedNativeAd
import appstate.AppState
import consent.ConsentCallbackHolder
import helpers.ResultHelper
import image.ImageHolder
import imageload.BitmapCallback
import location.LocationPermissionFragment
import nativeads.NativeAdLoader

import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch

/** Shared callback; [kind] selects which [target] type and behaviour a call uses. */
class DispatchCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
    BitmapCallback,
    SupportSQLiteOpenHelper.Factory,
    ActivityResultCallback<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    NativeAd.OnNativeAdLoadedListener,
    OnApplyWindowInsetsListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * Kind 12 goes to the native-component proxy; every other kind casts target to
     * CrashlyticsRemoteConfigListener.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            12 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    /**
     * Takes only the name and callback from the incoming configuration and the context from
     * target; a null or empty name is rejected with IllegalArgumentException before anything is
     * created.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context
        val callback = configuration.callback
        val name = configuration.name
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        // Database kept in the no-backup directory, data loss allowed on recovery.
        return FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration(context, name, callback, true, true)
        )
    }

    /**
     * Kinds 5, 6 and 7 have their own stores; any other kind is treated as WorkInitializer, so an
     * unexpected kind fails on that cast.
     */
    override fun execute(): Any? = when (kind) {
        5 -> (target as EventStore).cleanUp()
        6 -> (target as ClientHealthMetricsStore).loadClientMetrics()
        7 -> Uploader.c(target as Uploader)
        else -> WorkInitializer.a(target as WorkInitializer)
    }

    /**
     * Kind 10 draws through MaskableFrameLayout; any other kind casts target to NavigationView.
     */
    override fun run(canvas: Canvas) {
        when (kind) {
            10 -> MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
            else -> NavigationView.a(target as NavigationView, canvas)
        }
    }

    /**
     * Kinds 14 to 16 have their own handlers; any other kind expects a SuccessContinuation as
     * target.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
        14 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
        15 -> Utils.a(target as CountDownLatch, task)
        16 -> CrashlyticsWorker.d(target as Runnable, task)
        else -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
    }

    /**
     * Every kind reaching here wraps the ad in LoadedNativeAd and hands it to the loader.
     */
    override fun onNativeAdLoaded(ad: NativeAd) {
        (target as NativeAdLoader).onNativeAdReady(LoadedNativeAd(ad))
    }

    /**
     * The command arguments are ignored; the result is whatever BottomSheetDragHandleView.c
     * returns for the view.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean =
        BottomSheetDragHandleView.c(target as BottomSheetDragHandleView, view)

    /**
     * A null bitmap is ignored by both branches; kind 1 holds its ImageView only weakly, so a view
     * already collected is skipped, while other kinds use ImageHolder.imageView.
     */
    override fun onBitmapLoaded(bitmap: Bitmap?) {
        when (kind) {
            1 -> {
                if (bitmap != null) {
                    val reference = target as WeakReference<*>
                    if (reference.get() != null) {
                        (reference.get() as ImageView).setImageBitmap(bitmap)
                    }
                }
            }
            else -> if (bitmap != null) (target as ImageHolder).imageView.setImageBitmap(bitmap)
        }
    }

    /**
     * Turns content committed by an input method into a ContentInfoCompat and offers it to the
     * edit text in target; it returns true only when performReceiveContent leaves nothing
     * unconsumed, and false when the permission request fails.
     */
    fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        var extras = opts
        // Only from API 25 with the read-grant flag set is permission requested; on API 24, for
        // example, opts pass through unchanged.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 &&
            (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0
        ) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val contentInfo = inputContentInfo.unwrap() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
        }
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(inputContentInfo.linkUri)
            .setExtras(extras)
            .build()
        return ViewCompat.performReceiveContent(target as AppCompatEditText, payload) == null
    }
}
