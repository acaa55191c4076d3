/*
 * Holds a DaltaRaAttachable weakly, so keeping this holder does not keep the listener alive.
 */
package daltara;

import java.lang.ref.WeakReference;

public final class WeakDaltaRaRef {

    public final WeakReference listenerRef;

    public WeakDaltaRaRef(DaltaRaAttachable listener) {
        this.listenerRef = new WeakReference(listener);
    }
}
