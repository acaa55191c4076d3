/*
 * Callbacks through which a stream delivers its subscription, each value, an error or completion.
 */
package app.stream;

import org.reactivestreams.Subscription;

public interface StreamObserver{
    void onSubscribe(Subscription subscription);
    void onNext(Object value);
    void onError(Throwable error);
    void onComplete();
}
