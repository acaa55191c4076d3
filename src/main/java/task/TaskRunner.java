package task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The weather data layer's background threads.
 */
public final class TaskRunner {
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
