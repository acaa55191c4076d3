/*
 * Wraps an observer so it fires only while the owning event has a pending value, clearing that
 * flag atomically as it delivers.
 */
package event;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {

    public final SingleLiveEvent event;
    public final Observer observer;

    public SingleEventObserver(SingleLiveEvent singleLiveEvent, Observer observer) {
        this.event = singleLiveEvent;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object v) {
        if (event.pending.compareAndSet(true, false)) {
            this.observer.onChanged(v);
        }
    }
}
