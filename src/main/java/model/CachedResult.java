package model;

/**
 * A source's result stored under the source's key.
 */
public final class CachedResult {
    public final int key;
    public final Object value;

    public CachedResult(int key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
