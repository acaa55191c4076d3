/*
 * Abstract receiver for size, attach, visibility and scroll events of a helper root view; attach
 * registers it as that view's callback and as an attach-state listener.
 */
package daltara;

import app.dispatch.AttachStateListener;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;

public abstract class DaltaRaAttachable {

    public boolean attached = false;

    public abstract void onSizeChanged(int w, int h, boolean s);

    public abstract void onAttached();

    public abstract void onDetached();

    public abstract void onVisibilityChanged(int v);

    public abstract void onScrolled(int current, int total, float percent_i, boolean first);

    public final void attach(_HelperRootView view) {
        view.callback = this;
        view.addOnAttachStateChangeListener(new AttachStateListener(this, 3));
        // The flag is seeded from the view's state at attach time, since a view that is already
        // attached gets no new attach event.
        this.attached = view.isAttachedToWindow();
    }
}
