package androidx.work.impl.model

import android.view.View
import androidx.viewbinding.ViewBinding
import app.ads2.AdsHelper
import callbacks.LoadCallback
import java.util.concurrent.Executors

/**
 * App code merged by the shrinker under a library package. Kind 19 (AdsHelper.showAppOpenAd):
 * target is the AdsHelper, extra the caller's LoadCallback; the app-open ad's full-screen events
 * arrive here: shown (A), dismissed (F), failed to show (r). Kind 20 (RadarPage mode 0's binding):
 * target is the root view, extra (also [f]) the radar map view. Kind 6 (the radar screen's typhoon
 * request): [f] is the single-thread executor the request runs on.
 */
class e(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val extra: Any?) : ViewBinding {

    @JvmField
    val f: Any? = extra

    constructor(kind: Int) : this(kind, null, Executors.newSingleThreadExecutor())

    override fun getRoot(): View = target as View

    fun A() {
        val helper = target as AdsHelper
        helper.isShowingAd = true
        (extra as LoadCallback?)?.onLoadStart()
    }

    fun F() {
        val helper = target as AdsHelper
        helper.isShowingAd = false
        (extra as LoadCallback?)?.onLoadFinish()
    }

    fun r(message: String) {
        val helper = target as AdsHelper
        helper.isShowingAd = false
        (extra as LoadCallback?)?.onLoadFinish()
    }
}
