/*
 * Iterator bound to an owning WeakObserverSet that never yields elements: hasNext is always false
 * and next always returns null, with the first call to next clearing the pending flag set by the
 * constructor.
 */
package app.store;

import java.util.Iterator;

public final class SingleUseIterator implements Iterator {
    public boolean pending;
    public final WeakObserverSet owner;

    public SingleUseIterator(WeakObserverSet owner) {
        this.owner = owner;
        pending = true;
    }

    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        if (this.pending) {
            this.pending = false;
        }
        return null;
    }
}
