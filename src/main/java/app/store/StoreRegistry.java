/*
 * Holds one static StringKeyMap, built in its default mode and shared by all callers.
 */
package app.store;

/** @noinspection unused*/
public abstract class StoreRegistry {
    public static final StringKeyMap store = new StringKeyMap(0);
}
