package rx.scheduler;

public interface BlockingAction {

  /**
   * May block the calling thread and throws InterruptedException if interrupted.
   */
  void awaitRun(io.reactivex.rxjava3.internal.operators.observable.b_2 d) throws InterruptedException;
}
