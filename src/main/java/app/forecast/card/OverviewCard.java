/*
 * Renders the overview card from the current hourly forecast. It uses the same 48-entry, 24-hour
 * check as the hourly card. Unlike the list cards, bind shows detailView and hides contentView. It
 * then fills the temperature, summary, a weather icon and four stat rows: high/low, rain chance,
 * wind and visibility. bindStat and applyColors each handle a single row. applyTint runs
 * applyColors on all four rows with the base and secondary colors. When data is missing or status
 * is 1, the card shows "--" and the loading title.
 */
package app.forecast.card;

import com.fenvaro.weather.R;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.model.i_2;

import app.card.ViewFinder;

import com.fenvaro.common.component.widgets.view.LottieAnimationImageView;

import java.util.ArrayList;

import model.CachedResult;
import model.DailyForecast;
import model.HourlyForecast;

import app.databinding.WeatherCardBinding;
import model.BaseItem;

import app.activity.DataSourceItem;
import app.base.BaseActivity;
import app.config.SharedConfig;
import app.dispatch4.TaskHandler;
import promotion.CommonUtils;
import app.weather.util.WeatherUtils;
import app.context.AppContextHolder;
import weather.util.WeatherHelper;

public final class OverviewCard extends ViewFinder {
    @Override
    public final int getTitleRes() {
        return R.string.co_overview;
    }

    @Override
    public final boolean hasData(CachedResult cachedResult) {
        if (cachedResult == null || cachedResult.result == null || cachedResult.result.hourlyData == null) {
            return false;
        }
        ArrayList<HourlyForecast> hourlyForecasts = cachedResult.getHourlyList(-1);
        if (hourlyForecasts.size() < 48) {
            return false;
        }
        HourlyForecast hourlyForecast = cachedResult.getHourlyForecast();
        // valid for 24 hours
        return hourlyForecast != null && Math.abs(System.currentTimeMillis() - hourlyForecast.forecastTime) < 86400000L;
    }

