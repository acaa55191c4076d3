/*
 * Air-quality detail screen for the current location. It titles the page with the city label,
 * rebuilds a detail page layout through the shared air-quality helper, colours it, binds it to the
 * city id, and checks for Google Play services so it can style the map area when they are absent.
 * Any error from that check is printed and reported instead of crashing the screen.
 */
package com.fenvaro.weather.ui.activity;

import com.fenvaro.weather.R;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.BaseViewHolderFactory;

import androidx.viewbinding.ViewBindings;

import com.fenvaro.common.component.uihelper.aqi.CpAqiDetailPageLayout;
import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.weather.base.application.BaseApplication;
import com.google.android.gms.common.GoogleApiAvailability;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import app.base.BaseActivity;


import app.weather.ui.ViewTypes;

import androidx.viewbinding.ViewBinding;

import app.weather.util.CrashReporter;

import app.ui.AqiDetailBinding;

public class AqiDetailActivity extends BaseActivity {
    @Override
    public final void initView() {
    }

    @Override
    public final void initState() {
        WeatherDataLoader weatherDataLoader = getCurrentLocation();
        // Unlike the alert screen, this only returns, leaving the activity open with an empty
        // page.
        if (weatherDataLoader == null) {
            return;
        }
        int cityId = weatherDataLoader.location.cityId;
        ((AqiDetailBinding) binding).titleView.setTitle(getString(R.string.local_title_aqi) + "\u00b7" + weatherDataLoader.location.label);
        Configuration configuration = getResources().getConfiguration();
        CpAqiDetailPageLayout pageLayout = ((AqiDetailBinding) binding).aqiDetailPage;
        int titleColorRes = R.color.black_3A3F4B;
        int subColorRes = R.color.app_main_text_subcolor;
        float fontScale = configuration.fontScale;
        pageLayout.cityId = cityId;
        // Registers the page on attach for the city's data updates (flag 64).
        pageLayout.pageIndex = cityId;
        // Cleared first so that running setup again does not stack a second set of views on the
        // page.
        pageLayout.removeAllViews();
        BaseViewHolderFactory aqiHelper = ViewTypes.airQualityPage;
        // Runs in sequence: setup on the page, then colouring with the title and subtitle colours
        // and the current font scale, then bind for the city.
        aqiHelper.setup(pageLayout);
        int titleColor = pageLayout.getResources().getColor(titleColorRes);
        int subColor = pageLayout.getResources().getColor(subColorRes);
        BaseViewHolderFactory.m(pageLayout, titleColor, subColor, fontScale, true);
        aqiHelper.bind(cityId, pageLayout);
        try {
            int mapViewId = R.id.base_google_map_GmsMapView;
            try {
                // The availability check returns 0 (ConnectionResult.SUCCESS) when services are
                // usable, so any other result counts as missing.
                boolean servicesMissing = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(BaseApplication.instance) != 0;
                // Without Google Play services the map container gets a fallback
                if (servicesMissing) {
                    ViewGroup mapGroup = (ViewGroup) pageLayout.findViewById(mapViewId);
                    // Reuses the title colour resource for the fallback tips.
                    pageLayout.applyTipsColor(pageLayout.getResources().getColor(titleColorRes), mapGroup);
                }
                return;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                CrashReporter.recordException2(throwable);
                return;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            CrashReporter.recordException2(throwable);
            return;
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_aqi_detail, null, false);
        int id = R.id.fragment_layout;
        // Here the view with id fragment_layout is the detail page layout itself, not a frame.
        CpAqiDetailPageLayout aqiDetailPage = (CpAqiDetailPageLayout) ViewBindings.findChildViewById(root, id);
        if (aqiDetailPage != null) {
            id = R.id.title_bar;
            CommonNormalTitleView titleView = (CommonNormalTitleView) ViewBindings.findChildViewById(root, id);
            if (titleView != null) {
                return new AqiDetailBinding((LinearLayout) root, aqiDetailPage, titleView);
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
