/*
 * A lifecycle observer. On each resume it sends a "regular update" setting-change notice if at
 * least an hour has passed since the last resume or the hour of day has changed, then schedules
 * refreshRunnable for the next whole hour. Pause and destroy remove the scheduled task, so it
 * waits only while the owner is resumed.
 */
package lifecycle2;

import app.dispatch.DispatchTask;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.conditions.CursorUtil;

import java.util.Calendar;

public abstract class HourlyRefreshObserver implements LifecycleObserver {
    /**
     * 0 means there has been no resume yet, so the first resume only records the time and hour and
     * sends no notice.
     */
    public long lastUpdateTime = 0;
    public int lastHour = 0;
    public final Handler handler = new Handler();
    public final DispatchTask refreshRunnable = new DispatchTask(this, 29);

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        handler.removeCallbacks(refreshRunnable);
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onPause() {
        handler.removeCallbacks(refreshRunnable);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        long now = System.currentTimeMillis();

        // Update when an hour has passed or the hour of day changed since the last resume
        if (Math.abs(now - lastUpdateTime) >= 60 * 60 * 1000 && lastUpdateTime != 0) {
            CursorUtil.notifySettingChanged("regular update");
            lastHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        } else {
            int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            if (currentHour != lastHour && lastUpdateTime != 0) {
                CursorUtil.notifySettingChanged("regular update");
            }
            lastHour = currentHour;
        }

        lastUpdateTime = now;
        // Seconds left until the start of the next hour
        long delay = 3600 - (now / 1000) % 3600;

        // Removing the task first keeps only one post pending when onResume runs again before it
        // fires.
        handler.removeCallbacks(refreshRunnable);
        // Example: 1,000 seconds past a whole epoch hour gives a delay of 2,600 seconds, or
        // 2,600,000 ms. Epoch hours are counted in UTC, so this matches the local hour only in
        // time zones whose offset is a whole number of hours.
        handler.postDelayed(refreshRunnable, delay * 1000);
    }
}
