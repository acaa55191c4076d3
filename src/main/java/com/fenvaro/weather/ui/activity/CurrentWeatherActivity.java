/*
 * Shows the current conditions for the activity's location. createBinding inflates the layout and
 * collects each required view into an AqiBinding, and initView fills that binding. initView trims
 * the hourly list to start at the current hour and uses its first entry for the temperature,
 * summary and icon. When a second hour and today's forecast exist, a TimeWindowState may replace
 * the icon code and day flag. Today's daily forecast then feeds the four sun and moon rows through
 * bindTimeItem, and the current hour's details fill a RecyclerView of condition rows.
 */
package com.fenvaro.weather.ui.activity;

import app.ui.AqiBinding;

import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.model.i_2;

import androidx.viewbinding.ViewBindings;

import com.fenvaro.common.component.uihelper.aqi.CpAqiIndexValueHolder;
import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather.widgets.JsonImageView;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import app.activity.CurrentWeatherClickListener;
import app.base.BaseActivity;
import app.conditions.ConditionsManager;
import app.config.SharedConfig;
import app.timewindow.TimeWindowState;
import app.weather.util.WeatherUtils;
import app.context.AppContextHolder;
import detail.DetailConditionAdapter;
import model.DailyForecast;
import model.HourlyForecast;
import promotion.CommonUtils;
import androidx.viewbinding.ViewBinding;
import weather.util.WeatherHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CurrentWeatherActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Set at the start of initView from getCurrentLocation; when it is null the activity finishes
     * before any view is filled, and every later step reads the city, time zone and forecasts from
     * it.
     */
    public WeatherDataLoader location;

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent. Its root is cast to LinearLayout only when it is
        // wrapped into the AqiBinding.
        View view = getLayoutInflater().inflate(R.layout.activity_current_weather, null, false);
        // id is reassigned before every lookup. When a lookup returns null, the exception below
        // therefore names the first view that was missing rather than a later one.
        int id = R.id.aqiIndexView;
        CpAqiIndexValueHolder aqiValueHolder = (CpAqiIndexValueHolder) ViewBindings.findChildViewById(view, id);
        if (aqiValueHolder != null) {
            id = R.id.div_health_root;
            LinearLayout indexContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (indexContainer != null) {
                id = R.id.iv_arrow_right;
                AppCompatImageView aqiIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (aqiIcon != null) {
                    id = R.id.iv_weather_icon;
                    JsonImageView iconView = (JsonImageView) ViewBindings.findChildViewById(view, id);
                    if (iconView != null) {
                        id = R.id.moon_rise;
                        View moonRiseView = ViewBindings.findChildViewById(view, id);
                        if (moonRiseView != null) {
                            // Each sun and moon row is an included layout wrapped by i_2.a. These
                            // become the indexOne to indexFour holders that bindTimeItem fills
                            // later.
                            i_2 indexOne = i_2.a(moonRiseView);
                            id = R.id.moon_set;
                            View moonSetView = ViewBindings.findChildViewById(view, id);
                            if (moonSetView != null) {
                                i_2 indexTwo = i_2.a(moonSetView);
                                id = R.id.rv_list;
                                RecyclerView indexList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (indexList != null) {
                                    id = R.id.space_1;
                                    // space_1 is only checked for presence. It is not passed into
                                    // the binding, but its absence still fails the whole lookup.
                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.sun_rise;
                                        View sunRiseView = ViewBindings.findChildViewById(view, id);
                                        if (sunRiseView != null) {
                                            i_2 indexThree = i_2.a(sunRiseView);
                                            id = R.id.sun_set;
                                            View sunSetView = ViewBindings.findChildViewById(view, id);
                                            if (sunSetView != null) {
                                                i_2 indexFour = i_2.a(sunSetView);
                                                id = R.id.title_bar;
                                                CommonNormalTitleView titleView =
                                                        (CommonNormalTitleView) ViewBindings.findChildViewById(view, id);
                                                if (titleView != null) {
                                                    id = R.id.tv_temp;
                                                    TextView valueText = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (valueText != null) {
                                                        id = R.id.tv_weather_desc;
                                                        TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (labelText != null) {
                                                            return new AqiBinding((LinearLayout) view, aqiValueHolder,
                                                                    indexContainer, aqiIcon, iconView, indexOne, indexTwo,
                                                                    indexList, indexThree, indexFour, titleView,
                                                                    valueText, labelText);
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
        // Reached only when a lookup returned null. id still holds that view's resource id, so the
        // message names it by its full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        location = getCurrentLocation();
        if (location == null)
        {
            finish();
            return;
        }

        // In right-to-left layouts the arrow icon is turned 180 degrees so that it points the
        // other way.
        if (WeatherUtils.isRtlLayout()) {
            ((AqiBinding) binding).aqiIcon.setRotation(180);
        }

        // Hourly entries before the current hour are dropped, so index 0 is the entry for now. If
        // nothing is left, the method returns before the title, texts, time rows or list are
        // filled.
        List<HourlyForecast> weatherDataList = WeatherUtils.trimFromCurrentHour(
                location.copyMainList(), 0);
        if (WeatherUtils.isNullOrEmpty(weatherDataList)) {
            return;
        }
        ((AqiBinding) binding).titleView.setTitle(getString(R.string.local_title_current_weather) + "·" + location.location.cityName);
        // This entry supplies the temperature, the summary, the default icon code and day flag,
        // and the details for the condition list.
        HourlyForecast realTime = weatherDataList.get(0);
        int[] iconInfo;
        // With two or more hourly entries, the icon may change at a sunrise or sunset boundary.
        // With only one entry, realTime's own code and day flag are used unchanged.
        if (weatherDataList.size() >= 2 && location != null) {
            // The result is a list of DailyForecast. Its first element is treated as today and
            // gives the sunrise and sunset bounds.
            List<DailyForecast> dailys = WeatherUtils.getHourlyForecast(location);
            DailyForecast today = WeatherUtils.isNullOrEmpty(dailys) ? null : dailys.get(0);
            int currentWeatherCode = realTime.weatherCode;
            boolean isDayTime = realTime.isDay;
            if (today != null && weatherDataList.size() > 1) {
                TimeWindowState sunState = new TimeWindowState(realTime);
                HourlyForecast next = weatherDataList.get(1);
                long dayStart = today.sunrise;
                long dayEnd = today.sunset;
                // checkWindow is given the next hour and today's sunrise and sunset. The
                // startMatched and endMatched flags it leaves decide whether the current time is
                // checked below. When neither flag is set, realTime's day flag is kept.
                sunState.checkWindow(next, dayStart, dayEnd);
                if (sunState.startMatched | sunState.endMatched) {
                    Calendar current = Calendar.getInstance();
                    current.setTimeZone(location.location.timeZone);
                    // getTimeInMillis returns epoch milliseconds no matter which time zone is set,
                    // and this value is compared directly with dayStart and dayEnd.
                    long currentTime = current.getTimeInMillis();
                    // A start match only rebuilds the state when now is still before dayStart, and
                    // an end match only when now is before dayEnd. Otherwise the state from
                    // checkWindow stays.
                    if (sunState.startMatched) {
                        if (currentTime < dayStart) {
                            sunState = new TimeWindowState(realTime);
                            sunState.toggleSide(true, false);
                        }
                    } else if (currentTime < dayEnd) {
                        sunState = new TimeWindowState(realTime);
                        sunState.toggleSide(false, true);
                    }
                    // Whether or not the state was rebuilt, the icon code comes from its phase and
                    // the day flag from its atStart.
                    currentWeatherCode = sunState.phase;
                    isDayTime = sunState.atStart;

                } else {
                    isDayTime = realTime.isDay;
                }
            } else {
                isDayTime = realTime.isDay;
            }

            // Index 0 holds the weather code and index 1 holds 1 for day or 0 for night. Only
            // index 0 is read when the icon is applied below.
            iconInfo = new int[]{currentWeatherCode, isDayTime ? 1 : 0};
        } else {
            iconInfo = new int[]{realTime.weatherCode, realTime.isDay ? 1 : 0};
        }


        ((AqiBinding) binding).valueText.setText(WeatherUtils.formatTemperature(realTime.temperature));
        ((AqiBinding) binding).labelText.setText(realTime.summary);
        ((AqiBinding) binding).iconView.applyIcon(
                CommonUtils.getWeatherIconRes(iconInfo[0]),
                CommonUtils.getWeatherIconName(iconInfo[0]));

        List<DailyForecast> dailys = WeatherUtils.getHourlyForecast(
                location);
        if (!WeatherUtils.isNullOrEmpty(dailys)) {
            // Times use the 24-hour pattern when the shared WeatherHelper setting is enabled, and
            // otherwise the 12-hour pattern with an AM or PM marker. They are formatted in the
            // location's time zone, so the same instant shows as 18:05 or as 6:05 PM.
            SimpleDateFormat f = new SimpleDateFormat(((WeatherHelper) SharedConfig.sharedSettings.target).isEnabled() ? "HH:mm" : "h:mm a", Locale.US);
            f.setTimeZone(location.location.timeZone);
            DailyForecast today = dailys.get(0);
            // Sunrise, sunset, moonrise and moonset are read straight from today's forecast.
            bindTimeItem(((AqiBinding) binding).indexThree, f, R.drawable.shape_rect_orange_ff8331_r4, R.string.co_sunrise, today.sunrise);
            bindTimeItem(((AqiBinding) binding).indexFour, f, R.drawable.shape_rect_orange_ff8331_r4, R.string.co_sunset, today.sunset);
            bindTimeItem(((AqiBinding) binding).indexOne, f, R.drawable.shape_rect_blue_main_r30, R.string.co_moonrise, today.moonRise);
            bindTimeItem(((AqiBinding) binding).indexTwo, f, R.drawable.shape_rect_blue_main_r30, R.string.co_moonfall, today.moonSet);
        }

        // The current hour's details are turned into the adapter's rows. The adapter is then set
        // to show its header before it is attached to a vertical list.
        ArrayList items = ConditionsManager.buildConditionItems(realTime.details);
        DetailConditionAdapter adapter = new DetailConditionAdapter(Boolean.FALSE, false);
        adapter.showHeader = true;
        adapter.items = items;
        ((AqiBinding) binding).indexList.setLayoutManager(new LinearLayoutManager(this));
        ((AqiBinding) binding).indexList.setAdapter(adapter);
        ((AqiBinding) binding).indexContainer.setOnClickListener(new CurrentWeatherClickListener(this, 1));
        ((AqiBinding) binding).aqiValueHolder.setCityId(location.location.cityId);
        ((AqiBinding) binding).aqiValueHolder.setOnClickListener(new CurrentWeatherClickListener(this, 0));
    }

    /**
     * Fills one sun or moon row with a background drawable, a title string and a time. A time of
     * zero or less shows "--:--"; otherwise the formatter gives the time text. The value text is
     * set to 13sp when the system font scale is 1.3 or more, and to 15sp otherwise. For example, a
     * scale of 1.5 gives 13sp and a scale of 1.0 gives 15sp.
     */
    public final void bindTimeItem(i_2 binding, SimpleDateFormat format, int backgroundRes, int titleRes, long time) {
        ((ImageView) binding.f).setBackgroundResource(backgroundRes);
        ((MyMarqueeText) binding.g).setText(titleRes);
        TextView value = (TextView) binding.i;
        if (time <= 0) {
            value.setText("--:--");
        } else {
            // DateFormat.format reads a Number argument as epoch milliseconds. The forecast times
            // must therefore be in milliseconds.
            value.setText(format.format(time));
        }
        Configuration configuration = getResources().getConfiguration();
        if (configuration != null) {
            float d = configuration.fontScale;
            if (d >= 1.3f) {
                value.setTextSize(13);
            } else {
                value.setTextSize(15);
            }
        } else {
            value.setTextSize(15);
        }
    }
}
