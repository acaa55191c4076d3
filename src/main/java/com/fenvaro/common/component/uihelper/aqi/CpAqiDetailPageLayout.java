/*
 * Map-based page layout that takes focus when built and, while attached, joins the air-quality
 * page registry under pageIndex.
 */
package com.fenvaro.common.component.uihelper.aqi;

import android.content.Context;
import android.util.AttributeSet;

import app.weather.ui.ViewTypes;

import map.BaseGoogleMapLayout;

public class CpAqiDetailPageLayout extends BaseGoogleMapLayout {
    public CpAqiDetailPageLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setFocusableInTouchMode(true);
        setFocusable(true);
        // 0 is LAYOUT_DIRECTION_LTR, so the page stays left-to-right even in right-to-left
        // locales.
        setLayoutDirection(0);
        requestFocus();

    }

    /**
     * Stays -1 unless it is set before attach; a negative index skips registration, but detach
     * still unregisters.
     */
    public int pageIndex = -1;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pageIndex >= 0)
            ViewTypes.airQualityPage.register(pageIndex, this);

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewTypes.airQualityPage.unregister(this);
    }

}
