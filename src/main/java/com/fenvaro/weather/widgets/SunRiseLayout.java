/*
 * Card that shows either a sun or a moon rise/set trend view, with two title and time label pairs.
 * The constructor inflates the layout and builds a ForecastBinding. updateSunTimes, updateMoon and
 * updateFromFirstCity compute times for a location and call animateSwap to show the matching trend
 * view. animateSwap shrinks the visible view, then grows the other, recording running sets in a
 * static weak map so a new swap cancels one still running on either view. setSunTimes and
 * setMoonTimes fill the label pairs from millisecond times.
 */
package com.fenvaro.weather.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.MultiAnimatorEndListener;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.conditions.ConditionsManager;
import app.ui.ForecastBinding;
import model.LocationInfo;
import app.moon2.MoonInfo;
import app.weather.util.WeatherUtils;
import androidx.viewbinding.ViewBindings;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.jpweatherinfo.bean.CityInfo;
import com.fenvaro.jpweatherinfo.sun_moo_path.MoonRiseSetTrendView;
import com.fenvaro.jpweatherinfo.sun_moo_path.SunRiseAndSetTrendView;
import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.WeakHashMap;

public class SunRiseLayout extends LinearLayout {
	
	public final ForecastBinding binding;

	/**
	 * Keys are held weakly, so an entry does not keep its view alive. Both views of one swap map
	 * to the same AnimatorSet.
	 */
	private static final WeakHashMap<View, AnimatorSet> RUNNING_SWAPS = new WeakHashMap<>();

	/**
	 * The entry is removed before cancelling, so the cancelled set's end callback finds nothing
	 * left to remove for this view.
	 */
	private static void cancelSwap(View v) {
		AnimatorSet running = RUNNING_SWAPS.remove(v);
		if (running != null) {
			running.cancel();
		}
	}