    @Override
    public final void bind(WeatherCardBinding binding, CachedResult cachedResult, int status, BaseItem viewData) {
        ConstraintLayout overviewLayout = binding.detailView;
        // The overview panel is the detail view, so the list content view is hidden.
        overviewLayout.setVisibility(View.VISIBLE);
        binding.contentView.setVisibility(View.GONE);
        ((ConstraintLayout) binding.errorLayout).setVisibility(View.GONE);

        boolean hasData = hasData(cachedResult);

        TextView valueText = (TextView) binding.valueText;
        TextView titleText = (TextView) binding.titleText;
        ConstraintLayout detailLayout = (ConstraintLayout) binding.detailLayout;
        if (hasData && status != 1) {
            detailLayout.setVisibility(View.VISIBLE);
            HourlyForecast hourlyForecast = cachedResult.getHourlyForecast();
            String temperature = WeatherUtils.formatTemperatureUnit(hourlyForecast.temperature);
            valueText.setText(temperature);
            String summary = hourlyForecast.summary;
            titleText.setText(summary);
            TaskHandler settingsHolder = SharedConfig.sharedSettings;
            WeatherHelper settings = (WeatherHelper) settingsHolder.target;
            int weatherCode = hourlyForecast.weatherCode;
            String jsonAnim;
            // Settings kind 0 builds a Lottie asset path of the form anim/<icon name>.json; any
            // other kind yields null and falls back to a static image.
            switch (settings.getKind()) {
                case 0:
                    jsonAnim = "anim/" + CommonUtils.getWeatherIconName(weatherCode) + ".json";
                    break;
                default:
                    jsonAnim = null;
                    break;
            }
            boolean canAnim = !TextUtils.isEmpty(jsonAnim);
            LottieAnimationImageView iconView = (LottieAnimationImageView) (binding.animationView);
            if (!canAnim) {
                int defaultRes;
                // Kind is read again here; any non-zero kind gets the ic_warning drawable.
                switch (((WeatherHelper) settingsHolder.target).getKind()) {
                    case 0:
                        defaultRes = CommonUtils.getWeatherIconRes(weatherCode);
                        break;
                    default:
                        defaultRes = R.drawable.ic_warning;
                        break;
                }
                iconView.setImageResource(defaultRes);
            } else {
                iconView.setJsonAnimBean(jsonAnim);
                iconView.playAnimation();
            }

            Animation slide = AnimationUtils.loadAnimation(binding.container.getContext(), R.anim.item_animation_from_bottom);
            LayoutAnimationController controller = new LayoutAnimationController(slide);
            controller.setDelay(0.1f);
            controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
            overviewLayout.setLayoutAnimation(controller);

            // The high/low text is max then min joined by "/", and becomes "--" when dailyData is
            // null or there is no current daily forecast.
            String highAndLow = null;
            DailyForecast dailyForecast = null;
            if (cachedResult.result.dailyData != null) {
                dailyForecast = cachedResult.getDailyForecast();
            }
            if (dailyForecast != null) {
                highAndLow = WeatherUtils.formatTemperature(dailyForecast.maxTemp) + "/" + WeatherUtils.formatTemperature(dailyForecast.minTemp);
            }
            highAndLow = highAndLow != null ? highAndLow : "--";
            StringBuilder temperatureUnit = new StringBuilder();
            // Temperature unit 0 labels the row "C"; any other value labels it "F".
            if (AppContextHolder.getTemperatureUnit() == 0) {
                temperatureUnit.append("C");
            } else {
                temperatureUnit.append("F");
            }
            bindStat(((i_2) (binding.feelsLikeItem)), R.drawable.ic_data_010_feels_like_temp, highAndLow, temperatureUnit.toString());
            String probOfPrecipitation = AppContextHolder.conditionValue(hourlyForecast, 26);
            // -1 marks a missing value; the string is parsed as a float and truncated, so "37.8"
            // shows as 37.
            int pop = -1;
            if (probOfPrecipitation != null) {
                pop = (int) Float.parseFloat(probOfPrecipitation);
            }
            bindStat(((i_2) (binding.rainItem)), R.drawable.ic_data_026_rain_probability, pop < 0 ? "--" : String.valueOf(pop), "%");

            String windString = AppContextHolder.conditionValue(hourlyForecast, 13);
            // -1 marks a missing value; any negative speed, parsed or not, shows "--".
            double windSpeed = -1.0d;
            if (windString != null) {
                windSpeed = Double.parseDouble(windString);
            }
            bindStat(((i_2) (binding.windItem)), R.drawable.ic_data_013_wind_speed, windSpeed < 0 ? "--" : String.valueOf(WeatherUtils.convertWindSpeed(windSpeed)), WeatherUtils.getSpeedUnit());
            String visibilityString = AppContextHolder.conditionValue(hourlyForecast, 22);
            // Example: 16 km with a non-1 unit gives 16 / 1.609 ≈ 9.94, rounded to 10 miles.
            double visibility = -1.0d;
            if (visibilityString != null) {
                visibility = Double.parseDouble(visibilityString);
            }
            // visibility unit 1 is kilometres, otherwise the value is converted to miles
            bindStat(((i_2) binding.visibilityItem), R.drawable.ic_data_022_visibility, visibility < 0 ? "--" : AppContextHolder.getVisibilityUnit() == 1 ? String.valueOf(Math.round(visibility)) : String.valueOf(Math.round(visibility / 1.609f)), AppContextHolder.getVisibilityUnit() == 1 ? "km" : "miles");
        } else {
            // The loading state keeps the panel visible but hides the stat rows.
            valueText.setText("--");
            titleText.setText(R.string.fenvaro_loading);
            detailLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills one stat row: the icon resource goes to the view cast from f, and the value and unit
     * go to the text views cast from i and g.
     */
    public static void bindStat(i_2 statView, int iconRes, String value, String unit) {
        ((AppCompatImageView) statView.f).setImageResource(iconRes);
        ((TextView) statView.i).setText(value);
        ((TextView) statView.g).setText(unit);
    }

    @Override
    public final void applyTint(Context context, WeatherCardBinding binding, int baseTextColorRes, int moreTextColorRes, BaseItem viewData) {
        // The base color goes to the main value and the stat values; the secondary color goes to
        // the title, the stat units and the divider.
        int color = context.getResources().getColor(baseTextColorRes);
        int colorSecondary = context.getResources().getColor(moreTextColorRes);

        ((TextView) (binding.valueText)).setTextColor(color);
        ((TextView) (binding.titleText)).setTextColor(colorSecondary);

        i_2 feelsLikeItem = (i_2) (binding.feelsLikeItem);
        applyColors(feelsLikeItem, color, colorSecondary, viewData);
        i_2 rainItem = (i_2) (binding.rainItem);
        applyColors(rainItem, color, colorSecondary, viewData);
        i_2 windItem = (i_2) (binding.windItem);
        applyColors(windItem, color, colorSecondary, viewData);
        i_2 visibilityItem = (i_2) (binding.visibilityItem);
        applyColors(visibilityItem, color, colorSecondary, viewData);

        ((View) (binding.divider)).setBackgroundColor(colorSecondary);
    }

    /**
     * Colors one stat row. When viewData is given, it must be a DataSourceItem, and its activity's
     * resources supply the icon tint.
     */
    public static void applyColors(i_2 statView, int baseTextColor, int moreTextColor, BaseItem viewData) {
        ((TextView) statView.i).setTextColor(baseTextColor);
        ((TextView) statView.g).setTextColor(moreTextColor);
        if (viewData != null) {
            BaseActivity baseActivity = ((DataSourceItem) viewData).activity;
            int color = baseActivity.getResources().getColor(R.color.white_FFFFFF);
            // The filter is applied only when the resolved color is not Color.TRANSPARENT.
            if (color != Color.TRANSPARENT)
                ((AppCompatImageView) statView.f).setColorFilter(baseActivity.getResources().getColor(R.color.white_FFFFFF));
        }
    }
}
