package rx.scheduler;

import rx.disposables.Disposable;

/**
 * Terminal-only callbacks: the subscription handle first, then error or completion.
 */
public interface CompletionObserver {

    void onSubscribe(Disposable d);

    void onError(Throwable t);

    void onComplete();
}
