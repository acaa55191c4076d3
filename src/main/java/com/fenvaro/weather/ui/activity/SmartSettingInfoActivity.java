/*
 * Hosts a SmartSettingView that fills a padded container under a titled bar, with the footer
 * hidden. All setup happens in initState, and initView is empty.
 */
package com.fenvaro.weather.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenvaro.weather.R;

import app.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import settingbinding.SettingInfoBinding;

import smartsetting.SmartSettingView;

import app.weather.util.WeatherUtils;

public class SmartSettingInfoActivity extends BaseActivity {
    @Override
    public final void initView() {

    }

    @Override
    public final void initState() {
        ((SettingInfoBinding) binding).titleBar.setTitle(getString(R.string.w_smart_common_setting_title));
        ((SettingInfoBinding) binding).container.addView(new SmartSettingView(this, null), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The float from dpToPx is truncated to an int. If it returns 42.0, the sides and bottom
        // get 42 px and the top gets half of that, 21 px.
        int dp16 = (int) WeatherUtils.dpToPx(16f);
        ((SettingInfoBinding) binding).container.setPadding(dp16, dp16/2, dp16, dp16);
        ((SettingInfoBinding) binding).footerView.setVisibility(View.GONE);
    }

    @Override
    public final ViewBinding createBinding() {
        return SettingInfoBinding.inflate(getLayoutInflater());
    }
}
