/*
 * Relays a view's window attach and detach events to a target chosen by mode. Mode 0 starts the
 * map view's loading animator on attach and cancels it on detach. Every other mode sets the
 * target's attached flag and then calls its onAttached or onDetached hook. Only the final mode and
 * target are held, so one instance can serve repeated attach cycles.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewTreeObserver;


import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._GoWeatherMapView;

import daltara.DaltaRaAttachable;

/**
 * Attach and detach handling for several targets; mode picks how target is cast, and any mode
 * above 2 treats it as DaltaRaAttachable.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int mode;
    public final Object target;

    public AttachStateListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    private final void ignoreAttach(View view) {}

    private final void ignoreDetach(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.mode) {
            case 0:
                ((_GoWeatherMapView) this.target).loadingAnimator.start();
                return;
            default:
                // Every mode except 0 reaches this cast, negative values included; a target of
                // another type throws ClassCastException.
                DaltaRaAttachable daltaRaAttachable = (DaltaRaAttachable) this.target;
                daltaRaAttachable.attached = true;
                daltaRaAttachable.onAttached();
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.mode) {
            case 0:
                ((_GoWeatherMapView) this.target).loadingAnimator.cancel();
                return;
            default:
                DaltaRaAttachable daltaRaAttachable = (DaltaRaAttachable) this.target;
                daltaRaAttachable.attached = false;
                daltaRaAttachable.onDetached();
                return;
        }
    }
}
