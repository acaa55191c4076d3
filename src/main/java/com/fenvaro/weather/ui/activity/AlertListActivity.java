/*
 * Screen that shows weather alerts for the current location by hosting an alert detail fragment
 * given that city's id, and closes itself when no location is available. Its binding is built by
 * hand and fails fast if any required view is missing.
 */
package com.fenvaro.weather.ui.activity;

import com.fenvaro.weather.R;
import app.ui.CommonTitleBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import alert.AlertDetailFragment;

import app.activity.ActionClickListener;

import androidx.viewbinding.ViewBindings;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import app.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

public class AlertListActivity extends BaseActivity {
    public static final int defaultValue = 0;

    @Override
    public final void initView() {
    }

    @Override
    public final void initState() {
        WeatherDataLoader weatherDataLoader = getCurrentLocation();
        if (weatherDataLoader == null) {
            finish();
            return;
        }
        ((CommonTitleBinding) binding).titleView.setOnBackListener(new ActionClickListener(this, 0));
        Bundle bundle = new Bundle();
        // Only the city id is passed; the fragment gets no other data from this activity.
        bundle.putInt("cityId", weatherDataLoader.location.cityId);
        AlertDetailFragment alertDetailFragment = new AlertDetailFragment();
        alertDetailFragment.setArguments(bundle);
        showFragment(alertDetailFragment, R.id.fragment_layout);
    }

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_weather_alert_list, null, false);
        int id = R.id.fragment_layout;
        // Each lookup overwrites id before its check, so when a view is missing, id names that
        // view; for example, a missing banner ad reports small_horizon_banner_ad.
        FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (contentFrame != null) {
            id = R.id.small_horizon_banner_ad;
            // The banner ad view must exist but is not kept in the binding.
            if ((SmallHorizonBannerAdView) ViewBindings.findChildViewById(root, id) != null) {
                id = R.id.title_bar;
                CommonNormalTitleView titleView = (CommonNormalTitleView) ViewBindings.findChildViewById(root, id);
                if (titleView != null) {
                    return new CommonTitleBinding((ConstraintLayout) root, contentFrame, titleView);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
