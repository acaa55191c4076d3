package app.callback;

/**
 * What WeatherVideoView holds as its draw listener (setDrawListener): its callers only keep and
 * pass it on, the view reads the fragment through it on each draw.
 */
public interface MenuCallback {
}
