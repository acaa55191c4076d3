package slots

import app.common.Releasable

/** An interstitial slot; isLoading is raised while a request runs. */
abstract class InterstitialSlotBase : Releasable {
    @JvmField
    var isLoading: Boolean = false
}
