package app.lazy;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.InitializedLazyImpl;

import functions.Initializer;

/**
 * Computes its value on first use and publishes it once. Racing threads may each run the
 * initializer, but all of them get the first stored value.
 */
public final class SynchronizedLazy implements Lazy, Serializable {
    // Updates the field "d", looked up by name.
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "d");
    public volatile Initializer initializer;
    // Holds the value, or UninitializedValue.INSTANCE until it has been computed.
    public volatile Object d = UninitializedValue.INSTANCE;

    @Override
    public final Object getValue() {
        Object currentValue = this.d;
        UninitializedValue uninitializedValue = UninitializedValue.INSTANCE;
        if (currentValue != uninitializedValue) {
            return currentValue;
        }
        Initializer currentInitializer = this.initializer;
        // A null initializer means a value is already stored, so d is read directly.
        if (currentInitializer != null) {
            Object newValue = currentInitializer.invoke();
            AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
            // Only the first thread to publish its value wins; the others return the stored value.
            do {
                if (updater.compareAndSet(this, uninitializedValue, newValue)) {
                    // Drops the initializer once the value is stored, so it is not kept alive or
                    // called again.
                    this.initializer = null;
                    return newValue;
                }
            } while (updater.get(this) == uninitializedValue);
        }
        return this.d;
    }

    @Override
    public final String toString() {
        // Does not trigger computation while the value is unset.
        return this.d != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    /**
     * Serializes as an InitializedLazyImpl, which forces the value to be computed first.
     */
    private final Object writeReplace() {
        return new InitializedLazyImpl(getValue());
    }
}
