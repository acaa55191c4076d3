/*
 * A singleton that also holds one shared LoadResult, which TypeSystemHolder returns.
 */
package types.context;

public final class SharedContexts {
    public static final SharedContexts INSTANCE = new SharedContexts();

    public static final LoadResult classicInstance = new LoadResult();
}
