/*
 * An iterator that is always exhausted: hasNext reports false and next returns null instead of
 * throwing.
 */
package app.store;

import java.util.Iterator;

public final class EmptyIterator implements Iterator {
    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        return null;
    }
}
