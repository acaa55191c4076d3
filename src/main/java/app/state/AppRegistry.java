/*
 * Static, process-wide holders: a concurrent map, a copy-on-write listener list whose iteration
 * never throws on concurrent changes, and a Counter of 0.
 */
package app.state;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AppRegistry {
    public static final ConcurrentHashMap cacheMap = new ConcurrentHashMap();
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public static final Counter defaultCounter = new Counter(0);
}
