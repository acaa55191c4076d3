/*
 * Fills the single-day detail page: a header with the day's temperature range, description, icon,
 * precipitation and wind, a sunrise/sunset and moon panel, and a list of the day's condition
 * details. initViews resolves the day from dayAdapter and the "position" argument into dayInfo,
 * then refreshViews fills the header and the sun/moon panel. The condition list is attached later,
 * from onResume through setupRecyclerView. When the day's city cannot be found by cityId,
 * initViews finishes the host activity if one is attached, and refreshViews falls back to the
 * first city's sun data. animateSlide moves the divider between its day and night positions.
 */
package everyday;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActionClickListener;
import app.common2.TypedHolder;
import app.recycler.BaseBindingAdapter;
import app.settings.ui.SwitchClickListener;
import app.ui.ForecastBinding;
import app.ui.WeatherMainBinding;
import app.weather.util.CrashReporter;
import app.weather.util.WeatherUtils;

import base.BaseBindingFragment;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.common.component.widgets.MyNestScrollView;
import com.fenvaro.jpweatherinfo.bean.CityInfo;
import com.fenvaro.jpweatherinfo.sun_moo_path.MoonRiseSetTrendView;
import com.fenvaro.jpweatherinfo.sun_moo_path.SunRiseAndSetTrendView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.widgets.JsonImageView;
import com.fenvaro.weather.widgets.SunRiseLayout;

import app.conditions.ConditionsManager;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

import detail.DetailConditionAdapter;
import common.TextCompare;
import app.events.BackgroundEvents;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import model.DailyForecast;
import model.LocationInfo;
import b5.CityUpdateObserver;
import com.fenvaro.jpweatherinfo.sun.SunData;
import androidx.viewbinding.ViewBindings;

/**
 * Detail page for one day. The day is taken from dayAdapter.items at the index in the "position"
 * argument.
 */
public class EveryDayDetailFragment extends BaseBindingFragment<WeatherMainBinding> {

    /**
     * Copied into detailAdapter.nightMode each time setupRecyclerView runs.
     */
    public boolean showNight = false;
    /**
     * Set to true by refreshViews whenever it has a day to show.
     */
    public boolean hasDayData = true;
    /**
     * Source of the day list. It must be set before initViews runs; otherwise initViews logs the
     * problem and closes the activity.
     */
    public AdPreferences dayAdapter;

    /**
     * Day shown on the page. It is null until initViews finds it at the argument position, and
     * setupRecyclerView and refreshViews return early while it is null.
     */
    public DailyForecast dayInfo;
    /**
     * Created on the first setupRecyclerView call and reused afterwards; its items are rebuilt
     * from dayInfo.details on each call.
     */
    public DetailConditionAdapter detailAdapter;

