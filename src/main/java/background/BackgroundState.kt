package background

import androidx.lifecycle.MutableLiveData

/** The drawable id of the current weather background; empty until a screen sets it. */
object BackgroundState {
    @JvmField
    val background = MutableLiveData<Int>()
}
