package tasks;

import java.util.concurrent.Executor;

/**
 * Executors for task completion listeners.
 */
public final class TaskExecutors {

    /** Runs each listener at once on the thread that completes the task. */
    public static final Executor direct = Runnable::run;

    private TaskExecutors() {
    }
}
