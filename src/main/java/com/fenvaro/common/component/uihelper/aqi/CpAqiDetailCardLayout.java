/*
 * Frame layout that, while attached, registers itself under its index with the air-quality card
 * registry, and unregisters itself on detach.
 */
package com.fenvaro.common.component.uihelper.aqi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.weather.ui.ViewTypes;

public class CpAqiDetailCardLayout extends FrameLayout {
    /**
     * -1 means no index; the card is then never registered, though detach still calls unregister.
     */
    public int index = -1;

    public CpAqiDetailCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (index >= 0)
            ViewTypes.airQualityCard.register(index, this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        ViewTypes.airQualityCard.unregister(this);
    }
}
