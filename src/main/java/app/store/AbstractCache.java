/*
 * Base cache state: a lock shared by all subclasses, two load flags, two volatile value slots and
 * an observer set.
 */
package app.store;

public abstract class AbstractCache {
    public static final Object lock = new Object();
    public boolean loaded;
    public boolean initialized;

    public volatile Object cachedValue;

    public volatile Object cachedResult;


    public WeakObserverSet observers;
}
