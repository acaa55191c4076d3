package state;

/**
 * Whether the daily detail screen has been shown in this run (null until it first opens).
 */
public final class DetailState {
    public static Boolean opened;
}
