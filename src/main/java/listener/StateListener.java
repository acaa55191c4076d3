package listener;

/**
 * Told when a watched state turns on or off.
 */
public interface StateListener {
    void onActiveChanged(boolean active);
}
