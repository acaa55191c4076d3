package task;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the weather update work off the main thread. Update tasks submit sub-tasks (the hourly and
 * daily reads, one per provider) and wait for them, so the pool grows as needed instead of having
 * a fixed size that waiting tasks could exhaust.
 */
public final class TaskRunner implements Executor {

    public final ExecutorService executor = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
