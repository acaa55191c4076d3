/*
 * A serializable singleton that deserializes to Kotlin's default Random instead of to itself.
 */
package core.random;

import java.io.Serializable;

public final class SerializableRandom implements Serializable {
    public static final SerializableRandom instance = new SerializableRandom();

    /**
     * Java serialization calls readResolve after reading, so a deserialized copy becomes
     * kotlin.random.Random.Default.
     */
    private final Object readResolve() {
        return kotlin.random.Random.Default;
    }

    private static final long serialVersionUID = 0L;
}
