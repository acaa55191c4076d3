/*
 * Sets an interface constant once, when the interface is initialized, to the shared LoadResult
 * held by SharedContexts.
 */
package types.context;

public interface TypeSystemHolder {

    LoadResult defaultHolder = createDefaultHolder();

    static LoadResult createDefaultHolder() {
        ClassicTypeSystem.defaultInstance.getClass();
        return SharedContexts.classicInstance;
    }
}
