package admob

import appopen.AppOpenHolder
import module.AdModule

/** The AdMob network. The app-open holder is read from the class: the last module made. */
class AdMobModule : AdModule() {
    init {
        current = this
    }

    companion object {
        private var current: AdMobModule? = null

        @JvmStatic
        val appOpenHolder: AppOpenHolder?
            get() = current?.getHolder(3) as AppOpenHolder?
    }
}
