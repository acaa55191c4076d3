/*
 * A BaseAdView subclass that adds the (Context, AttributeSet) constructor needed for inflation
 * from XML layouts.
 */
package com.fenvaro.weather.base.ads;

import android.content.Context;
import android.util.AttributeSet;

import adview.BaseAdView;
import adview.ICloseListener;

public class LargeNativeAdView extends BaseAdView {
    public LargeNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setICloseListener(ICloseListener iCloseListener) {
    }
}
