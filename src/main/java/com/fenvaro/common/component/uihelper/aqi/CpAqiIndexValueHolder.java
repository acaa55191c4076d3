/*
 * Small badge that shows a city's current AQI with a background and icon tint chosen by AQI band.
 * refresh looks up the city's cached current data by cityId, hides the badge when cityId is -1 or
 * the data is null or has a negative AQI, and otherwise sets the number and calls updateColors.
 * The view refreshes on attach and keeps an AqiValueObserver in AppRegistry until detach;
 * setCityId re-runs refresh and setLeafColorFromAqi re-runs the coloring.
 */
package com.fenvaro.common.component.uihelper.aqi;

import com.fenvaro.weather.R;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.state.AppRegistry;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

import java.util.Objects;

import model.CurrentData;

import app.weather.aqi.AqiValueObserver;

public class CpAqiIndexValueHolder extends FrameLayout {
    /**
     * When true, the icon takes its AQI band's color; when false, it is tinted white.
     */
    public boolean leafColor = false;

    public final View valueLayout;
    public final AppCompatImageView icon;
    public final AppCompatTextView valueText;

    /**
     * -1 hides the badge; the value is 0 until setCityId runs.
     */
    public int cityId;
    public final AqiValueObserver observer = new AqiValueObserver(this);

    /**
     * Last data applied; refresh compares against it to skip resetting the text and visibility.
     */
    public CurrentData weatherData;

    public CpAqiIndexValueHolder(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        View inflate = LayoutInflater.from(this.getContext())
                .inflate(R.layout.layout_aqi_value, this, false);

        addView(inflate);
        valueLayout = inflate.findViewById(R.id.holder_aqi_value_layout);
        icon = inflate.findViewById(R.id.holder_aqi_value_iv);
        valueText = inflate.findViewById(R.id.holder_aqi_value_tv);
    }

    public final void updateColors() {
        if (weatherData == null)
            return;

        // The AQI is truncated toward zero before banding, so 50.9 counts as 50 and lands in the
        // first band.
        int aqi = (int) weatherData.aqi;
        // The bands are up to 50, 51–100, 101–150, 151–200, 201–250 and above 250, each upper
        // bound inclusive; for example, 120 picks bg_line_air_3, and any negative value picks the
        // first band.
        valueLayout.setBackgroundResource(
                aqi <= 50 ? R.drawable.bg_line_air_1 :
                        aqi <= 100 ? R.drawable.bg_line_air_2 :
                                aqi <= 150 ? R.drawable.bg_line_air_3 :
                                        aqi <= 200 ? R.drawable.bg_line_air_4 :
                                                aqi <= 250 ? R.drawable.bg_line_air_5 :
                                                        R.drawable.bg_line_air_6);

        if (leafColor) {
            // The same band limits pick the tint; for example, 180 gives color_air_4.
            int color = aqi <= 50 ? R.color.color_air_1 :
                    aqi <= 100 ? R.color.color_air_2 :
                            aqi <= 150 ? R.color.color_air_3 :
                                    aqi <= 200 ? R.color.color_air_4 :
                                            aqi <= 250 ? R.color.color_air_5 :
                                                    R.color.color_air_6;

            icon.setColorFilter(getResources().getColor(color));
        } else {
            icon.setColorFilter(Color.WHITE);
        }
    }

    /**
     * Sets the background directly; the next updateColors call replaces it with the band drawable.
     */
    public void setAqiBackground(int res) {
        valueLayout.setBackgroundResource(res);
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
        // Reloads data for the new city at once, even while the view is detached.
        refresh();
    }

    public void setLeafColorFromAqi(boolean isLeaf) {
        leafColor = isLeaf;
        updateColors();
    }

    public final void refresh() {
        // -1 hides the badge and skips the data lookup.
        if (this.cityId == -1) {
            valueLayout.setVisibility(View.GONE);
            return;
        }

        WeatherDataLoader loader = WeatherDataModule.findCityById(this.cityId);
        // For an unknown city the badge is left exactly as it was.
        if (loader == null) {
            return;
        }

        CurrentData current = (CurrentData) loader.getCurrentDataCache();
        // With the same data as before, only the colors are reapplied, which picks up a changed
        // leafColor; when both are null, updateColors returns at once.
        if (Objects.equals(weatherData, current)) {
            updateColors();
            return;
        }

        weatherData = current;
        // A negative AQI hides the badge, so -1 shows nothing while 0 shows "0".
        if (current != null && current.aqi >= 0.0) {
            valueLayout.setVisibility(View.VISIBLE);
            // The text is the truncated whole number; for example, 87.6 displays as 87.
            valueText.setText(String.valueOf((int) current.aqi));
            updateColors();
        } else {
            valueLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Refreshes before registering so the badge is current even if no change notice arrives.
        refresh();
        AppRegistry.listeners.add(observer);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Paired with the add in onAttachedToWindow, so the observer is registered only while the
        // view is attached.
        AppRegistry.listeners.remove(observer);
    }
}
