package callbacks;

/**
 * Receives one value (a result or a state) when it is ready.
 */
public interface ValueConsumer {
    void accept(Object value);
}
