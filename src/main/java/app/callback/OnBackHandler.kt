package app.callback

import app.guide.GuideActivity
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.FunctionReferenceImpl

class OnBackHandler {
    @JvmField val callbacks = CopyOnWriteArrayList<Cancellable>()
    @JvmField var enabled = false
    @JvmField var owner: Any? = null
    @JvmField var priority = 0
    @JvmField var enabledCallback: FunctionReferenceImpl? = null

    constructor(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Activity-owned handlers start enabled with priority 6, while the (owner, priority)
     * constructor starts disabled.
     */
    constructor(owner: GuideActivity?) : this(true) {
        this.owner = owner
        this.priority = 6
    }

    constructor(owner: Any?, priority: Int) : this(false) {
        this.owner = owner
        this.priority = priority
    }

    fun cancelAll() {
        for (callback in callbacks) {
            callback.cancel()
        }
    }

    /**
     * The flag is stored before the listener runs, so the listener sees the new value; with no
     * listener only the flag changes.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        val enabledCallback = this.enabledCallback
        (enabledCallback as Function0<*>?)?.invoke()
    }
}
