/*
 * Applies a date picked in the sun-info date dialog: it rebuilds the city's local time with the
 * new date, refreshes the activity's sun data and view, then closes the dialog.
 */
package com.fenvaro.jpweatherinfo.sun;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.ScrollView;

import com.fenvaro.jpweatherinfo.sun.SunInfoActivity;

import java.util.Calendar;

public final class SunDateChangedListener implements DatePicker.OnDateChangedListener {

    public final SunInfoActivity activity;
    public final DatePickerDialog dialog;

    public SunDateChangedListener(com.fenvaro.jpweatherinfo.sun.SunInfoActivity sunInfoActivity, DatePickerDialog datePickerDialog) {
        this.activity = sunInfoActivity;
        this.dialog = datePickerDialog;
    }

    @Override
    public final void onDateChanged(DatePicker datePicker, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        SunInfoActivity mActivity = this.activity;
        // Starting from the city's current local time in the city's own zone keeps the time of
        // day; only year, month and day of month are replaced.
        calendar.setTimeZone(mActivity.cityInfo.mTimeZone);
        calendar.setTimeInMillis(mActivity.cityInfo.localTime);
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the month from the picker
        // is 0-based, the same as Calendar.MONTH.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, day);
        // The chosen date goes in as epoch milliseconds before the views are rebound and the
        // scroll view's layout animation is replayed.
        mActivity.setupCityInfo(calendar.getTime().getTime());
        mActivity.bindSunInfo();
        ((ScrollView) mActivity.b.scrollView).scheduleLayoutAnimation();
        dialog.dismiss();
    }
}
