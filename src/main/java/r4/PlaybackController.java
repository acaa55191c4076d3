package r4;

/**
 * Playback of an animation that follows the locating state (see CityUpdateObserver kind 9).
 */
public interface PlaybackController {
    void start();

    void pause();

    void resume();

    void reset();

    void stop();
}
