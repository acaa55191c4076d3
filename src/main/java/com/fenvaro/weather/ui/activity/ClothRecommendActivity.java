/*
 * Clothing recommendation screen that hosts a detail fragment for the city id passed in the
 * intent, with its banner hidden and its title set.
 */
package com.fenvaro.weather.ui.activity;

import com.fenvaro.weather.R;
import android.os.Bundle;
import android.view.View;

import app.clothing.ClothingDetailFragment;


import fenvaro.lib.weather.weather_data.WeatherDataModule;

import app.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import layout.ClothRecommendBinding;

public class ClothRecommendActivity extends BaseActivity {
    @Override
    public final void initView() {
        int cityId = getIntent().getIntExtra("cityId", -1);
        // A missing extra yields -1, so both an absent extra and any negative id close the screen.
        if (cityId < 0) {
            finish();
            return;
        }
        // An unknown city leaves the screen open but empty, with no fragment shown.
        if (WeatherDataModule.findCityById(cityId) == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("cityId", cityId);
        ClothingDetailFragment mContent = new ClothingDetailFragment();
        mContent.setArguments(bundle);
        showFragment(mContent, R.id.fragment_layout);
    }

    @Override
    public final void initState() {
        ((ClothRecommendBinding) binding).adView.setVisibility(View.GONE);
        ((ClothRecommendBinding) binding).titleView.setTitle(getString(R.string.w_smart_cloth_recommend_title));
    }

    @Override
    public final ViewBinding createBinding() {
        return ClothRecommendBinding.inflate(getLayoutInflater());
    }
}
