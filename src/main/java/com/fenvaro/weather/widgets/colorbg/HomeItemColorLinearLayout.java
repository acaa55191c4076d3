/*
 * Behaves like ColorLinearLayout but ignores XML radius attributes and rounds all four corners by
 * 15dp.
 */
package com.fenvaro.weather.widgets.colorbg;

import android.content.Context;
import android.util.AttributeSet;

import app.weather.util.WeatherUtils;

public class HomeItemColorLinearLayout extends ColorLinearLayout {

    public HomeItemColorLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void loadAttributes(AttributeSet attrs) {
        // This runs during the superclass constructor, so the inherited radius fields stay 0.
        float radius = WeatherUtils.dpToPx(15);
        background.topLeftRadius = radius;
        background.topRightRadius = radius;
        background.bottomRightRadius = radius;
        background.bottomLeftRadius = radius;
    }
}
