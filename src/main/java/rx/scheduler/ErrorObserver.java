package rx.scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives only the subscription handle and a possible error, with no completion signal.
 */
public interface ErrorObserver {

    void onSubscribe(Disposable d);

    void onError(Throwable t);
}
