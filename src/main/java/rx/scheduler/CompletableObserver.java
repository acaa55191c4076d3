package rx.scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Signals a source that ends without values: a Disposable, then error or completion.
 */
public interface CompletableObserver {

    void onSubscribe(Disposable d);

    void onError(Throwable e);

    void onComplete();
}
