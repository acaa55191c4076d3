package observers

import androidx.lifecycle.Observer

/**
 * Hands each value a LiveData delivers to [function]. The kind tells apart the places that wrap a
 * function this way; the forwarding is the same for all of them.
 */
class ObserverAdapter(val kind: Int, val function: Function1<Any?, Any?>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
