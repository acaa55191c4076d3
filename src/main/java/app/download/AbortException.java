package app.download;

import app.resources.DownloadTask;

/**
 * Thrown when a finished download does not pass the completeness check of its task.
 */
public final class AbortException extends Exception {
    public AbortException(DownloadTask task) {
        super("incomplete download: " + SettingsHolder.filePath(task.name));
    }
}
