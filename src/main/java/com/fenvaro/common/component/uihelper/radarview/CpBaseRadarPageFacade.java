/*
 * Registers a radar page LinearLayout with ViewTypes.radarPage while attached and unregisters it
 * on detach. Both steps run only when pageIndex is above 0, so the default of 0 keeps the view out
 * of the registry.
 */
package com.fenvaro.common.component.uihelper.radarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.weather.ui.ViewTypes;

public class CpBaseRadarPageFacade extends LinearLayout {

    public int pageIndex;

    public CpBaseRadarPageFacade(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {

        super.onAttachedToWindow();
        if (pageIndex > 0) {
            ViewTypes.radarPage.register(pageIndex, this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pageIndex > 0) {
            ViewTypes.radarPage.unregister(this);
        }
    }
}
