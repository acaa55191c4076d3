// Moved out of TaskCallback.kt (lines kept verbatim): library lambdas merged by the shrinker
// (datatransport Uploader critical sections, androidx.transition cancel, image-load listener).
// No app code constructs these kinds; they use non-public library members. Not built.
package app.dispatch2

import android.content.Context
import android.graphics.Bitmap
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.CancellationSignal
import androidx.transition.z_2

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import imageload.BitmapLoadListener

import java.util.ArrayList
import java.util.HashMap

import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity

/**
 * Kind selects how target and extra are cast for each call.
 */
class TaskCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
) : BitmapLoadListener,
    CancellationSignal.OnCancelListener,
    SynchronizationGuard.CriticalSection<Any?>,
    TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Kind 3 passes extra as an Iterable, and every other kind passes it as a HashMap. Either may
     * be null.
     */
    override fun execute(): Any? = when (kind) {
        3 -> Uploader.e(target as Uploader, extra as Iterable<*>?)
        else -> Uploader.h(target as Uploader, extra as HashMap<*, *>?)
    }

    /**
     * The target is cancelled before the extra Runnable runs.
     */
    override fun onCancel() {
        (target as z_2).cancel()
        (extra as androidx.fragment.app.g_2).run()
    }

    /**
     * A null bitmap changes nothing. A null target still lets the extra view become visible.
     */
    override fun showLoadedBitmap(bitmap: Bitmap?) {
        if (bitmap != null) {
            (target as AppCompatImageView?)?.setImageBitmap(bitmap)
            (extra as AppCompatImageView).visibility = View.VISIBLE
        }
    }
}
