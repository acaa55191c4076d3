package app.download;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import app.resources.DownloadState;
import app.resources.DownloadTask;
import app.weather.util.ExecutorHolder;
import fenvaro.lib.weather.weather_data.BackgroundTask;

/**
 * The downloads of the widget themes' files. Tasks wait in queue; BackgroundTask's download job
 * (kind 9) takes them one at a time while it holds lock. Every step is told to the listeners on
 * the main thread through handler.
 */
public final class DownloadManager {
    /** Locked by whoever adds, removes or walks the listeners. */
    public static final ArrayList<DownloadListener> listeners = new ArrayList<>();
    /** The tasks still to download, the head being the one in progress. */
    public static final ArrayList<DownloadTask> queue = new ArrayList<>();
    /** Held by the one download job that drains the queue. */
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private DownloadManager() {
    }

    /**
     * Queues the task (once) and starts the download job; a job already running takes the task
     * after the ones before it.
     */
    public static void enqueue(DownloadTask task) {
        synchronized (queue) {
            if (!queue.contains(task)) {
                queue.add(task);
            }
        }
        ExecutorHolder.backgroundExecutor.execute(new BackgroundTask(9));
    }

    /**
     * Whether the theme's downloaded file is on disk with the size its download state expects.
     */
    public static boolean isComplete(DownloadTask task) {
        DownloadState state = task.state;
        if (state == null) {
            return false;
        }
        File file = new File(SettingsHolder.filePath(task.name));
        return file.isFile() && file.length() == state.size;
    }

    public static void notifyFinished(String key) {
        handler.post(() -> {
            for (DownloadListener listener : copyListeners()) {
                listener.onDownloadCompleted(key);
            }
        });
    }

    /**
     * reason: 1 the transfer failed, 2 too little free space, 3 the file came out incomplete.
     */
    public static void notifyFailed(String key, int reason, Exception e) {
        Log.e("DownloadManager", "download failed: " + key + ", reason " + reason, e);
        handler.post(() -> {
            for (DownloadListener listener : copyListeners()) {
                listener.onDownloadFailed(reason, key);
            }
        });
    }

    /** A listener may remove itself while being told, so they are walked over a copy. */
    private static ArrayList<DownloadListener> copyListeners() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }
}
