package appopen

import android.util.SparseArray
import app.common.Releasable

/** The app-open slots by slot id; release lets every slot drop what it holds. */
class AppOpenHolder(@JvmField val kind: Int) : Releasable {
    @JvmField
    val slots = SparseArray<Any>()

    override fun release() {
        for (i in 0 until slots.size()) {
            (slots.valueAt(i) as? Releasable)?.release()
        }
    }
}
