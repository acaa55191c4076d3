package app.listener

import android.Manifest
import app.citylocation.BaseBindingFragment

/** Answers a dialog for a fragment; kind selects the fragment type and what the answer does. */
class FragmentListener(val target: Any?, val kind: Int) {

    fun onConfirm() {
        when (kind) {
            // The city-location map: ask for location; the permission result goes to the
            // fragment's launcher callback (DispatchCallback kind 4).
            11 -> (target as BaseBindingFragment<*>).permissionLauncher.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        }
    }
}