    /**
     * Slides the divider from its current translationX over 200 ms, to 0 for day or to its own
     * width for night. In right-to-left layouts the target becomes the negative width.
     */
    public static void animateSlide(EveryDayDetailFragment fragment, boolean showDay) {
        ((WeatherMainBinding) fragment.binding).divider.clearAnimation();
        float offset = showDay ? 0.0f : ((WeatherMainBinding) fragment.binding).divider.getWidth();
        if (WeatherUtils.isRtlLayout()) {
            offset = -offset;
        }
        View dividerView = ((WeatherMainBinding) fragment.binding).divider;

        ObjectAnimator slide = ObjectAnimator.ofFloat(
                dividerView, "translationX", dividerView.getTranslationX(), offset);
        slide.setDuration(200L);
        slide.start();
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent. Each required child is then looked up in a fixed order, and
        // resId always holds the id being checked, so the exception below names the first missing
        // view.
        View root = getLayoutInflater().inflate(R.layout.fragment_every_day_detail, null, false);
        int resId = R.id.div_day_night_switch;
        ConstraintLayout arg0 = (ConstraintLayout) ViewBindings.findChildViewById(root, resId);
        if (arg0 != null) {
            resId = R.id.div_day_or_night_switch;
            FrameLayout arg1 = (FrameLayout) ViewBindings.findChildViewById(root, resId);
            if (arg1 != null) {
                resId = R.id.div_day_or_night_title;
                ConstraintLayout arg2 = (ConstraintLayout) ViewBindings.findChildViewById(root, resId);
                if (arg2 != null) {
                    resId = R.id.iv_state_day;
                    AppCompatImageView arg3 = (AppCompatImageView) ViewBindings.findChildViewById(root, resId);
                    if (arg3 != null) {
                        resId = R.id.iv_state_night;
                        AppCompatImageView arg4 = (AppCompatImageView) ViewBindings.findChildViewById(root, resId);
                        if (arg4 != null) {
                            resId = R.id.iv_weather_icon;
                            JsonImageView arg5 = (JsonImageView) ViewBindings.findChildViewById(root, resId);
                            if (arg5 != null) {
                                resId = R.id.nest_scroll_view;
                                MyNestScrollView arg6 = (MyNestScrollView) ViewBindings.findChildViewById(root, resId);
                                if (arg6 != null) {
                                    resId = R.id.rv_condition_list;
                                    RecyclerView arg7 = (RecyclerView) ViewBindings.findChildViewById(root, resId);
                                    if (arg7 != null) {
                                        resId = R.id.select_bg_view;
                                        View arg8 = ViewBindings.findChildViewById(root, resId);
                                        if (arg8 != null) {
                                            resId = R.id.sun_moon;
                                            SunRiseLayout arg9 = (SunRiseLayout) ViewBindings.findChildViewById(root, resId);
                                            if (arg9 != null) {
                                                resId = R.id.tv_day_state;
                                                TextView arg10 = (TextView) ViewBindings.findChildViewById(root, resId);
                                                if (arg10 != null) {
                                                    resId = R.id.tv_rain;
                                                    TextView arg11 = (TextView) ViewBindings.findChildViewById(root, resId);
                                                    if (arg11 != null) {
                                                        resId = R.id.tv_sun_moon_more;
                                                        TextView arg12 = (TextView) ViewBindings.findChildViewById(root, resId);
                                                        if (arg12 != null) {
                                                            resId = R.id.tv_sun_moon_title;
                                                            MyMarqueeText arg13 = (MyMarqueeText) ViewBindings.findChildViewById(root, resId);
                                                            if (arg13 != null) {
                                                                resId = R.id.tv_temp;
                                                                MyMarqueeText arg14 = (MyMarqueeText) ViewBindings.findChildViewById(root, resId);
                                                                if (arg14 != null) {
                                                                    resId = R.id.tv_weather_desc;
                                                                    MyMarqueeText arg15 = (MyMarqueeText) ViewBindings.findChildViewById(root, resId);
                                                                    if (arg15 != null) {
                                                                        resId = R.id.tv_wind;
                                                                        TextView arg16 = (TextView) ViewBindings.findChildViewById(root, resId);
                                                                        if (arg16 != null) {
                                                                            // All seventeen children were found, so the binding
                                                                            // is built with the root as its ConstraintLayout.
                                                                            return new WeatherMainBinding((ConstraintLayout) root, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns resId into a readable
        // name for the message.
        String detail = root.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(detail));
    }

    @Override
    public final void initViews() {
        // Without the day list nothing can be shown, so the failure is logged and the host
        // activity is closed by casting getContext() to Activity.
        if (this.dayAdapter == null) {
            CrashReporter.logInBackground("day adapter null");
            ((Activity) this.getContext()).finish();
            return;
        }
        Bundle args = this.getArguments();
        // A missing bundle, or a position that is absent (default -1) or negative, leaves the
        // views unfilled and attaches no listeners.
        if (args == null) {
            return;
        }
        int position = args.getInt("position", -1);
        if (position < 0) {
            return;
        }
        List items = this.dayAdapter.items;
        // An out-of-range position is ignored in the same way. For example, with 15 items,
        // positions 0 to 14 pass and 15 does not.
        if (items != null && items.size() > position) {
            this.dayInfo = (DailyForecast) items.get(position);
            if (this.dayInfo != null) {
                // If the day's city is no longer registered, the page closes when an activity is
                // attached; with no activity, setup continues.
                WeatherDataLoader refData = WeatherDataModule.findCityById(this.dayInfo.cityId);
                if (refData == null) {
                    if (this.getActivity() != null) {
                        this.getActivity().finish();
                        return;
                    }
                }
            }
            ((WeatherMainBinding) this.binding).marqueeTwo.setText(
                    WeatherUtils.convertTemperature(this.dayInfo.maxTemp)
                            + "/" + WeatherUtils.formatTemperature(this.dayInfo.minTemp));
            // With no condition details, the content section is hidden and the scroll view's
            // padding is set to zero.
            if (WeatherUtils.isNullOrEmpty(this.dayInfo.details)) {
                ((WeatherMainBinding) this.binding).contentLayout.setVisibility(View.GONE);
                ((WeatherMainBinding) this.binding).scrollView.setPadding(0, 0, 0, 0);
            }
            // Fills the header and the sun/moon panel before the click and scroll listeners are
            // attached.
            this.refreshViews();
            ((WeatherMainBinding) this.binding).frame.setOnClickListener(new ActionClickListener(this, 2));
            ((WeatherMainBinding) this.binding).scrollView.setOnOutScrollChangeListener(
                    new TypedHolder(this, 23));
        }
    }

    @Override
    public final void initObservers() {
        ((WeatherMainBinding) this.binding).moonText.setPaintFlags(((WeatherMainBinding) this.binding).moonText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The fragment itself is passed as the owner of this subscription.
        BackgroundEvents.weatherCategory.observe(this, new CityUpdateObserver(this, 5));
    }

    public final void setupRecyclerView() {
        if (this.dayInfo == null) {
            return;
        }
        // Created only once; a later call reuses the same adapter and only replaces its items.
        if (this.detailAdapter == null) {
            this.detailAdapter = new DetailConditionAdapter(Boolean.TRUE, false);
        }
        BaseBindingAdapter adapter = this.detailAdapter;
        // Items are built from a new ArrayList copy of dayInfo.details, so the builder works on
        // its own list rather than on the forecast's.
        adapter.items = ConditionsManager.buildConditionItems(
                new ArrayList<>(this.dayInfo.details));
        // nightMode takes the current day/night choice before the adapter is attached below, and
        // the list uses a vertical, non-reversed LinearLayoutManager.
        this.detailAdapter.nightMode = showNight;
        ((WeatherMainBinding) this.binding).recyclerView.setLayoutManager(
                new LinearLayoutManager(this.getContext(), 1, false));
        ((WeatherMainBinding) this.binding).recyclerView.setAdapter(this.detailAdapter);
    }

    /**
     * Sets each view outright rather than appending, so calling this again overwrites the previous
     * values.
     */
    public final void refreshViews() {
        if (this.dayInfo == null) return;
        this.hasDayData = true;
        ((WeatherMainBinding) this.binding).sunriseText
                .setText(R.string.Accu_Day);
        ((WeatherMainBinding) this.binding).sunIcon
                .setColorFilter(this.getContext().getResources().getColor(R.color.white_FFFFFF));
        ((WeatherMainBinding) this.binding).moonIcon.setColorFilter(Color.WHITE);
        ((WeatherMainBinding) this.binding).sunsetText.setText(
                TextCompare.getPrecipitation(this.dayInfo, true) + "%");

        // Precipitation above and wind speed here both call the lookups with the flag set to true.
        String hintStr = WeatherUtils.formatWindSpeed(
                TextCompare.getWindSpeed(this.dayInfo, true));
        ((WeatherMainBinding) this.binding).hintText.setText(hintStr);
        ((WeatherMainBinding) this.binding).weatherIcon.setIcon(this.dayInfo);
        ((WeatherMainBinding) this.binding).marqueeThree.setText(this.dayInfo.dayText);
        ((WeatherMainBinding) this.binding).marqueeOne.setText(R.string.co_sunrise_sunset);
        ((WeatherMainBinding) this.binding).moonText.setText(R.string.co_sun_moon_Photography);

        // Without the city's location no sun times can be computed, so the panel falls back to the
        // first city's data and the moon text gets no click listener.
        WeatherDataLoader refData = WeatherDataModule.findCityById(this.dayInfo.cityId);
        if (refData == null) {
            ((WeatherMainBinding) this.binding).sunRiseLayout.updateFromFirstCity();
            return;
        }

        LocationInfo cityLocation = refData.location;
        long targetTime = this.dayInfo.timeMillis;
        // Sun times are computed for the city's coordinates at this day's time; fillDateFields
        // runs on cityInfo before computeSunTimes reads it.
        CityInfo cityInfo = CityInfo.createCityInfo(
                cityLocation.latitude, cityLocation.longitude, targetTime, cityLocation.timeZone);
        ConditionsManager.fillDateFields(cityInfo, targetTime);
        SunData sunTimes = ConditionsManager.computeSunTimes(cityInfo);

        // Sunrise and sunset are printed in the city's zone, not the device's.
        SimpleDateFormat hourFormat = WeatherUtils.getHourFormat();
        hourFormat.setTimeZone(cityLocation.timeZone);
        ((WeatherMainBinding) this.binding).sunRiseLayout.setSunTimes(
                sunTimes.sunrise, sunTimes.sunset, hourFormat);

        SunRiseLayout sunLayout = ((WeatherMainBinding) this.binding).sunRiseLayout;
        // The city is looked up again; when it is found, updateSunTimes receives its location
        // along with this day's time.
        WeatherDataLoader loader = WeatherDataModule.findCityById(this.dayInfo.cityId);
        if (loader == null) {
            sunLayout.updateFromFirstCity();
        } else {
            LocationInfo loc = loader.location;
            sunLayout.updateSunTimes(loc.latitude, loc.longitude, targetTime, loc.timeZone);
        }

        ((WeatherMainBinding) this.binding).moonText.setOnClickListener(
                new SwitchClickListener(2, this, cityLocation));

        // For any day other than the city's current day, both trend views have isToday cleared;
        // nothing here sets it back to true.
        if (!WeatherUtils.isSameDay(targetTime, cityLocation.timeZone)) {
            ForecastBinding dayView = sunLayout.binding;
            ((MoonRiseSetTrendView) dayView.scrollView).isToday = false;
            ((SunRiseAndSetTrendView) dayView.trendHolder).isToday = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The condition list is attached only when the recycler has no adapter, so returning to
        // the page does not rebuild it. If dayInfo is still null, nothing is attached and the next
        // resume tries again.
        if (((WeatherMainBinding) this.binding).recyclerView.getAdapter() == null) {
            this.setupRecyclerView();
        }
    }
}
