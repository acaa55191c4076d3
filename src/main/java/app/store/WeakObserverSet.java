/*
 * Set-like holder whose entries sit in a WeakHashMap, so an entry drops out once nothing else
 * references its key. Calls to iterator, equals and toString each add a fresh EmptyIterator as a
 * key mapped to false, and the returned iterator never yields anything.
 */
package app.store;

import java.util.Iterator;
import java.util.WeakHashMap;

/** @noinspection WeakerAccess, EqualsAndHashcode */
public final class WeakObserverSet implements Iterable {
    public WeakHashMap entries = new WeakHashMap();

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WeakObserverSet)) {
            return false;
        }
        WeakObserverSet other = (WeakObserverSet) o;
        // Each call registers a new iterator in the set's entries
        iterator();
        other.iterator();
        // Any two WeakObserverSet instances compare equal, whatever their entries hold.
        return true;
    }

    @Override
    public final Iterator iterator() {
        EmptyIterator iterator = new EmptyIterator();
        this.entries.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        this.iterator();
        // Nothing is appended between the brackets, so the result is always "[]".
        builder.append("]");
        return builder.toString();
    }

}
