/*
 * Opens a Japan information screen for one city, chosen by a content-type extra. Types 1, 2 and 4
 * put VolcanoEarthquakeFragment, JpReportFragment or JpOtherWeatherFragment in the fragment_layout
 * container, and type 3 draws the typhoon view held in the binding. start packs the city id and
 * content type into the intent, and initView reads them back, looks the city up and finishes at
 * once when no city matches. initView casts the base class's binding to the
 * OtherCountryTyphoonBinding that createBinding returns. The city's longitude and latitude are
 * forwarded to the typhoon view or as fragment arguments.
 */
package com.fenvaro.weather.ui.activity;

import common.TextCompare;

import app.ui.OtherCountryTyphoonBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.c_2;
import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.jpweatherinfo.typhoon.OtherCountryTyphoonView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;
import com.fenvaro.weather.base.application.BaseApplication;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;



import app.base.BaseActivity;

import jpreport.JpReportFragment;

import jpquake.VolcanoEarthquakeFragment;

import jptyphoon.JpTyphoonFragment;

import app.alvavio.JpOtherWeatherFragment;

import androidx.viewbinding.ViewBinding;

public class AlvaVioInfoActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Sets no key_page_type extra, so a screen opened this way reads page type 0 in initView.
     */
    public static void start(Context context, int cityId, int contentType) {
        Intent intent = new Intent(context, AlvaVioInfoActivity.class);
        intent.putExtra("key_content_type", contentType);
        intent.putExtra("city_id", cityId);
        TextCompare.startActivity(context, intent);
    }

    @Override
    public final void initView() {
        // Missing extras fall back to content type 1, which selects VolcanoEarthquakeFragment, to
        // page type 0 and to city id -1. The -1 is passed to findCityById unchanged, and only a
        // null result makes the screen finish.
        int contentType = getIntent().getIntExtra("key_content_type", 1);
        int pageType = getIntent().getIntExtra("key_page_type", 0);
        int city_id = getIntent().getIntExtra("city_id", -1);
        WeatherDataLoader loader = WeatherDataModule.findCityById(city_id);
        if (loader == null) {
            finish();
            return;
        }
        // Longitude comes first, then latitude. The fallback 140, 38 is replaced whenever the city
        // has a location, and the pair is what the branches below forward.
        double[] lonLat
                = new double[]{140, 38};
        if (loader.location != null) {
            lonLat = new double[]{loader.location.longitude, loader.location.latitude};
        }

        // Type 3 takes the title from the city's country id, shows the typhoon view at the city's
        // coordinates and returns before any fragment is added.
        if (contentType == 3) {
            ((OtherCountryTyphoonBinding) binding).title.getTitleView().setText(c_2.m(loader.location.countryId));
            ((OtherCountryTyphoonBinding) binding).typhoon.setVisibility(View.VISIBLE);
            ((OtherCountryTyphoonBinding) binding).typhoon.showTyphoon(lonLat[0], lonLat[1], loader.location.countryId);
            BaseApplication application = BaseApplication.instance;
            return;
        }
        // The title view may be null, so each branch checks it before setting text. A content type
        // other than 1 to 4 adds no fragment and leaves the title unchanged.
        TextView titleView = ((OtherCountryTyphoonBinding) binding).title.getTitleView();
        int anInt = R.id.fragment_layout;
        if (contentType == 2) {
            showFragment(new JpReportFragment(), anInt);
            if (titleView != null) {
                titleView.setText(R.string.weather_jp_report);
            }
        } else if (contentType == 1) {
            showFragment(new VolcanoEarthquakeFragment(), anInt);
            if (titleView != null) {
                titleView.setText(R.string.weather_jp_volcano_earthquake);
            }
        } else if (contentType == 3) {
            JpTyphoonFragment typhoonFragment = new JpTyphoonFragment();
            Bundle bundle = new Bundle();
            bundle.putDouble("KEY_LONGITUDE", lonLat[0]);
            bundle.putDouble("KEY_LATITUDE", lonLat[1]);
            typhoonFragment.setArguments(bundle);
            showFragment(typhoonFragment, anInt);
            if (titleView != null) {
                titleView.setText(R.string.weather_jp_typhoon);
            }
        } else if (contentType == 4) {
            // Only this fragment receives the page type, next to the same coordinates under
            // KEY_LONGITUDE and KEY_LATITUDE.
            JpOtherWeatherFragment otherWeatherFragment = new JpOtherWeatherFragment();
            Bundle bundle = new Bundle();
            bundle.putDouble("KEY_LONGITUDE", lonLat[0]);
            bundle.putDouble("KEY_LATITUDE", lonLat[1]);
            bundle.putInt("KEY_PAGE_TYPE", pageType);
            otherWeatherFragment.setArguments(bundle);
            showFragment(otherWeatherFragment, anInt);
            if (titleView != null) {
                titleView.setText(R.string.weather_jp_other_info);
            }
        }
        BaseApplication application = BaseApplication.instance;
    }

    @Override
    public final void initState() {
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_jp_weather_info, null, false);
        // Required views are checked in a fixed order, and id always holds the one being checked,
        // so the exception names the first missing view. For example, with the title bar absent,
        // id is R.id.title_bar when the throw is reached. The banner ad view must exist but is not
        // kept in the binding.
        int id = R.id.fragment_layout;
        FrameLayout fragmentLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (fragmentLayout != null) {
            id = R.id.small_horizon_banner_ad;
            if ((SmallHorizonBannerAdView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.title_bar;
                CommonNormalTitleView titleBar = (CommonNormalTitleView) ViewBindings.findChildViewById(view, id);
                if (titleBar != null) {
                    id = R.id.typhoon_view;
                    OtherCountryTyphoonView typhoonView = (OtherCountryTyphoonView) ViewBindings.findChildViewById(view, id);
                    if (typhoonView != null) {
                        return new OtherCountryTyphoonBinding((ConstraintLayout) view, fragmentLayout, titleBar, typhoonView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
