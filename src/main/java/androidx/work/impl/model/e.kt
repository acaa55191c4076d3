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
 * request): [f] is the single-thread executor the request runs on. Kind 10 (the hourly page's
 * scroll listener, like TypedHolder kind 23 of the day page): past 100 px the condition list
 * (extra) is redrawn once with nightMode = [flag]. Kind 16 (WindForceDialog's binding): [d] the
 * root card, [f] the level list.
 */
class e(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val extra: Any?) : ViewBinding,
    androidx.core.widget.NestScrollChangeListener {

    @JvmField
    var flag = false

    constructor(target: Any?, kind: Int, extra: Any?, flag: Boolean) : this(kind, target, extra) {
        this.flag = flag
    }

    override fun Z(view: androidx.core.widget.NestedScrollView, scrollY: Int) {
        val adapter = extra as detail.DetailConditionAdapter
        if (kind == 10 && scrollY > 100 && adapter.nightMode != flag) {
            adapter.nightMode = flag
            adapter.notifyDataSetChanged()
        }
    }

    @JvmField
    val f: Any? = extra

    constructor(kind: Int) : this(kind, null, Executors.newSingleThreadExecutor())

    constructor(root: View, kind: Int, close: View, list: View) : this(kind, root, list)

    @JvmField
    val d: Any? = target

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
