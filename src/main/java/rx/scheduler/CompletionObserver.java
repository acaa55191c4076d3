package rx.scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Terminal-only callbacks: the subscription handle first, then error or completion.
 */
public interface CompletionObserver {

    void onSubscribe(Disposable d);

    void onError(Throwable t);

    void onComplete();
}
