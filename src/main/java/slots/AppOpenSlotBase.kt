package slots

import android.content.Context
import app.common.Releasable

/** An app-open slot: whether a request runs, whether its ad is on screen, whether one is ready. */
abstract class AppOpenSlotBase : Releasable {
    @JvmField
    var isLoading: Boolean = false

    @JvmField
    var isShowing: Boolean = false

    abstract fun isAdAvailable(context: Context): Boolean
}
