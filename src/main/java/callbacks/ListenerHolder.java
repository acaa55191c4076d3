package callbacks;

/**
 * Holds the listener that pending results are delivered to (GeocodeTask casts it to the result
 * listener it needs).
 */
public class ListenerHolder {
    public Object listener;
}
