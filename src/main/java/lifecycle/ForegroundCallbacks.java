/*
 * Activity lifecycle callbacks that track whether the app is in the foreground, using only resume
 * and pause. Each pause replaces any pending task with a new one posted on handler 600 ms later. A
 * resume cancels that task and, if foreground was false, runs a flag write once per entry of
 * listeners. type picks the variant: 0 writes a NotificationWorkScheduler field, and other values
 * write BaseApplication.inForeground. handler and listeners are not assigned in this class and
 * must be set before the first pause or resume.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.dispatch.DispatchTask;
import app.holder.AppHolder;

import com.bumptech.glide.NotificationWorkScheduler;
import com.fenvaro.weather.base.application.BaseApplication;

import java.util.concurrent.CopyOnWriteArrayList;

import action.DelayedAction;

public final class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {
    public static ForegroundCallbacks foregroundInstance = null;
    public static ForegroundCallbacks lastInstance = null;

    /**
     * Set on every resume and cleared nowhere in this class.
     */
    public boolean foreground;
    /**
     * True from a pause until the next resume.
     */
    public boolean paused;
    public Handler handler;
    public CopyOnWriteArrayList listeners;
    /**
     * The delayed task from the last pause, kept so the next pause or resume can remove it from
     * handler.
     */
    public Runnable pendingTask;
    // 0 serves the notification listeners, any other value the application listeners
    public final int type;

    public ForegroundCallbacks(int type) {
        this.type = type;
    }

    private final void createdForNotifications(Activity activity, Bundle bundle) {}

    private final void createdForApp(Activity activity, Bundle bundle) {}

    private final void destroyedForNotifications(Activity activity) {}

    private final void destroyedForApp(Activity activity) {}

    private final void savedForNotifications(Activity activity, Bundle bundle) {}

    private final void savedForApp(Activity activity, Bundle bundle) {}

    private final void startedForNotifications(Activity activity) {}

    private final void startedForApp(Activity activity) {}

    private final void stoppedForNotifications(Activity activity) {}

    private final void stoppedForApp(Activity activity) {}

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (type) {
            case 0: {
                this.paused = false;
                // Listeners are notified only on the first resume after `foreground` was cleared.
                // Resuming while the delayed task is still pending just cancels that task.
                boolean wasBackground = !this.foreground;
                this.foreground = true;
                Runnable task = this.pendingTask;
                // A resume within 600 ms of a pause, as when one activity replaces another,
                // removes the task before it runs.
                if (task != null) {
                    this.handler.removeCallbacks(task);
                }
                if (wasBackground) {
                    // Each listener entry triggers the same flag write and log line. With an empty
                    // list, nothing is set.
                    for (ForegroundListener notificationForeground : (CopyOnWriteArrayList<ForegroundListener>) this.listeners) {
                        try {
                            NotificationWorkScheduler.j = true;
                            Log.i("NotifiWorker-fore", "enter foreground");
                        } catch (Exception ex) {
                            Log.i("ForegroundCallbacks",ex.getMessage());
                        }
                    }
                }
                break;
            }
            default: {
                this.paused = false;
                boolean wasBackground = !this.foreground;
                this.foreground = true;
                Runnable task = this.pendingTask;
                if (task != null) {
                    this.handler.removeCallbacks(task);
                }
                if (wasBackground) {
                    // As in type 0, the entries themselves are not called; each one just repeats
                    // the flag write.
                    for (AppHolder appHolder : (CopyOnWriteArrayList<AppHolder>) this.listeners) {
                        try {
                            try {
                                BaseApplication.inForeground = true;
                            } catch (Throwable ex) {
                                ex.printStackTrace();
                            }
                        } catch (Exception ex) {
                            Log.i("ForegroundCallbacks",ex.getMessage());
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (type) {
            case 0: {
                this.paused = true;
                Runnable task = this.pendingTask;
                Handler mainHandler = this.handler;
                if (task != null) {
                    mainHandler.removeCallbacks(task);
                }
                // Cancelling the old task first keeps at most one delayed task queued. With pauses
                // at 0 and 300 ms, only the task due at 900 ms remains, unless a resume removes
                // it.
                DispatchTask backgroundTask = new DispatchTask(this, 14);
                this.pendingTask = backgroundTask;
                mainHandler.postDelayed(backgroundTask, 600L);
                break;
            }
            default: {
                this.paused = true;
                Runnable task = this.pendingTask;
                Handler mainHandler = this.handler;
                if (task != null) {
                    mainHandler.removeCallbacks(task);
                }
                // Same scheduling as type 0, with a DelayedAction as the task.
                DelayedAction backgroundTask = new DelayedAction(this, 5);
                this.pendingTask = backgroundTask;
                mainHandler.postDelayed(backgroundTask, 600L);
                break;
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

	@Override
    public final void onActivityStarted(Activity activity) {
    }
}
