// Library kind of HoroscopeFlowCollector.kt moved here verbatim: kind 0 is datastore's own internal collector (the
// served library does that work; its only caller, z_2.kt, is not built). Not built (README).
package androidx.datastore.core

private fun libraryKinds(kind: Int, d: Any, value: Any?) {
        when (kind) {
            0 -> {
                d as o0
                if (d.h.o() !is y0_2) {
                    d.e(true)
                }
            }
        }
}
