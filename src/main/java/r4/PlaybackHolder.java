package r4;

import android.view.View;

/**
 * The locating animation of a screen: its controller (absent until the animation is set up), the
 * view it plays in, and the task posted to that view.
 */
public final class PlaybackHolder {
    public PlaybackController controller;
    public View view;
    public Runnable runnable;
}
