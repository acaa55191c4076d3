/*
 * Loads the attached activity's application label on the default dispatcher and assigns it to the
 * text view, or null when the fragment has no activity.
 */
package app.vip.ui

import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UninitializedValue.setAppLabel(tv: TextView) {
    tv.text = withContext(Dispatchers.Default) {
        activity?.let {
            val applicationInfo = it.applicationInfo
            applicationInfo.loadLabel(it.packageManager)
        }
    }
}
