// Kinds of y_2.kt that are not built yet, moved here verbatim: kind 0 is datastore's own internal
// collector (the served library does that work; its only caller, z_2.kt, is not built) and kind 1
// spins the horoscope detail activity's menu icon (it goes back into y_2 when
// ConstellationHoroscopeDetailActivity builds). Not built (README).
package androidx.datastore.core

import androidx.appcompat.widget.AppCompatImageView
import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity

private fun pendingKinds(kind: Int, d: Any, value: Any?) {
        when (kind) {
            0 -> {
                d as o0
                if (d.h.o() !is y0_2) {
                    d.e(true)
                }
            }
            1 -> {
                value as Boolean

                d as ConstellationHoroscopeDetailActivity
                // This runs only on false and animates to an absolute rotation of 360 degrees over
                // one second.
                if (!value) {
                    val context = d
                    val viewBinding1 = context.mViewBinding
                    (viewBinding1.g as AppCompatImageView)
                        .animate()
                        .rotation(360f)
                        .setDuration(1000L)
                        .start()
                }
            }
        }
}
