package model;

/**
 * A forecast entry that stops being shown once its time is over.
 */
public interface TimedEntry {
    boolean isExpired();
}
