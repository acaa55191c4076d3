package app.throttle;

/**
 * The app-wide throttle AppState creates at start (AppState.throttler). Nothing in the app reads
 * it; the click throttling itself is AppState.isDoubleClick.
 */
public final class Throttler {
}
