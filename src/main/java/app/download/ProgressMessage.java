package app.download;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

/**
 * App tasks merged by the shrinker, told apart by kind. Kind 6 (CrashReporter.logInBackground)
 * adds the text to the crash log on CrashReporter's worker thread. The theme download job
 * (BackgroundTask) posts the others to DownloadManager's main-thread handler, naming the task by
 * key: kind 0 a download starts, kind 3 a cancel was reported; the (key, progress) constructor
 * reports a new percentage (the task's download state holds it). DownloadManager's listeners are
 * told.
 */
public final class ProgressMessage implements Runnable {
    public final String key;
    public final int kind;
    /** The percentage of a progress report; set by the (key, progress) constructor only. */
    public final int progress;
    private final boolean isProgress;

    public ProgressMessage(String key, int kind, byte unused) {
        this.key = key;
        this.kind = kind;
        this.progress = 0;
        this.isProgress = false;
    }

    public ProgressMessage(String key, int progress) {
        this.key = key;
        this.kind = 0;
        this.progress = progress;
        this.isProgress = true;
    }

    @Override
    public void run() {
        if (isProgress) {
            for (DownloadListener listener : listeners()) {
                listener.onDownloadProgress(key);
            }
            return;
        }
        switch (kind) {
            case 0:
                for (DownloadListener listener : listeners()) {
                    listener.onDownloadStarted(key);
                }
                break;
            case 3:
                for (DownloadListener listener : listeners()) {
                    listener.onDownloadCancelled(key);
                }
                break;
            case 6:
                FirebaseCrashlytics.getInstance().log(key);
                break;
        }
    }

    /** A listener may remove itself while being told, so they are walked over a copy. */
    private static ArrayList<DownloadListener> listeners() {
        synchronized (DownloadManager.listeners) {
            return new ArrayList<>(DownloadManager.listeners);
        }
    }
}
