package rx.scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class SchedulerWorker implements Disposable {

  /**
   * Passes only a nanosecond unit, with no delay amount of its own.
   */
  public void scheduleNow(Runnable run) {
    schedule(run, TimeUnit.NANOSECONDS);
  }

  public abstract Disposable schedule(Runnable run, TimeUnit unit);
}
