/*
 * Holds one eagerly created shared Defaults instance and a shared ListHolder built around Kotlin's
 * empty-list singleton.
 */
package app.defaults;

import kotlin.collections.EmptyList;

/** @noinspection unused, unchecked, rawtypes */
public final class Defaults {
    public static final Defaults instance;
    static {
        instance = new Defaults();
    }

    public static final ListHolder emptyList = new ListHolder(EmptyList.INSTANCE);
}
