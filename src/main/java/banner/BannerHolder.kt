package banner

import android.util.SparseArray
import app.common.Releasable

/** The slots of one ad kind by slot id; release lets every slot drop what it holds. */
class BannerHolder : Releasable {
    @JvmField
    val slots = SparseArray<Any>()

    override fun release() {
        for (i in 0 until slots.size()) {
            (slots.valueAt(i) as? Releasable)?.release()
        }
    }
}
