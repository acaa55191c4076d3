/*
 * Builds and runs a moon phase screen for one place and moment, both taken from the launching
 * intent. onCreate resolves every required view into a MoonPhaseBinding, resolves the time zone
 * and coordinates, and starts the star animation. It then fills the rise/set times, the info list
 * and the phase label through updateMoonInfo, and wires the buttons to listener objects that
 * receive this activity. State is shared through static fields: the time zone and promotion URL
 * here, WeatherRefreshController.insetsListener and the MoonDayHelpers rows, and onDestroy clears
 * the last two. updateMoonInfo depends on binding and cityInfo, so it may only run after onCreate
 * has assigned both.
 */
package com.fenvaro.jpweatherinfo.moon_phase;

import systembars.SystemBarHelper;
import com.fenvaro.weather.R;
import app.ui.ViewBinder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.PagerPageCallback;

import androidx.viewbinding.ViewBindings;

import com.android.billingclient.api.h_2;
import com.fenvaro.jpweatherinfo.bean.CityInfo;
import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout;
import com.fenvaro.jpweatherinfo.moon_phase.stars.StarsTwinkledView;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;

import app.dispatch.MultiAnimatorUpdateListener;
import app.moon.MoonDayHelpers;
import app.moon.MoonDayListHelper;
import app.moon2.MoonInfo;
import app.moonphase.ui.ActivityState;
import app.moonphase.ui.InsetsListener;
import app.moonphase.ui.MoonPhaseActionListener;
import app.moonphase.ui.MoonPhaseClickListener;
import app.moonphase.ui.MoonPhaseRunnable;
import app.resources.strings.StringResourceIds;

import fenvaro.lib.weather.weather_data.WeatherRefreshController;



import databinding.MoonPhaseBinding;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import adapter.MoonPhaseAdapter;

import promotion.PromotionUtil;

/**
 * Screen state is held in public fields so the listener, runnable and callback objects built with
 * this activity can read and change it directly.
 */
public class MoonPhaseActivity extends AppCompatActivity {

    /**
     * When this is non-null and the user has not purchased, onCreate shows the reset button and
     * the ad flag and replaces the reset button's click handler. Nothing in this class assigns it.
     */
    public static String moonPhaseUrl;
    /**
     * Static, so it is shared by every instance. onCreate overwrites it only when the intent
     * carries a zone ID and falls back to the device zone only while it is still null, so a zone
     * set by an earlier launch stays in effect for an intent without one.
     */
    public static TimeZone timeZone;

    /**
     * Assigned once in onCreate, after every required view has been found. Every other method here
     * dereferences it, so none of them may run before onCreate completes.
     */
    public MoonPhaseBinding binding;
    public CityInfo cityInfo;
    /**
     * The pattern uses a fixed US locale, so digits and separators do not depend on the device
     * locale. onCreate sets its zone together with the other two formatters.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * The pattern is 24-hour with the default locale. updateMoonInfo uses it for rise and set
     * times, e.g. a rise at quarter past nine in the evening in the screen's zone shows as
     * "21:15".
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * The pattern gives the full weekday name in the default locale, e.g. "Monday" under English.
     * onCreate sets it to the same zone as the other formatters.
     */
    public final SimpleDateFormat weekFormat = new SimpleDateFormat("EEEE");
    /**
     * Reused for every refresh. updateMoonInfo calls refresh on this one instance and reads
     * riseMillis, setMillis, items and phase from it afterwards.
     */
    public final MoonInfo moonInfo = new MoonInfo();
    /**
     * The same adapter instance is kept for the screen's lifetime. updateMoonInfo attaches it on
     * the first call and swaps its data list on later calls.
     */
    public final MoonPhaseAdapter moonInfoAdapter = new MoonPhaseAdapter(1);
    /**
     * The value -1 differs from each phase code 1 to 8 mapped in updateMoonInfo, so the first
     * refresh that reports one of those codes always sets the label.
     */
    public int currentPhase = -1;
    public final WeatherRefreshController refreshController;

