package model;

/**
 * A forecast entry that stops being shown once its time is over.
 */
public interface TimedEntry {
    boolean isExpired();

    /**
     * The entry's time in ms (the hour, or the day's local midnight).
     */
    long getTimestamp();
}
