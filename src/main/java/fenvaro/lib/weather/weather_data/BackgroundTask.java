/*
 * Runs one of several small app jobs, chosen by an integer id, so one Runnable type can be handed
 * to executors for each job. run() switches on taskId. Some ids clear weather data or drive
 * location status, start and stop. One counts app opens, either directly or by requeueing itself
 * on the background executor. Another drains DownloadManager.queue while holding
 * DownloadManager.lock, streams each task's URL to its resolved path, and reports progress and
 * outcome through DownloadManager.handler and the notify methods. The task's state object carries
 * the status flag that both sides read and write.
 */
package fenvaro.lib.weather.weather_data;

import android.os.Environment;
import android.os.Trace;
import android.util.Log;

import app.context.AppContextHolder;
import com.fenvaro.weather.Weather13Application;
import com.fenvaro.weather.base.application.BaseApplication;
import app.download.AbortException;
import app.download.CancelException;
import app.download.DownloadManager;
import app.download.ProgressMessage;
import app.download.SettingsHolder;
import androidx.emoji2.text.EmojiCompat;
import location.LocationClient;
import app.location.LocationHelper;
import app.resources2.WeatherNotifier;
import app.weather.ui.AppState;
import app.resources.AppRuntime;
import app.resources.DownloadState;
import app.resources.DownloadTask;
import app.weather.util.ExecutorHolder;
import app.weather.util.WeatherUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class BackgroundTask implements Runnable {


    /**
     * Picks the branch run() executes; it is fixed at construction, so an instance always does the
     * same job.
     */
    public final int taskId;

    /**
     * INIT_PROVIDERS (0) and TRIM_POOL (6) have no case of their own in run(), so, like any other
     * unlisted id, they reach the default EmojiCompat branch.
     */
    static final int INIT_PROVIDERS = 0;
    static final int CLEAR_WEATHER_DATA = 1;

    ///////////////////////////////// LocationHelper ///////////////////////////////
    static final int SET_STATE_NORMAL = 2;
    static final int START_LOCATING = 3;
    static final int STOP_LOCATING = 4;

    static final int CHECK_LOCATION_CLIENT = 5;

    ///////////////////////////////// Others ///////////////////////////////////////
    static final int TRIM_POOL = 6;

    static final int COUNT_APP_OPEN = 7;

    static final int COUNT_APP_OPEN_ASYNC = 8;

    static final int DOWNLOAD_ZIP_IMP = 9;

    /**
     * Matches a case that does nothing; toString reports this id as "EmptyRunnable".
     */
    static final int EMPTY = 10;

    public BackgroundTask(int i) {
        this.taskId = i;
    }

    private void noop() {}

    @Override
    public final void run() {
        switch (this.taskId) {
            // INIT_PROVIDERS (never constructed): see BackgroundTaskPendingKinds.java.
            case CLEAR_WEATHER_DATA:
                AppRuntime.clearWeatherData();
                break;
            case SET_STATE_NORMAL:
                LocationHelper.postStatus(0);
                break;
            case START_LOCATING:
                LocationHelper.startLocating();
                break;
            case STOP_LOCATING:
                LocationHelper.stopLocating();
                break;
            case CHECK_LOCATION_CLIENT:
                LocationClient client = (LocationClient) WeatherNotifier.apiHolder.locationClient;
                break;
            case COUNT_APP_OPEN:
                try {
                    // The radar layer preference is written only once, because the
                    // KEY_HAS_INIT_RADAR flag makes later runs skip it. Any Throwable here is only
                    // printed, so the open counter below is still incremented.
                    if (AppState.preferences != null
                            && !WeatherUtils.getBooleanPref(BaseApplication.instance, "KEY_HAS_INIT_RADAR", false)) {
                        AppState.preferences.edit().putString("_RadarWebView_layer", "radar").apply();
                        WeatherUtils.putBooleanPref(BaseApplication.instance, "KEY_HAS_INIT_RADAR", true);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                android.app.Application application = AppContextHolder.context;
                // The counter is read with default 0, so the first open stores 1.
                WeatherUtils.putIntPref(application, WeatherUtils.getIntPref(application, 0, "KEY_APP_OPEN_TIMES") + 1, "KEY_APP_OPEN_TIMES");
                break;
            case COUNT_APP_OPEN_ASYNC:
                // Hands the counting to backgroundExecutor, so the preference reads and writes run
                // off the calling thread.
                ExecutorHolder.backgroundExecutor.execute(new BackgroundTask(COUNT_APP_OPEN));
                break;
            case DOWNLOAD_ZIP_IMP:
                // tryLock lets only one run drain the queue; a second download task that arrives
                // meanwhile falls to break at once. The active loop still picks up its work
                // because it rereads the queue head on each pass. The lock is released only when
                // the queue is seen empty, inside the queue monitor.
                if (DownloadManager.lock.tryLock()) {
                    while (true) {
                        DownloadTask task;
                        DownloadState holder;
                        ArrayList queue = DownloadManager.queue;
                        synchronized (queue) {
                            if (queue.isEmpty()) {
                                DownloadManager.lock.unlock();
                                return;
                            } else {
                                // The head is peeked, not removed: the task stays queued while it
                                // downloads and is removed only after its outcome is reported.
                                task = (DownloadTask) queue.get(0);
                            }
                        }
                        holder = task.state;
                        String dstPath = task.path;
                        String tmpKey = task.key;
                        // A task with no state object is reported finished and dropped without any
                        // download.
                        if (holder == null) {
                            DownloadManager.notifyFinished(tmpKey);
                            synchronized (DownloadManager.queue) {
                                queue.remove(task);
                            }
                        } else {
                            // Status 3 is the cancel flag polled during the download. A 3 left
                            // from earlier is cleared to 0, and a cancel message is posted before
                            // the restart.
                            if (holder.status == 3) {
                                holder.status = 0;
                                DownloadManager.handler.post(new ProgressMessage(tmpKey, 3, (byte) 0));
                            }
                            holder.progress = 0;
                            holder.status = 1;
                            DownloadManager.handler.post(new ProgressMessage(tmpKey, 0, (byte) 0));

                            // If the task already counts as complete, it is marked 2 with progress
                            // 100 and no connection is opened.
                            if (DownloadManager.isComplete(task)) {
                                holder.progress = 100;
                                holder.status = 2;
                                DownloadManager.notifyFinished(tmpKey);
                            } else {
                                long availSpace = Environment.getDataDirectory().getFreeSpace();
                                long zipSize = holder.size;
                                FileOutputStream fos = null;
                                InputStream is = null;

                                // Free space on the data directory must exceed three times the zip
                                // size. For example, a 100 MB zip needs more than 300 MB free;
                                // otherwise the status becomes -2 and failure code 2 is reported.
                                if (3L * zipSize < availSpace) {
                                    holder.progress = 0;
                                    DownloadManager.handler.post(new ProgressMessage(tmpKey, 0));

                                    // the file is kept only when the download completed
                                    boolean completed = false;
                                    try {
                                        byte[] buffer;
                                        int length;
                                        long count = 0;
                                        URLConnection openConnection = new URL(holder.url).openConnection();
                                        // With a 5 s connect and 10 s read timeout, a stalled
                                        // server ends as an IOException in the handler below.
                                        openConnection.setConnectTimeout(5000);
                                        openConnection.setReadTimeout(10000);
                                        openConnection.connect();
                                        is = openConnection.getInputStream();
                                        // Cancel is checked once after connecting and again before
                                        // each buffer is written.
                                        if (holder.status == 3) {
                                            throw new CancelException();
                                        }
                                        String path = SettingsHolder.resolvePath(dstPath);
                                        File file = new File(path);
                                        File parentFile = file.getParentFile();
                                        // A parent folder that cannot be created becomes an
                                        // IOException, giving status -3 and failure code 1.
                                        if (parentFile != null) {
                                            if (!parentFile.exists() && !parentFile.mkdirs()) {
                                                throw new IOException("无法创建文件夹：" + parentFile.getAbsolutePath());
                                            }
                                        }
                                        Log.d("f", "downloadZipImp: theme.zipSize=" + zipSize + ", inputStream.available=" + is.available());
                                        fos = new FileOutputStream(file);

                                        buffer = new byte[1024];
                                        while ((length = is.read(buffer)) != -1) {
                                            if (holder.status == 3) {
                                                throw new CancelException();
                                            }
                                            fos.write(buffer, 0, length);
                                            count += length;
                                            // Example: 512 of 2048 bytes gives 25. The cap of 99
                                            // keeps 100 for after the stream ends. With zipSize 0,
                                            // the float division gives infinity, which casts to
                                            // Integer.MAX_VALUE and is then capped to 99.
                                            int progress = (int) (((count + 0.0f) / zipSize) * 100);
                                            if (progress >= 100) {
                                                progress = 99;
                                            }
                                            // A message is posted only when the whole percentage
                                            // changes, so about one per percent instead of one per
                                            // 1 KB read.
                                            if (holder.progress != progress) {
                                                holder.progress = progress;
                                                DownloadManager.handler.post(new ProgressMessage(tmpKey, progress));
                                            }
                                        }
                                        fos.flush();
                                        holder.progress = 100;
                                        DownloadManager.handler.post(new ProgressMessage(tmpKey, 100));
                                        // Once the whole stream is written, isComplete is checked
                                        // again; a miss throws AbortException, giving status -1
                                        // and failure code 3.
                                        if (!DownloadManager.isComplete(task)) {
                                            throw new AbortException(task);
                                        }
                                        completed = true;
                                    } catch (IOException e) {
                                        Log.e("f", "downloadZipImp: ", e);
                                        holder.status = -3;
                                        DownloadManager.notifyFailed(tmpKey, 1, e);
                                    } catch (CancelException e2) {
                                        holder.status = 0;
                                        DownloadManager.handler.post(new ProgressMessage(tmpKey, 3, (byte) 0));
                                    } catch (AbortException e2) {
                                        Log.e("f", "downloadZipImp: ", e2);
                                        holder.status = -1;
                                        DownloadManager.notifyFailed(tmpKey, 3, e2);
                                    } finally {
                                        // On every outcome except success, both streams are closed
                                        // with errors ignored, and the file at the resolved path
                                        // is deleted, so no partial download remains.
                                        if (!completed) {
                                            if (is != null) {
                                                try {
                                                    is.close();
                                                } catch (IOException e) {
                                                }
                                            }
                                            if (fos != null) {
                                                try {
                                                    fos.close();
                                                } catch (IOException e) {
                                                }
                                            }
                                            File file = new File(SettingsHolder.resolvePath(dstPath));
                                            if (file.exists()) {
                                                file.delete();
                                            }
                                        }
                                    }
                                    // On success the file is kept, the streams are closed here
                                    // rather than in finally, and status 2 is set before the
                                    // finished notice.
                                    if (completed) {
                                        try {
                                            is.close();
                                        } catch (IOException e) {
                                        }
                                        try {
                                            fos.close();
                                        } catch (IOException e) {
                                        }
                                        holder.status = 2;
                                        DownloadManager.notifyFinished(tmpKey);
                                    }
                                } else {
                                    IllegalStateException exObj = new IllegalStateException(new StringBuilder()
                                            .append("磁盘空间不足3倍：需要：")
                                            .append(zipSize)
                                            .append("，现有：")
                                            .append(Environment.getDataDirectory().getFreeSpace()).toString());
                                    holder.status = -2;
                                    DownloadManager.notifyFailed(tmpKey, 2, exObj);
                                }

                            }
                            // Every processed task is removed, whatever its outcome, so the next
                            // pass takes the following head.
                            synchronized (DownloadManager.queue) {
                                queue.remove(task);
                            }
                        }
                    }
                }
                break;
            case EMPTY:
                break;
            default:
                try {
                    // The trace section spans the load; finally ends it even on the early return
                    // when EmojiCompat is not configured.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (!EmojiCompat.isConfigured()) {
                        return;
                    }
                    EmojiCompat.get().load();
                } finally {
                    Trace.endSection();
                }
                break;
        }
    }

    @Override
    public String toString() {
        if(taskId == EMPTY) {
            return "EmptyRunnable";
        }
        return super.toString();
    }
}
