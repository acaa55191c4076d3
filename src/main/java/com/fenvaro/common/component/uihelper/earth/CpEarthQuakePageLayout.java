/*
 * Hosts the earthquake map page, which joins the ViewTypes.earthquakeMapPage registry while
 * attached and leaves it on detach. Like the card layout, it tints the map tips only when Google
 * Play services are unavailable, but here it uses the caller's colour.
 */
package com.fenvaro.common.component.uihelper.earth;

import com.fenvaro.weather.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaro.weather.base.application.BaseApplication;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;


import app.weather.ui.ViewTypes;

import map.BaseGoogleMapLayout;

import app.weather.util.CrashReporter;


public class CpEarthQuakePageLayout extends BaseGoogleMapLayout {
    /**
     * -1 means no page; the owner must set a value of 0 or more before the view is attached, or it
     * is never registered.
     */
    public int pageIndex = -1;

    public CpEarthQuakePageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {

        super.onAttachedToWindow();
        if (pageIndex >= 0) {
            ViewTypes.earthquakeMapPage.register(pageIndex, this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {

        super.onDetachedFromWindow();
        // Unregistering runs whether or not the view was registered, so a view with pageIndex -1
        // also passes through here.
        ViewTypes.earthquakeMapPage.unregister(this);
    }

    public void setGoogleTipsColor(int tipsColor){
        try {
            boolean isGMS=GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(BaseApplication.instance)== ConnectionResult.SUCCESS;
            if(!isGMS){
                applyTipsColor(tipsColor,(ViewGroup) findViewById(R.id.base_google_map_GmsMapView));

            }
        }catch (Throwable e){
            e.printStackTrace();
            CrashReporter.recordException2(e);
        }
    }
}
