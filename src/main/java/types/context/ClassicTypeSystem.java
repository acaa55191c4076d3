/*
 * Exposes the SharedContexts singleton as a constant to every implementor.
 */
package types.context;

public interface ClassicTypeSystem extends TypeSystemHolder {
    SharedContexts defaultInstance = SharedContexts.INSTANCE;
}
