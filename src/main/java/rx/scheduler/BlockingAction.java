package rx.scheduler;

public interface BlockingAction {

  /**
   * May block the calling thread and throws InterruptedException if interrupted.
   */
  void awaitRun(io.reactivex.rxjava3.core.ObservableEmitter d) throws InterruptedException;
}
