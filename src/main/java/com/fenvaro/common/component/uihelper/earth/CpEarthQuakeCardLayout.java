/*
 * Hosts a Google map card for earthquakes whose attach and detach hooks only defer to
 * BaseGoogleMapLayout. setGoogleTipsColor checks for Google Play services and, when they are not
 * available, tints the tips inside the base map view white.
 */
package com.fenvaro.common.component.uihelper.earth;

import com.fenvaro.weather.R;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaro.weather.base.application.BaseApplication;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;


import map.BaseGoogleMapLayout;

import app.weather.util.CrashReporter;

public class CpEarthQuakeCardLayout extends BaseGoogleMapLayout {

    public CpEarthQuakeCardLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {

        super.onDetachedFromWindow();
    }


    public void setGoogleTipsColor(int tipsColor){
        try {
            // Only the SUCCESS status counts as available; any other result, such as missing or
            // outdated services, takes the tinting branch.
            boolean isGMS=GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(BaseApplication.instance)== ConnectionResult.SUCCESS;
            if(!isGMS){
                applyTipsColor(Color.WHITE,(ViewGroup) findViewById(R.id.base_google_map_GmsMapView));
            }
        }catch (Throwable e){
            // Any failure in the check, the view lookup or the cast is printed and reported here
            // instead of reaching the caller.
            e.printStackTrace();
            CrashReporter.recordException2(e);
        }
    }
}
