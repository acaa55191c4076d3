/*
 * Wraps a list of entries; EMPTY is one shared instance over Kotlin's EmptyList.
 */
package app.metadata;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ValueList {
    public final List entries;
    public static final ValueList EMPTY = new ValueList(EmptyList.INSTANCE);

    public ValueList(List list) {
        this.entries = list;
    }
}
