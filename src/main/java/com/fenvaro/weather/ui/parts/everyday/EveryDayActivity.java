/*
 * Shows a horizontal list of forecast entries and a pager below it for the current location, and
 * both are fed the same list. createBinding inflates the layout and looks up each required child
 * view, then wraps them in a ColorHomeAppBarBinding. initView reads that binding and loads the
 * location data. It then sizes the header, fills the list adapter with high and low trend points,
 * and passes the starting entry chosen from the "dailyId" extra to a layout listener. onDestroy
 * detaches the app bar offset listener and any page callback that was registered.
 */
package com.fenvaro.weather.ui.parts.everyday;

import common.TextCompare;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;

import app.dispatch3.Dispatcher;

import app.ui.ColorHomeAppBarBinding;

import weatherui.TrendPoints;

import app.weather.util.WeatherUtils;

import b5.CityUpdateObserver;

import androidx.viewbinding.ViewBindings;

import app.events.BackgroundEvents;

import state.DetailState;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;
import com.fenvaro.weather.widgets.colorbg.ColorLinearLayout;
import com.google.android.material.appbar.AppBarLayout;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import everyday.AdPreferences;
import everyday.EveryDayAdapter;
import everyday.EveryDayLayoutListener;
import everyday.EveryDayOffsetListener;
import everyday.DayPagerHelper;

import model.DailyForecast;

import androidx.viewbinding.ViewBinding;

import java.util.List;

public class EveryDayActivity extends BaseActivity {
    /**
     * Converted to pixels once, when the class loads; initView truncates it to an int and builds
     * the adapter with it before reading the adapter's itemWidth.
     */
    public static final float DEFAULT_MARGIN = WeatherUtils.dpToPx(60);
    public List dailyList;

    public WeatherDataLoader weatherData;

    public EveryDayAdapter dailyAdapter;

    public DayPagerHelper pageCallback;

    /**
     * Holds 100 until initView computes the real header height from the display metrics.
     */
    public float abstractHeight = 100f;

    public final EveryDayOffsetListener offsetListener = new EveryDayOffsetListener(this);

    /**
     * Both extras go into the intent, but initView reads only "dailyId"; an id that matches no
     * entry falls back to the first one.
     */
    public static void start(Context context, int position, String dailyId) {
        Intent intent = new Intent(context, EveryDayActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("dailyId", dailyId);
        TextCompare.startActivity(context, intent);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_every_day, null, false);
        int id = R.id.appbar;
        // Each lookup first stores its ID in id, so breaking out of this block leaves id naming
        // the first view that was not found, and the exception after the block reports that
        // resource name.
        missing:
        {
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
            if (appBar == null) {
                break missing;
            }
            id = R.id.ll_weather_abstract_layout;
            ColorLinearLayout colorLayout = (ColorLinearLayout) ViewBindings.findChildViewById(view, id);
            if (colorLayout == null) {
                break missing;
            }
            id = R.id.rv_top_list;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recycler == null) {
                break missing;
            }
            id = R.id.small_horizon_banner_ad;
            // The banner ad and the title bar must be present, but neither is kept in the binding.
            if ((SmallHorizonBannerAdView) ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.title_bar;
            if ((CommonNormalTitleView) ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.view_background;
            CardView card = (CardView) ViewBindings.findChildViewById(view, id);
            if (card == null) {
                break missing;
            }
            id = R.id.view_line_main_bottom;
            View line = ViewBindings.findChildViewById(view, id);
            if (line == null) {
                break missing;
            }
            id = R.id.view_pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, id);
            if (pager == null) {
                break missing;
            }
            return new ColorHomeAppBarBinding((LinearLayout) view, appBar, colorLayout, recycler, card, line, pager);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each early exit calls finish before any adapter is built. For the header height, a
     * scaledDensity of 2.75 gives 38 × 2.75 = 104.5; adding 0.5 gives 105 after the int cast, and
     * that is added to the 80dp pixel value and applied as the color layout's minimum height.
     */
    @Override
    public final void initView() {
        weatherData = getCurrentLocation();
        if (weatherData == null) {
            finish();
            return;
        }

        // 38sp 转换为像素后取整
        abstractHeight = WeatherUtils.dpToPx(80) + (int) (38f * getResources().getDisplayMetrics().scaledDensity + 0.5f);
        ((ColorHomeAppBarBinding) binding).colorLayout.setMinimumHeight((int) abstractHeight);

        dailyList = WeatherUtils.getHourlyForecast(weatherData);
        if (WeatherUtils.isNullOrEmpty(dailyList)) {
            finish();
            return;
        }
        
        // This is set only after both early exits have passed, so a screen that closes at once
        // never marks the detail state as opened.
        DetailState.opened = Boolean.TRUE;

        // The loop leaves index at the position of the matching entry. With no match it runs on to
        // dailyList.size(), and the check below resets that to 0, as it does when no id was
        // passed. Example: for ids [a, b, c], "c" gives 2, while "x" gives 3 and then 0.
        int index = 0;
        String id = getIntent().getStringExtra("dailyId");
        if (id != null) {
            for (DailyForecast daily : (List<DailyForecast>) dailyList) {
                if (id.equals(daily.id)) {
                    break;
                }
                index++;
            }
        }

        if (index >= dailyList.size()) {
            index = 0;
        }

        dailyAdapter = new EveryDayAdapter((int) DEFAULT_MARGIN, weatherData);
        dailyAdapter.items = dailyList;
        // itemWidth is read from the adapter after it is built with the margin, so the high and low
        // points must be computed after construction.
        float itemWidth = dailyAdapter.itemWidth;
        // Both point sets are built from the whole list with the same itemWidth, and both are
        // assigned before the adapter is attached to the recycler below.
        dailyAdapter.highValues = TrendPoints.forMaxTemps(dailyList, itemWidth,
                WeatherUtils.dpToPx(130), WeatherUtils.dpToPx(90), WeatherUtils.dpToPx(130));
        dailyAdapter.lowValues = TrendPoints.forMinTemps(dailyList, itemWidth,
                WeatherUtils.dpToPx(130), WeatherUtils.dpToPx(35), WeatherUtils.dpToPx(70));
        dailyAdapter.listener = new Dispatcher(this, 19);
        ((ColorHomeAppBarBinding) binding).recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        ((ColorHomeAppBarBinding) binding).recycler.setAdapter(dailyAdapter);

        // The pager is given the same list as the top recycler. The start index is not applied
        // here but handed to a layout listener on the background card.
        final AdPreferences adPreferences = new AdPreferences(getSupportFragmentManager(), getLifecycle(), 0);
        adPreferences.items = dailyList;
        ((ColorHomeAppBarBinding) binding).pager.setAdapter(adPreferences);
        ((ColorHomeAppBarBinding) binding).card.addOnLayoutChangeListener(new EveryDayLayoutListener(this, index));
    }

    @Override
    public final void observeThemeChanges() {
        super.observeThemeChanges();
        // The base observers are registered first, then one more on the weather category event,
        // with this activity passed as the owner.
        BackgroundEvents.weatherCategory.observe(this, new CityUpdateObserver(this, 4));
    }

    @Override
    public final void onDestroy() {
        // The page callback is unregistered only when both it and its pager are non-null, because
        // pageCallback stays null unless something assigns it.
        super.onDestroy();
        ((ColorHomeAppBarBinding) binding).appBar.removeOnOffsetChangedListener(offsetListener);
        if (pageCallback != null) {
            ViewPager2 pager = pageCallback.viewPager;
            if (pager != null) {
                pager.unregisterOnPageChangeCallback(pageCallback);
            }
        }
    }
}