    /**
     * The caller's values are packed under the four keys onCreate reads back. The zone is stored
     * by its ID string, or as null when no zone is given, in which case onCreate keeps the static
     * zone or falls back to the device default. Example: newIntent(ctx, 35.7, 139.7, t, zone)
     * yields key_time=t, key_zone=zone.getID(), key_lat=35.7 and key_lon=139.7.
     */
    public static Intent newIntent(Context context, double lat, double lon, long milliseconds, TimeZone timeZone) {
        Intent intent = new Intent(context, MoonPhaseActivity.class);
        intent.putExtra("key_time", milliseconds);
        intent.putExtra("key_zone", timeZone == null ? null : timeZone.getID());
        intent.putExtra("key_lat", lat);
        intent.putExtra("key_lon", lon);
        return intent;
    }

    /**
     * All four controller fields are filled before it is published to refreshController, so
     * nothing reads a half-built controller.
     */
    public MoonPhaseActivity() {
        WeatherRefreshController controller = new WeatherRefreshController();
        // dataLock: the month-year format; updateLock: the calendar's day source; refreshTask:
        // the month starts; repository: the page change callback (WeatherRefreshController's names).
        controller.dataLock = new SimpleDateFormat("MMMM-yyyy", Locale.getDefault());
        controller.updateLock = new h_2(8);
        controller.refreshTask = new ArrayList<>();
        // The callback receives the controller itself, so it must be created after the other three
        // fields are set if it reads them on construction.
        controller.repository = new PagerPageCallback(controller, 3);
        refreshController = controller;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout brings its own title bar with back and menu buttons, so any theme-supplied
        // action bar is hidden to avoid two bars.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        long marker = System.currentTimeMillis();
        // Edge-to-edge is enabled before content is set. Padding for the system bars then comes
        // from the InsetsListener attached to the root further down.
        EdgeToEdge.enable(this);
        // Inflated with no parent and without attaching, so the view is detached until
        // setContentView below. It is later cast to ConstraintLayout, which fails with
        // ClassCastException if the layout's root is a different type.
        View rootView = this.getLayoutInflater().inflate(R.layout.base_cp_activity_moon_phase, null, false);
        // Each step looks up one required view and continues only if it exists. On any miss, the
        // matching else branch further down stores the missing view's ID in this variable, and the
        // final throw names that resource. Example: if tv_day is absent, id becomes R.id.tv_day
        // and the message ends with its resource name.
        int id =  R.id.div_calendar;
        // The calendar container is searched inside the root, but its five children (close icon,
        // week list, month, year and date pager) are searched only inside this container.
        View descendant_div_calendar = ViewBindings.findChildViewById(rootView, id);
        if (descendant_div_calendar != null) {
            int id0 =  R.id.iv_close;
            View descendant_iv_close = ViewBindings.findChildViewById(descendant_div_calendar, id0);
            if (descendant_iv_close != null) {
                ImageView descendant_view_descendant_div_calendar_descendant_iv_close = (ImageView) descendant_iv_close;
                int id1 =  R.id.rv_week_list;
                View descendant_rv_week_list = ViewBindings.findChildViewById(descendant_div_calendar, id1);
                if (descendant_rv_week_list != null) {
                    RecyclerView descendant_view_descendant_div_calendar_descendant_rv_week_list = (RecyclerView) descendant_rv_week_list;
                    int id2 =  R.id.tv_date_month;
                    View descendant_tv_date_month = ViewBindings.findChildViewById(descendant_div_calendar, id2);
                    if (descendant_tv_date_month != null) {
                        TextView descendant_view_descendant_div_calendar_descendant_tv_date_month = (TextView) descendant_tv_date_month;
                        int id3 =  R.id.tv_date_year;
                        View descendant_tv_date_year = ViewBindings.findChildViewById(descendant_div_calendar, id3);
                        if (descendant_tv_date_year != null) {
                            TextView descendant_view_descendant_div_calendar_descendant_tv_date_year = (TextView) descendant_tv_date_year;
                            int id4 =  R.id.viewpage_date_select;
                            View descendant_viewpage_date_select = ViewBindings.findChildViewById(descendant_div_calendar, id4);
                            if (descendant_viewpage_date_select != null) {
                                ViewPager2 descendant_view_descendant_div_calendar_descendant_viewpage_date_select = (ViewPager2) descendant_viewpage_date_select;
                                // The container is cast to LinearLayout, and together with its
                                // five children it forms the calendar group passed to the binding
                                // as a single object.
                                LinearLayout root =  (LinearLayout) descendant_div_calendar;
                                ViewBinder marker2 = new ViewBinder(root, descendant_view_descendant_div_calendar_descendant_iv_close, descendant_view_descendant_div_calendar_descendant_rv_week_list, descendant_view_descendant_div_calendar_descendant_tv_date_month, descendant_view_descendant_div_calendar_descendant_tv_date_year, descendant_view_descendant_div_calendar_descendant_viewpage_date_select);
                                int id5 =  R.id.div_function_layout;
                                // From here on, lookups search the whole root again rather than
                                // the calendar container.
                                View descendant_div_function_layout = ViewBindings.findChildViewById(rootView, id5);
                                if (descendant_div_function_layout != null) {
                                    LinearLayout descendant_view_descendant_div_function_layout = (LinearLayout) descendant_div_function_layout;
                                    int id6 =  R.id.div_moon;
                                    View descendant_div_moon = ViewBindings.findChildViewById(rootView, id6);
                                    if (descendant_div_moon != null) {
                                        MoonPhaseLayout descendant_view_descendant_div_moon = (MoonPhaseLayout) descendant_div_moon;
                                        int id7 =  R.id.div_moon_ad;
                                        View descendant_div_moon_ad = ViewBindings.findChildViewById(rootView, id7);
                                        if (descendant_div_moon_ad != null) {
                                            CardView descendant_view_descendant_div_moon_ad = (CardView) descendant_div_moon_ad;
                                            // This view is only checked for presence. It is
                                            // neither cast nor passed to the binding, so its
                                            // absence still aborts with an exception.
                                            int id8 =  R.id.div_moonset_time_layout;
                                            View descendant_div_moonset_time_layout = ViewBindings.findChildViewById(rootView, id8);
                                            if (descendant_div_moonset_time_layout != null) {
                                                int id9 =  R.id.ic_reset;
                                                View descendant_ic_reset = ViewBindings.findChildViewById(rootView, id9);
                                                if (descendant_ic_reset != null) {
                                                    ImageView descendant_view_descendant_ic_reset = (ImageView) descendant_ic_reset;
                                                    int id10 =  R.id.iv_auto_scroll;
                                                    View descendant_iv_auto_scroll = ViewBindings.findChildViewById(rootView, id10);
                                                    if (descendant_iv_auto_scroll != null) {
                                                        ImageView descendant_view_descendant_iv_auto_scroll = (ImageView) descendant_iv_auto_scroll;
                                                        int id11 =  R.id.iv_back;
                                                        View descendant_iv_back = ViewBindings.findChildViewById(rootView, id11);
                                                        if (descendant_iv_back != null) {
                                                            ImageView descendant_view_descendant_iv_back = (ImageView) descendant_iv_back;
                                                            int id12 =  R.id.iv_menu_more;
                                                            View descendant_iv_menu_more = ViewBindings.findChildViewById(rootView, id12);
                                                            if (descendant_iv_menu_more != null) {
                                                                ImageView descendant_view_descendant_iv_menu_more = (ImageView) descendant_iv_menu_more;
                                                                int id13 =  R.id.iv_moon_fun_list;
                                                                View descendant_iv_moon_fun_list = ViewBindings.findChildViewById(rootView, id13);
                                                                if (descendant_iv_moon_fun_list != null) {
                                                                    ImageView descendant_view_descendant_iv_moon_fun_list = (ImageView) descendant_iv_moon_fun_list;
                                                                    int id14 =  R.id.iv_next_full_moon;
                                                                    View descendant_iv_next_full_moon = ViewBindings.findChildViewById(rootView, id14);
                                                                    if (descendant_iv_next_full_moon != null) {
                                                                        ImageView descendant_view_descendant_iv_next_full_moon = (ImageView) descendant_iv_next_full_moon;
                                                                        int id15 =  R.id.iv_next_new_moon;
                                                                        View descendant_iv_next_new_moon = ViewBindings.findChildViewById(rootView, id15);
                                                                        if (descendant_iv_next_new_moon != null) {
                                                                            ImageView descendant_view_descendant_iv_next_new_moon = (ImageView) descendant_iv_next_new_moon;
                                                                            int id16 =  R.id.ll_ads;
                                                                            View descendant_ll_ads = ViewBindings.findChildViewById(rootView, id16);
                                                                            if (descendant_ll_ads != null) {
                                                                                LinearLayout descendant_view_descendant_ll_ads = (LinearLayout) descendant_ll_ads;
                                                                                int id17 =  R.id.rv_moon_info;
                                                                                View descendant_rv_moon_info = ViewBindings.findChildViewById(rootView, id17);
                                                                                if (descendant_rv_moon_info != null) {
                                                                                    RecyclerView descendant_view_descendant_rv_moon_info = (RecyclerView) descendant_rv_moon_info;
                                                                                    int id18 =  R.id.starts_twink_view;
                                                                                    View descendant_starts_twink_view = ViewBindings.findChildViewById(rootView, id18);
                                                                                    if (descendant_starts_twink_view != null) {
                                                                                        StarsTwinkledView descendant_view_descendant_starts_twink_view = (StarsTwinkledView) descendant_starts_twink_view;
                                                                                        int id19 =  R.id.title_bar;
                                                                                        View descendant_title_bar = ViewBindings.findChildViewById(rootView, id19);
                                                                                        if (descendant_title_bar != null) {
                                                                                            ConstraintLayout descendant_view_descendant_title_bar = (ConstraintLayout) descendant_title_bar;
                                                                                            int id20 =  R.id.tv_ad_flag;
                                                                                            View descendant_tv_ad_flag = ViewBindings.findChildViewById(rootView, id20);
                                                                                            if (descendant_tv_ad_flag != null) {
                                                                                                TextView descendant_view_descendant_tv_ad_flag = (TextView) descendant_tv_ad_flag;
                                                                                                int id21 =  R.id.tv_day;
                                                                                                View descendant_tv_day = ViewBindings.findChildViewById(rootView, id21);
                                                                                                if (descendant_tv_day != null) {
                                                                                                    TextView descendant_view_descendant_tv_day = (TextView) descendant_tv_day;
                                                                                                    int id22 =  R.id.tv_moon_phase;
                                                                                                    View descendant_tv_moon_phase = ViewBindings.findChildViewById(rootView, id22);
                                                                                                    if (descendant_tv_moon_phase != null) {
                                                                                                        AppCompatTextView descendant_view_descendant_tv_moon_phase = (AppCompatTextView) descendant_tv_moon_phase;
                                                                                                        int id23 =  R.id.tv_moon_rise;
                                                                                                        View descendant_tv_moon_rise = ViewBindings.findChildViewById(rootView, id23);
                                                                                                        if (descendant_tv_moon_rise != null) {
                                                                                                            TextView descendant_view_descendant_tv_moon_rise = (TextView) descendant_tv_moon_rise;
                                                                                                            int id24 =  R.id.tv_moon_set;
                                                                                                            View descendant_tv_moon_set = ViewBindings.findChildViewById(rootView, id24);
                                                                                                            if (descendant_tv_moon_set != null) {
                                                                                                                TextView descendant_view_descendant_tv_moon_set = (TextView) descendant_tv_moon_set;
                                                                                                                // This view is passed to the binding as a plain
                                                                                                                // View, with no cast.
                                                                                                                int id25 =  R.id.view_menu_more_holder;
                                                                                                                View descendant_view_menu_more_holder = ViewBindings.findChildViewById(rootView, id25);
                                                                                                                if (descendant_view_menu_more_holder != null
                                                                                                                ) {
                                                                                                                    ConstraintLayout root2 =  (ConstraintLayout) rootView;
                                                                                                                    // Arguments are positional, so their order must
                                                                                                                    // match the binding constructor's parameters
                                                                                                                    // exactly. Swapping two views of the same type would
                                                                                                                    // compile and still wire the wrong widget.
                                                                                                                    MoonPhaseBinding moonPhaseBinding = new MoonPhaseBinding(root2, marker2, descendant_view_descendant_div_function_layout, descendant_view_descendant_div_moon, descendant_view_descendant_div_moon_ad, descendant_view_descendant_ic_reset, descendant_view_descendant_iv_auto_scroll, descendant_view_descendant_iv_back, descendant_view_descendant_iv_menu_more, descendant_view_descendant_iv_moon_fun_list, descendant_view_descendant_iv_next_full_moon, descendant_view_descendant_iv_next_new_moon, descendant_view_descendant_ll_ads, descendant_view_descendant_rv_moon_info, descendant_view_descendant_starts_twink_view, descendant_view_descendant_title_bar, descendant_view_descendant_tv_ad_flag, descendant_view_descendant_tv_day, descendant_view_descendant_tv_moon_phase, descendant_view_descendant_tv_moon_rise, descendant_view_descendant_tv_moon_set, descendant_view_menu_more_holder);
                                                                                                                    this.binding = moonPhaseBinding;
                                                                                                                    InsetsListener insetsListener = new InsetsListener(this);
                                                                                                                    // Window insets for the root go through a listener
                                                                                                                    // that holds this activity, which takes over the bar
                                                                                                                    // spacing that edge-to-edge removed.
                                                                                                                    ViewCompat.setOnApplyWindowInsetsListener(root2, insetsListener);
                                                                                                                    Window window = this.getWindow();
                                                                                                                    View decor_view = this.getWindow().getDecorView();
                                                                                                                    WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decor_view);
                                                                                                                    // Passing false asks for light status bar icons,
                                                                                                                    // which suit the dark background this screen draws.
                                                                                                                    controller.setAppearanceLightStatusBars(false);
                                                                                                                    // The extra window setup runs only on API level 29
                                                                                                                    // and higher. Lower levels keep only the
                                                                                                                    // edge-to-edge and icon settings above.
                                                                                                                    if (Build.VERSION.SDK_INT >= 29) {
                                                                                                                        SystemBarHelper.setupWindow(this.getWindow());
                                                                                                                    }

                                                                                                                    // The binding's root is the view inflated above, so
                                                                                                                    // the view tree checked above is exactly the one
                                                                                                                    // shown.
                                                                                                                    this.setContentView(this.binding.root);
                                                                                                                    // A fresh CityInfo is created on every onCreate, so
                                                                                                                    // the location and zone come from this intent only
                                                                                                                    // and are never carried over from an earlier one.
                                                                                                                    this.cityInfo = new CityInfo();
                                                                                                                    // The current time is used when the extra is absent,
                                                                                                                    // so a plain intent without newIntent still shows
                                                                                                                    // "now".
                                                                                                                    long milliseconds = this.getIntent().getLongExtra("key_time", System.currentTimeMillis());
                                                                                                                    String zoneStr = this.getIntent().getStringExtra("key_zone");
                                                                                                                    if (zoneStr != null) {
                                                                                                                        timeZone = TimeZone.getTimeZone(zoneStr);
                                                                                                                    }
                                                                                                                    // This check also catches a zone left null after the
                                                                                                                    // branch above, so the static is non-null when it is
                                                                                                                    // used next.
                                                                                                                    if (timeZone == null) {
                                                                                                                        timeZone = TimeZone.getDefault();
                                                                                                                    }

                                                                                                                    // The city and all three formatters share one zone,
                                                                                                                    // so the rise/set times shown by updateMoonInfo
                                                                                                                    // agree with the zone used for the moon calculation.
                                                                                                                    this.cityInfo.mTimeZone = timeZone;
                                                                                                                    this.dateFormat.setTimeZone(timeZone);
                                                                                                                    this.weekFormat.setTimeZone(timeZone);
                                                                                                                    this.timeFormat.setTimeZone(timeZone);
                                                                                                                    // When the extras are missing, these fixed
                                                                                                                    // coordinates are used instead.
                                                                                                                    this.cityInfo.mLatitude = this.getIntent().getDoubleExtra("key_lat", 51.15d);
                                                                                                                    this.cityInfo.mLongitude = this.getIntent().getDoubleExtra("key_lon", -1.81d);
                                                                                                                    // Out-of-range longitudes are pinned to the nearest
                                                                                                                    // bound, e.g. 200.0 becomes 180.0 and -181.5 becomes
                                                                                                                    // -180.0. NaN fails both comparisons and passes
                                                                                                                    // through unchanged.
                                                                                                                    double longitude = this.cityInfo.mLongitude;
                                                                                                                    if (longitude < -180.0d) {
                                                                                                                        this.cityInfo.mLongitude = -180.0d;
                                                                                                                    } else if (longitude > 180.0d) {
                                                                                                                        this.cityInfo.mLongitude = 180.0d;
                                                                                                                    }

                                                                                                                    // Latitude is clamped the same way to [-90, 90],
                                                                                                                    // e.g. 95.0 becomes 90.0.
                                                                                                                    double latitude = this.cityInfo.mLatitude;
                                                                                                                    if (latitude < -90.0d) {
                                                                                                                        this.cityInfo.mLatitude = -90.0d;
                                                                                                                    } else if (latitude > 90.0d) {
                                                                                                                        this.cityInfo.mLatitude = 90.0d;
                                                                                                                    }

                                                                                                                    // The moon view gets the starting time before
                                                                                                                    // updateMoonInfo fills the text fields, so both show
                                                                                                                    // the same moment.
                                                                                                                    this.binding.moonPhaseLayout.setBackground(true);
                                                                                                                    this.binding.moonPhaseLayout.setMoonTime(milliseconds, true, true);
                                                                                                                    // The star view's own animator is configured and
                                                                                                                    // started here. Linear timing gives an even 4000 ms
                                                                                                                    // cycle, and a repeat count of -1
                                                                                                                    // (ValueAnimator.INFINITE) keeps it running until it
                                                                                                                    // is cancelled. Each frame is passed to a
                                                                                                                    // MultiAnimatorUpdateListener bound to the view.
                                                                                                                    StarsTwinkledView v = this.binding.starsView;
                                                                                                                    LinearInterpolator linearInterpolator = new LinearInterpolator();
                                                                                                                    ValueAnimator valueAnimator = v.animator;
                                                                                                                    valueAnimator.setInterpolator(linearInterpolator);
                                                                                                                    valueAnimator.addUpdateListener(new MultiAnimatorUpdateListener(v, 8));
                                                                                                                    valueAnimator.setDuration(4000L);
                                                                                                                    valueAnimator.setRepeatCount(-1);
                                                                                                                    valueAnimator.start();
                                                                                                                    // Day changes reported by the moon view go to an
                                                                                                                    // ActivityState holding this activity, which lets a
                                                                                                                    // change on the moon view drive the rest of the
                                                                                                                    // screen.
                                                                                                                    this.binding.moonPhaseLayout.setMoonDayChangeListener(new ActivityState(this));
                                                                                                                    // This is the first fill of rise/set times, the info
                                                                                                                    // list and the phase label. It must come after
                                                                                                                    // binding, cityInfo and the formatter zones are set,
                                                                                                                    // because updateMoonInfo reads all of them.
                                                                                                                    this.updateMoonInfo(milliseconds);
                                                                                                                    // The listener is stored in a static field on the
                                                                                                                    // controller class, which keeps this activity
                                                                                                                    // reachable until onDestroy clears it.
                                                                                                                    WeatherRefreshController.insetsListener = new InsetsListener(this);
                                                                                                                    // Two listener classes handle the clicks, each
                                                                                                                    // holding this activity and an integer that selects
                                                                                                                    // the action. The reset button's handler set here
                                                                                                                    // may be replaced by the promotion branch below.
                                                                                                                    this.binding.backButton.setOnClickListener(new MoonPhaseClickListener(this, 0));
                                                                                                                    this.binding.resetButton.setOnClickListener(new MoonPhaseActionListener(this, 1));
                                                                                                                    this.binding.moonFunListButton.setOnClickListener(new MoonPhaseActionListener(this, 2));
                                                                                                                    this.binding.nextFullMoonButton.setOnClickListener(new MoonPhaseActionListener(this, 3));
                                                                                                                    this.binding.nextNewMoonButton.setOnClickListener(new MoonPhaseClickListener(this, 1));
                                                                                                                    this.binding.autoScrollButton.setOnClickListener(new MoonPhaseActionListener(this, 4));
                                                                                                                    this.binding.tvDay.setOnClickListener(new MoonPhaseClickListener(this, 2));
                                                                                                                    this.binding.menuMoreButton.setOnClickListener(new MoonPhaseClickListener(this, 3));

                                                                                                                    // The banner is added only when this static field is
                                                                                                                    // non-null. onDestroy checks the same field before
                                                                                                                    // destroying the banner.
                                                                                                                    if (com.bumptech.glide.c_2.a != null) {
                                                                                                                        Context context = this.binding.adContainer.getContext();
                                                                                                                        SmallHorizonBannerAdView adView = new SmallHorizonBannerAdView(context);
                                                                                                                        this.binding.adContainer.addView(adView);
                                                                                                                    }

                                                                                                                    (new Handler()).postDelayed(new MoonPhaseRunnable(this, 0), 1000L);
                                                                                                                    long time_now = System.currentTimeMillis();
                                                                                                                    // For a user without a purchase, and only while
                                                                                                                    // moonPhaseUrl is set, the reset button and the ad
                                                                                                                    // flag become visible and the reset button gets
                                                                                                                    // handler code 0, replacing the handler code 1 set
                                                                                                                    // above.
                                                                                                                    if (!PromotionUtil.isPurchased(this) && MoonPhaseActivity.moonPhaseUrl != null) {
                                                                                                                        this.binding.resetButton.setVisibility(View.VISIBLE);
                                                                                                                        this.binding.tvAdFlag.setVisibility(View.VISIBLE);
                                                                                                                        this.binding.resetButton.setOnClickListener(new MoonPhaseActionListener(this, 0));
                                                                                                                    }
                                                                                                                    // This is the only normal exit from onCreate. Every
                                                                                                                    // path that falls through reaches the throw at the
                                                                                                                    // end.
                                                                                                                    return;
                                                                                                                }
                                                                                                                id = R.id.view_menu_more_holder;
                                                                                                            } else {
                                                                                                                id = R.id.tv_moon_set;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = R.id.tv_moon_rise;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = R.id.tv_moon_phase;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = R.id.tv_day;
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.tv_ad_flag;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.title_bar;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.starts_twink_view;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.rv_moon_info;
                                                                                }
                                                                            } else {
                                                                                id = R.id.ll_ads;
                                                                            }
                                                                        } else {
                                                                            id = R.id.iv_next_new_moon;
                                                                        }
                                                                    } else {
                                                                        id = R.id.iv_next_full_moon;
                                                                    }
                                                                } else {
                                                                    id = R.id.iv_moon_fun_list;
                                                                }
                                                            } else {
                                                                id = R.id.iv_menu_more;
                                                            }
                                                        } else {
                                                            id = R.id.iv_back;
                                                        }
                                                    } else {
                                                        id = R.id.iv_auto_scroll;
                                                    }
                                                } else {
                                                    id = R.id.ic_reset;
                                                }
                                            } else {
                                                id = R.id.div_moonset_time_layout;
                                            }
                                        } else {
                                            id = R.id.div_moon_ad;
                                        }
                                    } else {
                                        id = R.id.div_moon;
                                    }
                                } else {
                                    id = R.id.div_function_layout;
                                }
                            } else {
                                id = R.id.viewpage_date_select;
                            }
                        } else {
                            id = R.id.tv_date_year;
                        }
                    } else {
                        id = R.id.tv_date_month;
                    }
                } else {
                    id = R.id.rv_week_list;
                }
            } else {
                id = R.id.iv_close;
            }
        } else {
            id = R.id.div_calendar;
        }

        // Reports the first required view that was not found by its resource name, e.g. "Missing
        // required view with ID: <package>:id/tv_day". The screen cannot be built without it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Recomputes the moon data for one instant and updates the dependent views. It is called once
     * from onCreate and can be called again for other times, since later calls reuse the attached
     * adapter.
     */
    public final void updateMoonInfo(long milliseconds) {
        CityInfo cityInfo = this.cityInfo;
        MoonInfo info = this.moonInfo;
        // The instant is applied to the city first, so the refresh below computes for that moment
        // in the city's zone and location.
        MoonInfo.applyLocalTime(cityInfo, milliseconds);
        this.cityInfo = cityInfo;
        info.refresh(this, cityInfo);
        long riseTimeLong = info.riseMillis;
        long setTimeLong = info.setMillis;
        TextView tvMoonRise = this.binding.tvMoonRise;
        Format  fromate = this.timeFormat;
        // A value of 0 is treated as "no event that day" and shows "-:-". Any other value is
        // formatted as HH:mm in the screen's zone.
        tvMoonRise.setText(riseTimeLong == 0L ? "-:-" : fromate.format(riseTimeLong));
        TextView tvMoonSet = this.binding.tvMoonSet;
        tvMoonSet.setText(setTimeLong == 0L ? "-:-" : fromate.format(setTimeLong));
        ArrayList items = info.items;
        MoonPhaseAdapter adapter = this.moonInfoAdapter;
        List dataList = adapter.dataList;
        // On the first call, when the adapter has no data yet, the list gets its layout manager
        // and the adapter. Later calls only swap the data and notify each position with payload 1,
        // so rows can rebind in place instead of reloading the whole list.
        if(dataList == null || dataList.size() == 0) {
            adapter.dataList = items;
            binding.moonInfoList.setLayoutManager(new LinearLayoutManager(this));
            binding.moonInfoList.setAdapter(adapter);
        } else {
            adapter.dataList = items;
            // Changes are reported only for positions 0 to items.size()-1, one notification per
            // row of the new list.
            for (int i = 0; i < items.size(); i++) {
                adapter.notifyItemChanged(i, 1);
            }
        }
        // The label is rewritten only when the phase code changes, so repeated refreshes within
        // one phase leave the text alone. Codes 1 to 8 map to the eight named phases, e.g. 5 gives
        // the full moon string, and any other code gives the generic moon phase string.
        int phase = info.phase;
        if(this.currentPhase != phase) {
            this.currentPhase = phase;
            int phaseResId;
            switch (phase) {
                case 1:
                    phaseResId = StringResourceIds.co_moon_phase_new_moon;
                    break;
                case 2:
                    phaseResId = StringResourceIds.co_moon_phase_waxing_crescent;
                    break;
                case 3:
                    phaseResId = StringResourceIds.co_moon_phase_1st_quarter;
                    break;
                case 4:
                    phaseResId = StringResourceIds.co_moon_phase_waxing_gibbous;
                    break;
                case 5:
                    phaseResId = StringResourceIds.co_moon_phase_full_moon;
                    break;
                case 6:
                    phaseResId = StringResourceIds.co_moon_phase_waning_gibbous;
                    break;
                case 7:
                    phaseResId = StringResourceIds.co_moon_phase_last_quarter;
                    break;
                case 8:
                    phaseResId = StringResourceIds.co_moon_phase_waning_crescent;
                    break;
                default:
                    phaseResId = StringResourceIds.co_moon_phase;
            }
            this.binding.tvMoonPhase.setText(phaseResId);
        }
    }


    /**
     * Back first closes the calendar panel when it is visible. Only when the panel is hidden does
     * Back leave the screen through the default handling.
     */
    @Override
    public final void onBackPressed() {
        if (((View) this.binding.calendarPanel.view).getVisibility() == View.VISIBLE) {
            ((View) binding.calendarPanel.view).setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Static references that outlive this activity are cleared before super.onDestroy, so they are
     * not kept after the screen is gone.
     */
    @Override
    public final void onDestroy() {
        // Clear the shared static state set up for this screen
        WeatherRefreshController.insetsListener = null;
        // All five rows of the shared helper are cleared, so nothing built for this screen stays
        // reachable through the static helper.
        MoonDayListHelper helpers = MoonDayHelpers.helper;
        helpers.row1 = null;
        helpers.row2 = null;
        helpers.row3 = null;
        helpers.row4 = null;
        helpers.row5 = null;
        super.onDestroy();
        // A banner is destroyed only when the container has children, the same static field
        // checked in onCreate is non-null, and the first child is a SmallHorizonBannerAdView. Only
        // that first child is destroyed.
        MoonPhaseBinding adBinding = this.binding;
        if (adBinding != null && adBinding.adContainer.getChildCount() > 0) {
            if (com.bumptech.glide.c_2.a != null) {
                View childAt = binding.adContainer.getChildAt(0);
                if (null != childAt && childAt instanceof SmallHorizonBannerAdView) {
                    ((SmallHorizonBannerAdView) childAt).destroyAd();
                }
            }
        }

        // Every child of the ad container is removed once any banner has been destroyed.
        this.binding.adContainer.removeAllViews();
    }

    /**
     * The moon view's animation is stopped whenever the screen leaves the foreground, after the
     * superclass has handled onStop.
     */
    @Override
    public final void onStop() {
        super.onStop();
        this.binding.moonPhaseLayout.stopAnimation();
    }
}
