/*
 * Shows one row per HourlyForecast in the list: time, icon, temperature, rain chance, rainfall,
 * humidity, wind speed and wind direction. Both date formats take the location's time zone in the
 * constructor, before any bind. A full bind parses each condition value and starts a one-second
 * rotation of the wind icon. A bind with payloads redraws only the colors and the slide state,
 * which applyTranslation computes from slideOffset.
 */
package app.hourly;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather.ui.parts.everyhour.EveryHourActivity;
import com.fenvaro.weather.widgets.JsonImageView;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import app.common2.ViewHelper;
import app.ui.WeatherItemBinding;
import app.weather.util.WeatherUtils;
import ui.textcolor.SelectableTextHolder;
import everyday.ViewRotationListener;
import app.context.AppContextHolder;
import model.HourlyForecast;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class HourlyWeatherAdapter extends RecyclerView.Adapter {

    /**
     * A null list gives a count of zero; each element is cast to HourlyForecast in
     * onBindViewHolder.
     */
    public final List items;
    public ViewHelper itemListener;
    public final SimpleDateFormat hourFormat;
    public final SimpleDateFormat dateFormat = WeatherUtils.getDateFormat();
    public int scrollOffset;
    /**
     * Applied at the end of every bind, full or partial, so rebound rows match the current slide
     * state.
     */
    public float slideOffset;

    @Override
    public int getItemViewType(int i) {
        // Every row reports type 1, so onCreateViewHolder always takes its default branch.
        return 1;
    }

    public HourlyWeatherAdapter(WeatherDataLoader location, List items) {
        // With Locale.US, 14:00 prints as "14" under "HH" and as "2 PM" under "h a".
        String pattern = AppContextHolder.is24Hour() ? "HH" : "h a";
        hourFormat = new SimpleDateFormat(pattern, Locale.US);
        hourFormat.setTimeZone(location.location.timeZone);
        dateFormat.setTimeZone(location.location.timeZone);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2:
                return null;
            default:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View itemView = inflater.inflate(R.layout.item_every_hour_top_weather_info_list, parent, false);
                WeatherItemBinding binding = WeatherItemBinding.bind(itemView);
                SelectableTextHolder holder = new SelectableTextHolder((LinearLayout) binding.rootView);
                holder.binding = binding;
                return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectableTextHolder h = (SelectableTextHolder) holder;

        // A new listener is attached on each bind so that it carries the position being bound now.
        h.itemView.setOnClickListener(new HourItemClickListener(this, position));
        HourlyForecast forecast = (HourlyForecast) items.get(position);

        // Set time
        String hourTime = hourFormat.format(forecast.forecastTime);
        // For the midnight hour the row shows the date instead of an hour label.
        if (WeatherUtils.isMidnightHour(hourTime, hourFormat.getTimeZone(), forecast.forecastTime)) {
            h.binding.timeText.setText(dateFormat.format(forecast.forecastTime));
        } else {
            h.binding.timeText.setText(hourTime);
        }

        // Set weather icon
        ((JsonImageView) h.binding.iconView).setIcon(forecast);

        // Set temperature
        String temp = WeatherUtils.formatTemperature(forecast.temperature);
        h.binding.tempText.setText(temp);

        // Set probability of precipitation
        String pop = AppContextHolder.conditionValue(forecast, 26);
        // A missing value becomes -1 and shows "-1%"; a value such as "37.6" is cut to 37.
        // Non-numeric text makes parseFloat throw.
        int rainPercentage = pop != null ? (int) Float.parseFloat(pop) : -1;
        String rainProp = rainPercentage + "%";
        h.binding.rainPropText.setText(rainProp);

        // Set rainfall
        String rain = AppContextHolder.conditionValue(forecast, 25);
        // Falls back to a second condition key when the first one is missing.
        if (rain == null) rain = AppContextHolder.conditionValue(forecast, 27);
        double rainfall = rain != null ? Double.parseDouble(rain) : -1;
        rainfall = WeatherUtils.roundDistance(rainfall);
        // After rounding, values below 0.001 show "0", values below 10 keep their decimals (3.4
        // stays "3.4") and larger ones are rounded to a whole number (12.6 becomes "13").
        String rainContent =
                rainfall < 0.001 ? "0" :
                        rainfall < 10 ? String.valueOf(rainfall) : String.valueOf(Math.round(rainfall));
        // Unit setting 1 appends "cm", 2 appends "in", and any other value appends "mm".
        rainContent = rainContent + (AppContextHolder.getRainfallUnit() == 1 ? "cm" : (AppContextHolder.getRainfallUnit() == 2 ? "in" : "mm"));
        ((MyMarqueeText) h.binding.rainMmText).setText(rainContent);

        // Set humidity
        String hum = AppContextHolder.conditionValue(forecast, 21);
        int humidity = hum != null ? (int) Float.parseFloat(hum) : -1;
        String humContent = humidity + "%";
        h.binding.humidityText.setText(humContent);

        // Set wind speed
        String wsp = AppContextHolder.conditionValue(forecast, 13);
        int windSpeed = WeatherUtils.convertWindSpeed(wsp != null ? Double.parseDouble(wsp) : -1);
        h.binding.windSpeedText.setText(String.valueOf(windSpeed));

        // Set wind direction
        String wind = AppContextHolder.conditionValue(forecast, 14);
        int windv = wind != null ? (int) Double.parseDouble(wind) : -1;
        // Adds 315 degrees before rotating: a reading of 90 gives a target of 405, and a missing
        // reading gives -1 + 315 = 314.
        windv += 315;
        float windVal = windv;
        // The animator runs from 0 to 1 over 1000 ms, and the listener rotates the wind icon
        // toward windVal as the value advances.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(1000);
        animator.addUpdateListener(new ViewRotationListener((AppCompatImageView) h.binding.windIcon, windVal, 1));
        animator.start();
        String windDirection = AppContextHolder.conditionValue(forecast, 15);
        if (windDirection == null) windDirection = AppContextHolder.conditionValue(forecast, 16);
        h.binding.windDirectionText.setText(windDirection);

        // Colors and translation are applied last so that they win over anything set earlier in
        // this bind.
        h.bindColors(this, position);
        applyTranslation(h.binding, slideOffset);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        SelectableTextHolder h = (SelectableTextHolder) holder;
        // A partial bind skips re-parsing and does not restart the wind animation. Without
        // payloads, the base class falls back to the full two-argument bind.
        if (payloads != null && payloads.size() > 0) {
            if (h != null) {
                h.bindColors(this, position);
                applyTranslation(h.binding, slideOffset);
            }
        } else {
            super.onBindViewHolder(h, position, payloads);
        }
    }

    public static void applyTranslation(WeatherItemBinding binding, float offset) {
        // Every detail view shares one vertical shift, equal to offset times HOURLY_MARGIN.
        float dp = offset * EveryHourActivity.HOURLY_MARGIN;
        ((AppCompatImageView) binding.windIcon).setTranslationY(dp);
        ((MyMarqueeText) binding.rainMmText).setTranslationY(dp);
        binding.rainPropText.setTranslationY(dp);
        binding.windDirectionText.setTranslationY(dp);
        binding.windSpeedText.setTranslationY(dp);
        binding.humidityText.setTranslationY(dp);

        // Fades out a little faster than the slide: offset 0 gives alpha 1, offset 0.5 gives 0.45,
        // and offsets of about 0.91 or more clamp to 0.
        float alpha = 1.0F - offset * 1.1F;
        if (alpha < 0.0F) alpha = 0.0F;
        else if (alpha > 1.0F) alpha = 1.0F;

        ((AppCompatImageView) binding.windIcon).setAlpha(alpha);
        ((MyMarqueeText) binding.rainMmText).setAlpha(alpha);
        binding.rainPropText.setAlpha(alpha);
        binding.windDirectionText.setAlpha(alpha);
        binding.windSpeedText.setAlpha(alpha);
        binding.humidityText.setAlpha(alpha);
    }
}
