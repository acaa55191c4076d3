/*
 * Binds one row per DailyForecast in the horizontal day strip: a weekday or "today" heading, the
 * date, day and night icons, a high/low temperature chart, the wind speed and an animated wind
 * arrow. Both formatters carry the city's time zone, so labels fall on the city's local day.
 * Callers keep shared state on the adapter: selectedIndex picks the row drawn in full white,
 * scrollOffset is the app bar collapse fraction applied again on every bind, and
 * highValues/lowValues feed each row's chart. A bind with a non-empty payload only recolors the
 * row, while an empty payload runs a full bindItem.
 */
package everyday;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.BaseBindingAdapter;
import app.recycler.BindingViewHolder;
import app.ui.WeatherDetailBinding;
import app.weather.util.WeatherUtils;

import trend.TrendPaint;
import androidx.viewbinding.ViewBinding;
import chart.ChartPaintBase;
import common.TextCompare;

import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import model.CurrentWeather;
import model.DailyForecast;

public final class EveryDayAdapter extends BaseBindingAdapter {
    public final SimpleDateFormat dateFormat;
    public final SimpleDateFormat timeFormat;
    /**
     * Row drawn in full white by updateTextColor; every other row gets the translucent white
     * resource.
     */
    public int selectedIndex;
    /**
     * App bar collapse fraction written by EveryDayOffsetListener; bindItem applies it again so
     * rows bound mid-collapse match the rows already on screen.
     */
    public float scrollOffset;
    /**
     * Distance in px that the lower part of a row moves down at full collapse (fraction 1).
     */
    public final float itemTravel = WeatherUtils.dpToPx(100.0f);
    /** Width of one day of the strip, in px (EveryDayActivity.DEFAULT_MARGIN). */
    public final float itemWidth;
    /**
     * Each row's TrendPaint receives the whole list together with its own position.
     */
    public ArrayList highValues;
    public ArrayList lowValues;

    public EveryDayAdapter(int itemWidth, WeatherDataLoader weatherDataLoader) {
        Calendar calendar = Calendar.getInstance();
        this.itemWidth = itemWidth;

        // timeFormat formats the dateText label and dateFormat formats the weekday heading; both
        // use the city's zone rather than the device's.
        this.timeFormat = WeatherUtils.getDateFormat();
        this.timeFormat.setTimeZone(weatherDataLoader.location.timeZone);
        this.dateFormat = WeatherUtils.getDayOfWeekFormat();
        this.dateFormat.setTimeZone(weatherDataLoader.location.timeZone);
        calendar.setTimeZone(this.dateFormat.getTimeZone());
    }

