/*
 * Country weather video screen that loads a video fragment for the country code passed in the
 * intent, under a title bar that offers back and a refresh icon. Loading clears the content frame
 * before showing a fresh fragment, so it can be repeated. Being offline only shows a toast and
 * does not stop the load.
 */
package com.fenvaro.weather.ui.activity;

import com.fenvaro.weather.R;
import app.callback.WeatherVideoFragment;

import app.ui.TitledFrameBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.activity.CountryVideoClickListener;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.weather.base.application.BaseApplication;

import app.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import app.weather.util.WeatherUtils;

import app.weather.util.CrashReporter;

public class CountryWeatherVideoActivity extends BaseActivity {
    @Override
    public final void initView() {
        // loadCountryVideo uses the binding, so the binding must already exist when initView runs.
        loadCountryVideo();
        BaseApplication currectApp = BaseApplication.instance;
    }

    @Override
    public final void initState() {
        ((TitledFrameBinding) binding).titleView.setTitle(getResources().getString(R.string.local_weather_forcast));
        ((TitledFrameBinding) binding).titleView.setOnBackListener(new CountryVideoClickListener(this, 0));
        ((TitledFrameBinding) binding).titleView.getEndImagView().setImageResource(R.drawable.ic_radar_refresh_white_24dp);
        ((TitledFrameBinding) binding).titleView.setOnEndImageClickListener(new CountryVideoClickListener(this, 1));
    }

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_country_weather_video, null, false);
        int id = R.id.fragment_layout;
        FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (contentFrame != null) {
            id = R.id.title_bar;
            CommonNormalTitleView titleView = (CommonNormalTitleView) ViewBindings.findChildViewById(root, id);
            if (titleView != null) {
                return new TitledFrameBinding((LinearLayout) root, contentFrame, titleView);
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void loadCountryVideo() {
        if (!WeatherUtils.isNetworkOnline(getApplicationContext())) {
            // The toast is only a warning; loading still goes ahead below.
            showToast(R.string.local_common_network_error);
        }
        ((TitledFrameBinding) binding).contentFrame.removeAllViews();
        // May be null when the intent has no such extra; the value is passed to the fragment and
        // logged as it is.
        String countryCode = getIntent().getStringExtra("key_country_id");
        WeatherVideoFragment videoFragment = new WeatherVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_COUNTRY_CODE", countryCode);
        videoFragment.setArguments(bundle);
        showFragment(videoFragment, R.id.fragment_layout);
        CrashReporter.logInBackground("code = " + countryCode);
    }
}
