/*
 * LiveData for one-shot events: each setValue raises a pending flag, and observers are wrapped so
 * that only the first wrapper to see the value clears the flag and delivers it.
 */
package event;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent extends MutableLiveData {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        // Registering while active observers exist still goes ahead but only logs a warning, since
        // later observers lose the race for the flag.
        if (hasActiveObservers()) {
            Log.w("b", "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new SingleEventObserver(this, observer));
    }

    @Override
    public final void setValue(Object value) {
        this.pending.set(true);
        super.setValue(value);
    }
}
