package module

import android.util.SparseArray

/**
 * One ad network: its slot holders by kind (0 banner, 1 interstitial, 2 native, 3 app-open).
 */
open class AdModule {
    @JvmField
    val adSlotHolders = SparseArray<Any>()

    fun getHolder(kind: Int): Any? = adSlotHolders.get(kind)
}
