package rx.scheduler;

import app.ui.callbacks.TaskRunnable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {

    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx3.scheduler.drift-tolerance",15));
    }

    /**
     * Creates a fresh worker per task, so disposing the result disposes that worker.
     */
    public Disposable scheduleDirect(TaskRunnable task, TimeUnit unit) {
        final SchedulerWorker w = createWorker();
        final ScheduledRunnable sr = new ScheduledRunnable(task, w);

        w.schedule(sr, unit);

        // Returns the runnable rather than schedule's result, so disposal goes through
        // ScheduledRunnable.dispose.
        return sr;
    }

    public abstract SchedulerWorker createWorker();
}
