/*
 * Click handler for the sun-info screen whose mode picks the action: mode 0 restarts the
 * sunrise/sunset trend view's animator, and any other mode opens a date picker preset to the
 * city's date, whose change listener applies the new date.
 */
package com.fenvaro.jpweatherinfo.sun;

import android.animation.ValueAnimator;
import android.app.DatePickerDialog;
import android.view.View;

import com.fenvaro.jpweatherinfo.bean.CityInfo;
import com.fenvaro.jpweatherinfo.sun.SunInfoActivity;
import com.fenvaro.jpweatherinfo.sun_moo_path.SunRiseAndSetTrendView;

import binding.SunInfoContentBinding;

public final class SunInfoTrendClickListener implements View.OnClickListener {

    public final int mode;
    public final SunInfoActivity activity;

    public SunInfoTrendClickListener(com.fenvaro.jpweatherinfo.sun.SunInfoActivity sunInfoActivity, int mode) {
        this.mode = mode;
        this.activity = sunInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ValueAnimator valueAnimator = ((SunRiseAndSetTrendView) ((SunInfoContentBinding) activity.b.trendHolder).trendView).animator;
                // With no animator the click does nothing.
                if (valueAnimator != null) {
                    valueAnimator.start();
                }
                return;
            default:
                com.fenvaro.jpweatherinfo.sun.SunInfoActivity mActivity = this.activity;
                // Without city info there is no date to preset, so no dialog is shown.
                if (mActivity.cityInfo != null) {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity);
                    CityInfo mCity = mActivity.cityInfo;
                    // D_MONTH is lowered by one because the picker month is 0-based: a D_MONTH of
                    // 3 opens the picker on March (picker month 2).
                    datePickerDialog.getDatePicker().init(mCity.D_YEAR, mCity.D_MONTH - 1, mCity.D_DAY, new SunDateChangedListener(mActivity, datePickerDialog));
                    datePickerDialog.show();
                }
        }
    }
}
