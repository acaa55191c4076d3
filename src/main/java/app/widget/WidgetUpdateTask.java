/*
 * Runs one widget update on a background thread, keeping a lock per widget id in the widget's
 * pendingViews map so that updates for the same id do not run at once.
 */
package app.widget;

import android.util.Log;

import java.util.concurrent.locks.ReentrantLock;

public final class WidgetUpdateTask implements Runnable {
    public final BaseWidget widget;
    public final int widgetId;
    public final boolean forceRefresh;

    public WidgetUpdateTask(BaseWidget widget, int widgetId, boolean forceRefresh) {
        this.widget = widget;
        this.widgetId = widgetId;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        ReentrantLock lock;
        // Lookup and creation happen under the map's monitor, so each id gets exactly one lock.
        synchronized (widget.pendingViews) {
            lock = (ReentrantLock) widget.pendingViews.get(this.widgetId);
            if (lock == null) {
                lock = new ReentrantLock();
                widget.pendingViews.put(this.widgetId, lock);
            }
        }
        // tryLock fails only while another thread holds the lock, and then this run is dropped.
        // The lock is released right after its monitor is taken, so the monitor and the one-second
        // sleep are what space out updates.
        if (lock.tryLock()) {
            synchronized (lock) {
                lock.unlock();
                BaseWidget.updateWidget(this.widget, this.widgetId, this.forceRefresh);
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    // ignored
                }
            }
        } else {
            Log.d(BaseWidget.logTag, "[WeatherRemoteApi]onUpdateSingleWidget:drop Runnable");
        }
    }
}