    @Override
    public final ViewBinding createBinding(Context context, ViewGroup parent) {
        return WeatherDetailBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_every_day_top_weather_info, parent, false));
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, int position, Object model) {
        boolean isCurrent;
        WeatherDetailBinding binding = (WeatherDetailBinding) viewBinding;
        DailyForecast forecast = (DailyForecast) model;
        updateTextColor(binding, position);
        SimpleDateFormat fmt = this.timeFormat;
        TextView heading = binding.weekText;
        // Only the first row can read "today", and only when its time falls on the current day in
        // the city's zone; otherwise the weekday comes from dateFormat.
        if (position == 0 && WeatherUtils.isSameDay(forecast.timeMillis, fmt.getTimeZone())) {
            heading.setText(R.string.co_today);
        } else {
            heading.setText(this.dateFormat.format(Long.valueOf(forecast.timeMillis)));
        }
        String dateLabel = fmt.format(Long.valueOf(forecast.timeMillis));
        binding.dateText.setText(dateLabel);
        binding.dayIcon.applyWeatherIcon(forecast, true);
        binding.nightIcon.applyWeatherIcon(forecast, false);
        ArrayList bars = new ArrayList();
        ChartPaintBase hBar = new TrendPaint(this.highValues, position, 0);
        ChartPaintBase lBar = new TrendPaint(this.lowValues, position, 1);
        hBar.getPrimaryPaint().setColor(getColorCompat(R.color.app_main_hight_light_color));
        lBar.getPrimaryPaint().setColor(getColorCompat(R.color.app_main_hight_light_subcolor));
        hBar.label = WeatherUtils.formatTemperature(forecast.maxTemp);
        lBar.label = WeatherUtils.formatTemperature(forecast.minTemp);
        lBar.labelPosition = 2;
        bars.add(hBar);
        bars.add(lBar);
        // The chart list is cleared before the two new layers, high then low, are added, so a
        // recycled view does not keep the previous day's layers.
        ArrayList chartItems = binding.besizerView.builderList;
        chartItems.clear();
        chartItems.addAll(bars);
        // The flag passed to the wind lookups is true for every row after the first; for the first
        // row, isFresh(forecast) decides it.
        if (position == 0) {
            isCurrent = WeatherUtils.isFresh(forecast);
        } else {
            isCurrent = true;
        }
        int windsp = WeatherUtils.convertWindSpeed(TextCompare.getWindSpeed(forecast, isCurrent));
        binding.windSpeedText.setText(String.valueOf(windsp));
        // The value of detail 14 is parsed as a float and truncated, so "45.7" gives 45. An absent
        // or empty value leaves -1, and a non-numeric one makes Float.parseFloat throw
        // NumberFormatException.
        CurrentWeather degreeEntry = TextCompare.findDetail(forecast, 14);
        String rawDegree = degreeEntry == null ? null : degreeEntry.value;
        int degree = -1;
        if (!TextUtils.isEmpty(rawDegree)) {
            float degreeVal = Float.parseFloat(rawDegree);
            degree = (int) degreeVal;
        }
        // The arrow's target angle is the parsed value plus 315: 45 gives 360 degrees, and no
        // value gives 314.
        degree = 315 + degree;
        float total = degree;
        // Each bind, including a rebind of a recycled row, starts a new one-second animator that
        // turns the arrow from 0 to that angle.
        ValueAnimator anim = ValueAnimator.ofFloat(0.0F, 1.0F);
        anim.setDuration(1000L);
        ViewRotationListener l = new ViewRotationListener(binding.windIcon, total, 0);
        anim.addUpdateListener(l);
        anim.start();
        // The wind text falls back from detail 15 to detail 16, then to an empty string, so a
        // recycled row never keeps old text.
        String windDetail = TextCompare.getDetailText(forecast, isCurrent, 15);
        if (windDetail == null) {
            windDetail = TextCompare.getDetailText(forecast, isCurrent, 16);
        }
        if (windDetail == null) {
            windDetail = "";
        }
        binding.windDirectionText.setText(windDetail);
        // Applies the current collapse fraction so a newly bound row matches its neighbours.
        applyScrollOffset(binding, this.scrollOffset);
    }

    /**
     * Recolors the weekday, date, wind texts and wind icon, but leaves the chart and the weather
     * icons unchanged. This is also the whole work of a payload rebind.
     */
    public final void updateTextColor(WeatherDetailBinding binding, int position) {
        if (position == this.selectedIndex) {
            int white = getColorCompat(R.color.white);
            binding.weekText.setTextColor(white);
            binding.dateText.setTextColor(white);
            binding.windSpeedText.setTextColor(white);
            binding.windDirectionText.setTextColor(white);
            binding.windIcon.setColorFilter(white);
        } else {
            int translucent = getColorCompat(R.color.white_B3FFFFFF);
            binding.weekText.setTextColor(translucent);
            binding.dateText.setTextColor(translucent);
            binding.windSpeedText.setTextColor(translucent);
            binding.windDirectionText.setTextColor(translucent);
            binding.windIcon.setColorFilter(translucent);
        }
    }

    /**
     * f is the collapse fraction. Alpha is 1 − 1.1f, clamped to 0..1, and the shift is itemTravel
     * × f. At f = 0.5 the alpha is 0.45, and from about f = 0.91 those views are fully
     * transparent. The heading, date and day icon do not move.
     */
    public final void applyScrollOffset(WeatherDetailBinding binding, float f) {
        float alpha = 1.0f - (1.1f * f);
        if (alpha < 0.0f) {
            alpha = 0.0f;
        }
        if (alpha > 1.0f) {
            alpha = 1.0f;
        }
        float travel = this.itemTravel * f;
        binding.besizerView.setTranslationY(travel);
        View nightIcon = binding.nightIcon;
        nightIcon.setTranslationY(travel);
        View windIcon = binding.windIcon;
        windIcon.setTranslationY(travel);
        View windDir = binding.windDirectionText;
        windDir.setTranslationY(travel);
        View windSpeed = binding.windSpeedText;
        windSpeed.setTranslationY(travel);
        binding.besizerView.setAlpha(alpha);
        nightIcon.setAlpha(alpha);
        windIcon.setAlpha(alpha);
        windDir.setAlpha(alpha);
        windSpeed.setAlpha(alpha);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        BindingViewHolder binder = (BindingViewHolder) holder;
        // A payload means only the selection or collapse state changed, so only the colors are
        // redone and the rest of the row stays as it is. EveryDayOffsetListener sends payload 1
        // here.
        if (payloads.size() > 0) {
            WeatherDetailBinding binding = (WeatherDetailBinding) binder.binding;
            DailyForecast forecast = (DailyForecast) getItem(position);
            updateTextColor(binding, position);
        } else {
            super.onBindViewHolder(binder, position, payloads);
        }
    }
}
