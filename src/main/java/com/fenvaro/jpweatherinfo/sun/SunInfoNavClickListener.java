/*
 * Click handler shared by two controls of the sun-info screen, chosen by mode: mode 0 acts as back
 * navigation and any other mode forwards the click to the icon button.
 */
package com.fenvaro.jpweatherinfo.sun;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenvaro.jpweatherinfo.sun.SunInfoActivity;

public final class SunInfoNavClickListener implements View.OnClickListener {

    public final int mode;
    public final com.fenvaro.jpweatherinfo.sun.SunInfoActivity activity;

    public SunInfoNavClickListener(SunInfoActivity sunInfoActivity, int mode) {
        this.mode = mode;
        this.activity = sunInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int staticFlag = SunInfoActivity.REQUEST_CODE;
                activity.onBackPressed();
                return;
            // Every non-zero mode lands here, and callOnClick runs that button's own click
            // listener.
            default:
                ((AppCompatImageView) activity.b.iconButton).callOnClick();
        }
    }
}
