package app.helper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Follows the lifecycle of the screen that shows a view and passes its events on (the map view's
 * presenter starts, resumes, pauses and destroys the map with it). lifecycle.Presenter and
 * app.helper.Presenter are this class; their bindLifecycle/bind are attach.
 */
public class Presenter implements DefaultLifecycleObserver {
    public final String tag;
    /** The lifecycle followed; null until attach. */
    public Lifecycle lifecycle;

    public Presenter(String tag) {
        this.tag = tag;
    }

    /** Follows lifecycle from now on (and stops following the one before). */
    public final void attach(@NonNull Lifecycle lifecycle) {
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(this);
        }
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        lifecycle = null;
    }
}
