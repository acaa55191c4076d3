/*
 * Listens to download events for one widget's theme task. When a completed download's key matches
 * the task, it queues background work and a forced widget redraw. When a theme zip with that key
 * is deleted, it queues the task again. All other events are ignored.
 */
package app.widget;

import app.dispatch.DispatchTask;

import app.resources.AppRuntime;
import app.resources.DownloadTask;

import app.download.DownloadListener;
import app.download.DownloadManager;

import java.util.Objects;

public final class WidgetLocationListener implements DownloadListener {
    public final int widgetId;
    public final DownloadTask info;
    public final BaseWidget widget;

    public WidgetLocationListener(BaseWidget widget, int widgetId, DownloadTask info) {
        this.widget = widget;
        this.widgetId = widgetId;
        this.info = info;
    }

    @Override
    public final void onDownloadStarted(String url) {
    }

    @Override
    public final void onDownloadFailed(int reason, String url) {
    }

    /**
     * URLs are matched against the task key. The DispatchTask with code 15 and the forced update
     * are handed to background threads rather than run on the calling thread.
     */
    @Override
    public final void onDownloadCompleted(String url) {
        if (url.equals(this.info.key)) {
            AppRuntime.runInBackground(new DispatchTask(this, 15));
            BaseWidget widget = this.widget;
            AppRuntime.runInBackground(new WidgetUpdateTask(widget, this.widgetId, true));
        }
    }

    @Override
    public final void onDownloadProgress(String url) {
    }

    @Override
    public final void onThemeZipDeleted(String url) {
        DownloadTask info = this.info;
        // When this widget's theme zip is deleted, its task is enqueued again.
        if (url.equals(info.key)) {
            DownloadManager.enqueue(info);
        }
    }

    @Override
    public final void onDownloadPaused(String url) {
    }

    @Override
    public final void onDownloadCancelled(String url) {
    }

    /**
     * Equality and the hash use only widgetId, so two listeners for the same widget are equal
     * whatever their task.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (this == obj) return true;
        if (obj != null && WidgetLocationListener.class == obj.getClass()) {
            WidgetLocationListener other = (WidgetLocationListener) obj;
            equal = this.widgetId == other.widgetId;
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(widgetId);
    }
}
