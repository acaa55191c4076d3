/*
 * Shows sunrise, sunset, twilight, golden-hour and blue-hour times for one place and day, taken
 * from the extras that start() writes. onCreate binds the layout's views by id and throws if any
 * is absent, then wires the click listeners. It then builds a CityInfo from the extras in
 * setupCityInfo and fills the text views in bindSunInfo from the SunData that ConditionsManager
 * computes. That order matters: bindSunInfo needs cityInfo, and both methods need the binding b. A
 * banner ad is added to the ad container only when it is empty, and it is destroyed with the
 * activity.
 */
package com.fenvaro.jpweatherinfo.sun;

import com.fenvaro.weather.R;
import app.ui.ForecastBinding;

import app.dispatch2.DispatchCallback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import androidx.viewbinding.ViewBindings;

import com.fenvaro.jpweatherinfo.bean.CityInfo;
import com.fenvaro.jpweatherinfo.sun_moo_path.SunRiseAndSetTrendView;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;

import app.conditions.ConditionsManager;


import binding.SunInfoContentBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import app.res.StringResources;




import systembars.SystemBarHelper;

public class SunInfoActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public CityInfo cityInfo;

    /**
     * A null timeZone is stored as a null extra, and setupCityInfo then falls back to the device
     * default zone.
     */
    public static void start(Context context, String name, double lat, double lon, long timestamp, TimeZone timeZone) {
        Intent intent = new Intent(context, SunInfoActivity.class);
        intent.putExtra("key_time", timestamp);
        intent.putExtra("key_zone", timeZone == null ? null : timeZone.getID());
        intent.putExtra("key_lat", lat);
        intent.putExtra("key_lon", lon);
        intent.putExtra("city_name",name);
        context.startActivity(intent);
    }

    public ForecastBinding b;
    /**
     * The am/pm marker comes first and depends on the default locale, so 19:05 formats as
     * something like "PM: 07:05".
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("a: hh:mm", Locale.getDefault());
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault());
    /**
     * Fixed to Locale.US and never given a zone, so day comparisons use the device default zone
     * for both sides.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * 0 and -1 are treated as "no such event" and shown as "--" rather than formatted as a real
     * time.
     */
    public final String formatTime(long time) {
        return (time == 0 || time == -1) ? "--" : timeFormat.format(time);
    }

    /**
     * Must run after b is bound, because it sets isToday on the trend view, and before
     * bindSunInfo, which returns early while cityInfo is null.
     */
    public final void setupCityInfo(long timestamp) {
        cityInfo = new CityInfo();
        String zone = getIntent().getStringExtra("key_zone");
        TimeZone timeZone = zone != null ? TimeZone.getTimeZone(zone) : null;
        // TimeZone.getTimeZone returns GMT for an unknown id, so this default is used only when
        // the extra is absent.
        if (timeZone == null) timeZone = TimeZone.getDefault();
        timeFormat.setTimeZone(timeZone);
        dateTimeFormat.setTimeZone(timeZone);
        cityInfo.mLatitude = getIntent().getDoubleExtra("key_lat", 51.15);
        cityInfo.mLongitude = getIntent().getDoubleExtra("key_lon", -1.81);
        // createCityInfo's result replaces the object filled in above; when no coordinates were
        // passed, it gets the defaults 51.15, -1.81.
        cityInfo = CityInfo.createCityInfo(getIntent().getDoubleExtra("key_lat", 51.15),
                getIntent().getDoubleExtra("key_lon", -1.81), timestamp, timeZone);
        // The two instants count as the same day when their yyyy-MM-dd strings match, for example
        // both "2020-01-01" even if hours apart.
        if (dateFormat.format(System.currentTimeMillis()).equals(dateFormat.format(timestamp))) {
            ((SunRiseAndSetTrendView) ((SunInfoContentBinding) b.trendHolder).trendView).isToday = true;
        } else {
            ((SunRiseAndSetTrendView) ((SunInfoContentBinding) b.trendHolder).trendView).isToday = false;
        }
    }

    public final void bindSunInfo() {
        if (cityInfo == null) return;
        // All text below comes from this one SunData, so the trend view and the labels show the
        // same computed times.
        SunData d = ConditionsManager.computeSunTimes(cityInfo);
        ((SunRiseAndSetTrendView) ((SunInfoContentBinding) b.trendHolder).trendView).setSunData(d);
        SunInfoContentBinding content = (SunInfoContentBinding) b.trendHolder;
        ((TextView) content.curTime).setText(dateTimeFormat.format(d.cityInfo.localTime));
        ((TextView) content.sunriseTime).setText(formatTime(d.sunrise));
        ((TextView) content.sunsetTime).setText(formatTime(d.sunset));
        // For the morning, the maritime range ends where the onshore range starts, and the onshore
        // range ends at sunrise, so the two rows join without overlap. Onshore is civil twilight
        // (the -6 degree crossings), maritime reaches down to the -8 degree ones (night hour);
        // SunData's *Start fields are the morning crossings and *End the evening ones.
        String gold = getString(StringResources.co_sun_moon_Onshore) + ": " + formatTime(d.civilStart) + " - " + formatTime(d.sunrise) + "\n" +
                getString(StringResources.co_sun_moon_Maritime) + ": " + formatTime(d.nightHourStart) + " - " + formatTime(d.civilStart);
        ((TextView) content.civilTime).setText(gold);
        // The evening rows mirror the morning: onshore runs from sunset to the evening -6°
        // crossing, and maritime continues from there to nightHourEnd.
        String sunset = getString(StringResources.co_sun_moon_Onshore) + ": " + formatTime(d.sunset) + " - " + formatTime(d.civilEnd) + "\n" +
                getString(StringResources.co_sun_moon_Maritime) + ": " + formatTime(d.civilEnd) + " - " + formatTime(d.nightHourEnd);
        ((TextView) content.twilightTime).setText(sunset);
        // Two golden-hour ranges: from sunrise to goldenHourStart in the morning, and from
        // goldenHourEnd to sunset in the evening.
        String day = formatTime(d.sunrise) + " - " + formatTime(d.goldenHourStart) + "\n" +
                formatTime(d.goldenHourEnd) + " - " + formatTime(d.sunset);
        ((TextView) content.goldTime).setText(day);
        // Blue hour is bounded on the dark side by the night-hour crossings, so the morning range
        // starts at nightHourStart and the evening one ends at nightHourEnd.
        String tw = formatTime(d.nightHourStart) + " - " + formatTime(d.blueHourStart) + "\n" +
                formatTime(d.blueHourEnd) + " - " + formatTime(d.nightHourEnd);
        ((TextView) content.blueTime).setText(tw);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.hide();
        }
        EdgeToEdge.enable(this);
        // The view is inflated without a parent, and setContentView attaches it only after every
        // required child has been found.
        View root = getLayoutInflater().inflate(R.layout.base_cp_activity_library_sun_info, null, false);
        // each lookup records its id and parent so a missing view can be reported
        View parent = root;
        // Holds the id last looked up, so the exception below can name the view that was not
        // found.
        int id;
        // Reaching the end of the inner block sets b and leaves through "break bound"; any failed
        // lookup breaks out of "missing" and falls through to the throw.
        bound:
        {
            missing:
            {
                id = R.id.div_ad_layout;
                FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
                if (adLayout == null) break missing;
                id = R.id.div_content;
                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, id);
                if (scrollView == null) break missing;
                id = R.id.include_info_layout;
                View infoLayout = ViewBindings.findChildViewById(root, id);
                if (infoLayout == null) break missing;
                // views of the included layout are looked up inside it
                parent = infoLayout;
                id = R.id.sunMovePathView;
                SunRiseAndSetTrendView trendView = (SunRiseAndSetTrendView) ViewBindings.findChildViewById(infoLayout, id);
                if (trendView == null) break missing;
                id = R.id.tv_blue_time;
                TextView blueTime = (TextView) ViewBindings.findChildViewById(infoLayout, id);
                if (blueTime == null) break missing;
                id = R.id.tv_Civil_time;
                TextView civilTime = (TextView) ViewBindings.findChildViewById(infoLayout, id);
                if (civilTime == null) break missing;
                id = R.id.tv_cur_time;
                TextView curTime = (TextView) ViewBindings.findChildViewById(infoLayout, id);
                if (curTime == null) break missing;
                id = R.id.tv_gold_time;
                TextView goldTime = (TextView) ViewBindings.findChildViewById(infoLayout, id);
                if (goldTime == null) break missing;
                id = R.id.tv_sunrise_time;
                TextView sunriseTime = (TextView) ViewBindings.findChildViewById(infoLayout, id);
                if (sunriseTime == null) break missing;
                id = R.id.tv_sunrise_title;
                // The title views are only checked for presence and are not kept in the binding.
                if (ViewBindings.findChildViewById(infoLayout, id) == null) break missing;
                id = R.id.tv_sunset_time;
                TextView sunsetTime = (TextView) ViewBindings.findChildViewById(infoLayout, id);
                if (sunsetTime == null) break missing;
                id = R.id.tv_sunset_title;
                if (ViewBindings.findChildViewById(infoLayout, id) == null) break missing;
                id = R.id.tv_twilight_time;
                TextView twilightTime = (TextView) ViewBindings.findChildViewById(infoLayout, id);
                if (twilightTime == null) break missing;
                // Holds the nine views from the included layout, which the rest of the class
                // reaches through b.trendHolder.
                SunInfoContentBinding content = new SunInfoContentBinding((LinearLayout) infoLayout, trendView,
                        blueTime, civilTime, curTime, goldTime, sunriseTime, sunsetTime, twilightTime);
                // The remaining lookups search the activity root again, so parent is switched back
                // for error reporting.
                parent = root;
                id = R.id.iv_back;
                ImageView backView = (ImageView) ViewBindings.findChildViewById(root, id);
                if (backView == null) break missing;
                id = R.id.iv_caledar_select;
                AppCompatImageView calendarView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                if (calendarView == null) break missing;
                id = R.id.title_bar;
                ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                if (titleBar == null) break missing;
                id = R.id.tv_title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
                if (titleView == null) break missing;
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                b = new ForecastBinding(rootLayout, adLayout, scrollView, content, backView, calendarView,
                        titleBar, titleView);
                ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new DispatchCallback(this, 22));
                break bound;
            }
            // Resolves the failing id to its resource name, for example "…:id/tv_title", so the
            // message shows which view is missing.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(parent.getResources().getResourceName(id)));
        }
        // system bar appearance for this window
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
        // Light status bar icons are turned off, meaning the icons are drawn light for a dark
        // background.
        insetsController.setAppearanceLightStatusBars(false);
        if (Build.VERSION.SDK_INT >= 29) {
            SystemBarHelper.setupWindow(getWindow());
        }
        // Listeners and text are set after the content view is attached, and only through the
        // fields of b.
        setContentView((ConstraintLayout) b.root);
        ((ImageView) b.iconView).setOnClickListener(new SunInfoNavClickListener(this, 0));
        ((SunRiseAndSetTrendView) ((SunInfoContentBinding) b.trendHolder).trendView)
                .setOnClickListener(new SunInfoTrendClickListener(this, 0));
        ((AppCompatImageView) b.iconButton).setOnClickListener(new SunInfoTrendClickListener(this, 1));
        ((TextView) ((SunInfoContentBinding) b.trendHolder).curTime).setPaintFlags(((TextView) ((SunInfoContentBinding) b.trendHolder).curTime).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ((TextView) ((SunInfoContentBinding) b.trendHolder).curTime)
                .setOnClickListener(new SunInfoNavClickListener(this, 1));
        // With no time extra, the screen shows the current moment.
        long timestamp = getIntent().getLongExtra("key_time", System.currentTimeMillis());
        String cityName =  getIntent().getStringExtra("city_name");
        // setSelected(true) lets a marquee ellipsize, if the layout sets one, scroll the city
        // name.
        if(!TextUtils.isEmpty(cityName)){
            ((TextView) b.textView).setText(cityName);
            ((TextView) b.textView).setSelected(true);
        }
        setupCityInfo(timestamp);
        bindSunInfo();
        // add the banner ad once
        if (((FrameLayout) b.container).getChildCount() > 0) {
            return;
        }
        // Skips the ad entirely while this static field is null; onDestroy checks the same field
        // before calling destroyAd.
        if (com.bumptech.glide.c_2.a == null) {
            return;
        }
        Context context = ((FrameLayout) b.container).getContext();
        SmallHorizonBannerAdView smallHorizonBannerAdView = new SmallHorizonBannerAdView(context);
        // The container is checked again right before adding, so it never holds more than one
        // banner.
        if (((FrameLayout) b.container).getChildCount() == 0) {
            ((FrameLayout) b.container).addView(smallHorizonBannerAdView);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs only if a child was added; the banner is asked to destroy its ad before the
        // container drops its views.
        if (((FrameLayout) b.container).getChildCount() != 0) {
            if (com.bumptech.glide.c_2.a != null) {
                View view = ((FrameLayout) b.container).getChildAt(0);
                // Only the first child is inspected, which matches onCreate adding at most one
                // banner.
                if (view != null && view instanceof SmallHorizonBannerAdView) {
                    ((SmallHorizonBannerAdView) view).destroyAd();
                }
            }
            ((FrameLayout) b.container).removeAllViews();
        }
    }
}
