package app.rate;

/**
 * Rate-dialog state of the running app: pending is set at start and consumed by the first resume
 * of the main screen; shown keeps the dialog to one per run.
 */
public final class RateState {
    public static boolean pending = true;
    public static boolean shown;
}