	public SunRiseLayout(Context c, AttributeSet attributeSet) {
		super(c, attributeSet);
		View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_sun_moon_rise, this, false);
        this.addView(view);
        // id holds the view being looked up. A null result skips to the throw, which names that
        // id.
        int id = R.id.moon_trend_view;
        MoonRiseSetTrendView moonTrendView = (MoonRiseSetTrendView) ViewBindings.findChildViewById(view, id);
        if (moonTrendView != null) {
            id = R.id.sun_moon;
            FrameLayout sunMoon = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (sunMoon != null) {
                id = R.id.sun_trend_view;
                SunRiseAndSetTrendView sunTrendView = (SunRiseAndSetTrendView) ViewBindings.findChildViewById(view, id);
                if (sunTrendView != null) {
                    id = R.id.tv_fall_time;
                    TextView fallTime = (TextView) ViewBindings.findChildViewById(view, id);
                    if (fallTime != null) {
                        id = R.id.tv_fall_title;
                        MyMarqueeText fallTitle = (MyMarqueeText) ViewBindings.findChildViewById(view, id);
                        if (fallTitle != null) {
                            id = R.id.tv_rise_time;
                            TextView riseTime = (TextView) ViewBindings.findChildViewById(view, id);
                            if (riseTime != null) {
                                id = R.id.tv_rise_title;
                                MyMarqueeText riseTitle = (MyMarqueeText) ViewBindings.findChildViewById(view, id);
                                if (riseTitle != null) {
                                    binding = new ForecastBinding((ConstraintLayout) view, moonTrendView, sunMoon,
                                            sunTrendView, fallTime, fallTitle, riseTime, riseTitle);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static void animateSwap(View show, View hide) {
        cancelSwap(show);
        cancelSwap(hide);
        // A view that is GONE needs no shrink, so the shown view appears at full height at once.
        if (hide.getVisibility() == GONE) {
            show.setVisibility(VISIBLE);
            show.setScaleY(1f);
        } else {
            // The sequence is hide shrinking from 1 to 0 over 500 ms, then show growing from 0 to
            // 1 over 500 ms, 1000 ms in all. During the first half, show is visible but flat at
            // scale 0.
            show.clearAnimation();
            hide.clearAnimation();
            show.setVisibility(VISIBLE);
            show.setScaleY(0f);
            hide.setScaleY(1f);
            ObjectAnimator showAnim = ObjectAnimator.ofFloat(show, "scaleY", 0f, 1f);
            showAnim.setDuration(500);
            ObjectAnimator hideAnim = ObjectAnimator.ofFloat(hide, "scaleY", 1f, 0f);
            hideAnim.setDuration(500);
            hideAnim.addListener(new MultiAnimatorEndListener(hide, 6));
            AnimatorSet mSet = new AnimatorSet();
            mSet.playSequentially(hideAnim, showAnim);
            mSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The two-argument remove only drops an entry still mapped to this set,
                    // leaving a newer swap's entry in place.
                    RUNNING_SWAPS.remove(show, animation);
                    RUNNING_SWAPS.remove(hide, animation);
                }
            });
            RUNNING_SWAPS.put(show, mSet);
            RUNNING_SWAPS.put(hide, mSet);
            mSet.start();
        }
    }

    public final void setMoonTimes(long rise, long set, SimpleDateFormat fmt) {
        // The earlier time goes in the pair of sharedBuffer and iconView. With rise 1000 and set
        // 500, the moonset label and time go there. A time of 0 or below shows --:-- and, being
        // the smaller value, lands in that pair.
        if (rise <= set) {
            int lc_moonrise = R.string.lc_moonrise;
            String riseStr = rise <= 0 ? "--:--" : fmt.format(rise);
            ((MyMarqueeText)binding.sharedBuffer).setText(lc_moonrise);
            ((TextView)binding.iconView).setText(riseStr);
            int lc_moonset = R.string.lc_moonset;
            String setStr = set <= 0 ? "--:--" : fmt.format(set);
            ((MyMarqueeText)binding.iconButton).setText(lc_moonset);
            ((TextView)binding.textView).setText(setStr);
        } else {
            int lc_moonrise = R.string.lc_moonrise;
            String riseStr = rise <= 0 ? "--:--" : fmt.format(rise);
            ((MyMarqueeText)binding.iconButton).setText(lc_moonrise);
            ((TextView)binding.textView).setText(riseStr);
            int lc_moonset = R.string.lc_moonset;
            String setStr = set <= 0 ? "--:--" : fmt.format(set);
            ((MyMarqueeText)binding.sharedBuffer).setText(lc_moonset);
            ((TextView)binding.iconView).setText(setStr);
        }
    }

    /**
     * Sunrise always fills the sharedBuffer and iconView pair and sunset the other pair, with
     * --:-- for times of 0 or below.
     */
    public final void setSunTimes(long rise, long set, SimpleDateFormat fmt) {
        int lc_sunrise = R.string.lc_sunrise;
        String riseStr = rise <= 0 ? "--:--" : fmt.format(rise);
        ((MyMarqueeText)binding.sharedBuffer).setText(lc_sunrise);
        ((TextView)binding.iconView).setText(riseStr);
        int lc_sunset = R.string.lc_sunset;
        String setStr = set <= 0 ? "--:--" : fmt.format(set);
        ((MyMarqueeText)binding.iconButton).setText(lc_sunset);
        ((TextView)binding.textView).setText(setStr);
    }

    /**
     * A city id with no loaded data falls back to updateFromFirstCity, which shows the sun view
     * instead of the moon.
     */
    public final void updateMoon(int cityId, long targetTime) {
        WeatherDataLoader weatherDataLoader = WeatherDataModule.findCityById(cityId);
        if (weatherDataLoader == null) {
            updateFromFirstCity();
            return;
        }
        LocationInfo ci = weatherDataLoader.location;
        double lat = ci.latitude;
        double lon = ci.longitude;
        TimeZone tz = ci.timeZone;

        // The moon view is swapped in before its times are computed, so the animation is already
        // running while the data is filled.
        animateSwap((MoonRiseSetTrendView) binding.scrollView, (SunRiseAndSetTrendView) binding.trendHolder);
        ((MoonRiseSetTrendView) binding.scrollView).setMoonRiseSetResId(R.drawable.ic_weather33_clear);
        MoonRiseSetTrendView moonTransitView = (MoonRiseSetTrendView) binding.scrollView;
        CityInfo cityInfo = CityInfo.createCityInfo(lat, lon, targetTime, tz);
        MoonInfo moonInfo = new MoonInfo();
        // applyLocalTime is called statically with the city info and targetTime before refresh.
        // The rise and set millis and the alwaysUp and alwaysDown flags are then read from
        // moonInfo and copied onto the view.
        MoonInfo.applyLocalTime(cityInfo, targetTime);
        moonInfo.refresh(moonTransitView.getContext(), cityInfo);
        boolean alwaysUp = moonInfo.alwaysUp;
        boolean alwaysDown = moonInfo.alwaysDown;
        long moonRise = moonInfo.riseMillis;
        long moonSet = moonInfo.setMillis;
        moonTransitView.alwaysUp = alwaysUp;
        moonTransitView.alwaysDown = alwaysDown;
        // The view receives the current clock time in addition to the computed rise and set.
        moonTransitView.setRiseSetTimes(tz, moonRise, moonSet, System.currentTimeMillis());
    }

    public final void updateSunTimes(double lat, double lon, long targetTime, TimeZone tz) {
        // The swap shows the sun view and hides the moon view, the reverse of updateMoon.
        animateSwap((SunRiseAndSetTrendView) binding.trendHolder, (MoonRiseSetTrendView) binding.scrollView);
        ((MoonRiseSetTrendView) binding.scrollView).setMoonRiseSetResId(R.drawable.ic_weather01_sunny);
        SunRiseAndSetTrendView sunTrendView = (SunRiseAndSetTrendView) binding.trendHolder;
        CityInfo ci = CityInfo.createCityInfo(lat, lon, targetTime, tz);
        // fillDateFields is given targetTime before computeSunTimes runs on the same city info.
        ConditionsManager.fillDateFields(ci, targetTime);
        sunTrendView.setSunData(ConditionsManager.computeSunTimes(ci));
    }

    public final void updateFromFirstCity() {
        ArrayList<WeatherDataLoader> arrayList = WeatherDataModule.copyWeatherDataList();
        // With no cities, times are computed at latitude 0, longitude 0 for the current moment in
        // the device's default time zone.
        if (WeatherUtils.isNullOrEmpty(arrayList)) {
            updateSunTimes(0, 0, System.currentTimeMillis(), TimeZone.getDefault());
            return;
        }
        // Otherwise the first city in the copied list is used, at the current time in its own time
        // zone.
        WeatherDataLoader weatherDataLoader = arrayList.get(0);
        LocationInfo ci = weatherDataLoader.location;
        double lat = ci.latitude;
        double lon = ci.longitude;
        long targetTime = System.currentTimeMillis();
        TimeZone tz = ci.timeZone;
        updateSunTimes(lat, lon, targetTime, tz);
    }
}
