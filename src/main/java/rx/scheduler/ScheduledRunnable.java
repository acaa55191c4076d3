package rx.scheduler;

import app.ui.callbacks.TaskRunnable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Runs one task and ties its disposal to the worker it was scheduled on.
 */
public final class ScheduledRunnable implements Disposable, Runnable {

  public final TaskRunnable         task;
  public final SchedulerWorker worker;

  /**
   * Non-null only while run is executing, so dispose can tell whether it was called from the
   * task's own thread.
   */
  public Thread                     runner;

  public ScheduledRunnable(TaskRunnable actual, SchedulerWorker worker) {
    this.task = actual;
    this.worker = worker;
  }

  @Override
  public void run() {
    runner = Thread.currentThread();
    try {
      task.run();
    } finally {
      // Runs even if the task throws, so the worker is always released after one run.
      dispose();
      // Cleared after dispose, so the self-call check inside dispose still sees the running
      // thread.
      runner = null;
    }
  }

  @Override
  public void dispose() {
    // A k_2 worker disposed from within its own task takes this direct branch instead of
    // worker.dispose().
    if (runner == Thread.currentThread() && worker instanceof io.reactivex.rxjava3.internal.schedulers.k_2) {
      io.reactivex.rxjava3.internal.schedulers.k_2 executor = (io.reactivex.rxjava3.internal.schedulers.k_2)worker;
      if (!executor.d) {
        executor.d = true;
        executor.c.shutdown();
      }
    } else {
      worker.dispose();
    }
  }

  /**
   * Reports the worker's state, which this task shares with anything else on the same worker.
   */
  @Override
  public boolean isDisposed() {
    return worker.isDisposed();
  }

}
