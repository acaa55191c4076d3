package radar;

/**
 * Connectivity state kept on the main thread: active is the last state seen, and listener hears
 * each change.
 */
public final class RadarLayerManager {
    public boolean active;
    public Object listener;
}
