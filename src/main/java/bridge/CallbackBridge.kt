package bridge

import callbacks.ResultCallback

/** Kind 16: the end of the cross-promotion screen, reported to the caller of showStartDialog. */
class CallbackBridge(@JvmField val callback: ResultCallback?, @JvmField val kind: Int) : ResultCallback {
    override fun onResult(obj: Any?) {
        callback?.onResult(obj)
    }

    override fun onError(message: String) {
        callback?.onError(message)
    }
}
