/*
 * Shows the earthquake page for the current location. createBinding collects the
 * CpEarthQuakePageLayout and the title bar into an EarthQuakePageBinding. initState titles the
 * page with the city name and rebuilds the page content through the shared
 * ViewTypes.earthquakeMapPage factory, keyed by the city id. It then gives the map view in the
 * first child a transition name. With the key_use_custom_anim extra the page stays invisible for
 * 500 ms, and the title's back action calls onBackPressed.
 */
package com.fenvaro.weather.ui.activity;

import app.ui.EarthQuakePageBinding;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.BaseViewHolderFactory;
import androidx.work.impl.model.w_2;

import androidx.viewbinding.ViewBindings;

import com.fenvaro.common.component.uihelper.earth.CpEarthQuakePageLayout;
import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.weather.R;

import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import app.base.BaseActivity;

import app.weather.ui.ViewTypes;

import androidx.viewbinding.ViewBinding;

public class EarthQuakeDetailActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_earth_quake, null, false);
        // id tracks the view being looked up, so a missing view is named by its resource name in
        // the exception below.
        int id = R.id.earth_layout;
        CpEarthQuakePageLayout earthQuakePage = (CpEarthQuakePageLayout) ViewBindings.findChildViewById(view, id);
        if (earthQuakePage != null) {
            id = R.id.title_bar;
            CommonNormalTitleView title = (CommonNormalTitleView) ViewBindings.findChildViewById(view, id);
            if (title != null) {
                return new EarthQuakePageBinding((LinearLayout) view, earthQuakePage, title);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initState() {
        // Without a location the activity finishes and nothing is bound, because every later step
        // needs the city name and id.
        WeatherDataLoader location = getCurrentLocation();
        if (location == null) {
            finish();
            return;
        }

        ((EarthQuakePageBinding) binding).title.setTitle(getString(R.string.local_title_earth_quake) + "·" + location.location.cityName);
        CpEarthQuakePageLayout layout = ((EarthQuakePageBinding) binding).earthQuakePage;
        // The layout's page index is set before mapPage.bind is called with the same id.
        int cityId = location.location.cityId;
        layout.pageIndex = cityId;
        // Existing children are cleared before mapPage.setup and mapPage.bind rebuild the page content.
        layout.removeAllViews();
        // The factory is a shared static instance. Its setup and bind calls act on this layout
        // instance each time the page is built.
        BaseViewHolderFactory mapPage = ViewTypes.earthquakeMapPage;
        mapPage.setup(layout);
        // Both colors are resolved from resources to ARGB ints before they are passed in.
        BaseViewHolderFactory.m(layout, layout.getResources().getColor(R.color.app_main_text_color),
                layout.getResources().getColor(R.color.app_main_text_subcolor), 1.0F, false);
        mapPage.bind(cityId, layout);
        ((EarthQuakePageBinding) binding).earthQuakePage.setGoogleTipsColor(R.color.app_main_text_color);
        // The map view is taken from the first child only when bind left at least one child. The
        // transition name from setting_transition_name_item lets a shared-element transition pair
        // it with a matching view.
        if (((EarthQuakePageBinding) binding).earthQuakePage.getChildCount() > 0) {
            w_2 mapHolder = w_2.g(((EarthQuakePageBinding) binding).earthQuakePage.getChildAt(0));
            ((_GmsMapView) mapHolder.g).setTransitionName(getString(R.string.setting_transition_name_item));
        }
        // new Handler() binds to the calling thread's looper, here the main thread, so the page
        // becomes visible again on that thread after 500 ms.
        if (getIntent().getBooleanExtra("key_use_custom_anim", false)) {
            ((EarthQuakePageBinding) binding).earthQuakePage.setVisibility(View.INVISIBLE);
            new Handler()
                    .postDelayed(
                            () -> {
                                ((EarthQuakePageBinding) binding).earthQuakePage.setVisibility(View.VISIBLE);
                            }, 500);
        }
        ((EarthQuakePageBinding) binding)
                .title
                .setOnBackListener(v -> onBackPressed());
        ((EarthQuakePageBinding) binding).earthQuakePage.setGoogleTipsColor(Color.WHITE);

    }
}
