package app.download;

/**
 * Thrown inside a download when its task was cancelled (status 3); the partial file is dropped.
 */
public final class CancelException extends Exception {
    public CancelException() {
        super("download cancelled");
    }
}
