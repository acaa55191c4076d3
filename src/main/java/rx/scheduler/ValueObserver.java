package rx.scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives a Disposable, any number of values, then error or completion.
 */
public interface ValueObserver {

    void onSubscribe(Disposable d);

    void onNext(Object t);

    void onError(Throwable t);

    void onComplete();
}
