/*
 * Builds and fills the rows of a daily forecast list, one DailyForecast per row. The constructor
 * sets both date formats and the shared Calendar to the loader's location time zone, so the row
 * label, the day-of-month text and the weekend test all agree on which calendar day a timestamp
 * falls in. createBinding inflates the row and resolves its five required child views into a
 * DailyBinding. bindItem then casts that binding and the item back and writes the label, icon,
 * temperatures, precipitation and label color.
 */
package home.adapter;

import app.recycler.BaseBindingAdapter;
import app.ui.DailyBinding;
import androidx.viewbinding.ViewBinding;
import common.TextCompare;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather.widgets.JsonImageView;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import model.DailyForecast;
import app.weather.util.WeatherUtils;

public final class DayListAdapter extends BaseBindingAdapter {
    /**
     * Formatter from WeatherUtils.getDayOfWeekFormat(); its text goes inside the parentheses of
     * the row label.
     */
    public final SimpleDateFormat fullDateFormat;
    /**
     * Two-digit day of month in the US locale, so the 5th prints as "05"; its time zone is also
     * the zone used for the today check in bindItem.
     */
    public final SimpleDateFormat dayFormat;
    /**
     * One Calendar reused by every bind; bindItem resets it with setTime before reading the day of
     * week, so state from earlier rows does not carry over.
     */
    public final Calendar calendar;
    public DayListAdapter(final WeatherDataLoader weatherDataLoader) {
        this.fullDateFormat = WeatherUtils.getDayOfWeekFormat();
        this.dayFormat = new SimpleDateFormat("dd", Locale.US);
        this.calendar = Calendar.getInstance();
        // All three time zones must match; if only the formatters were set, the weekend color
        // would follow the device zone from Calendar.getInstance() while the text followed the
        // location zone.
        this.fullDateFormat.setTimeZone(weatherDataLoader.location.timeZone);
        this.dayFormat.setTimeZone(weatherDataLoader.location.timeZone);
        this.calendar.setTimeZone(weatherDataLoader.location.timeZone);
    }

    /**
     * Looks up each required child in order and returns a DailyBinding only when all five exist.
     * The variable id holds the ID of the latest lookup, so the exception names the first missing
     * view; e.g. if tv_max_temp is absent, id is R.id.tv_max_temp when control reaches the throw.
     */
    @Override
    public final ViewBinding createBinding(final Context context, final ViewGroup parent) {
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_main_day_list_view, parent, false);
        int id = R.id.iv_day_weather_icon;
        final JsonImageView ivDayWeatherIcon = ViewBindings.findChildViewById(view, id);
        if (ivDayWeatherIcon != null) {
            id = R.id.tv_date_week;
            final MyMarqueeText tvDateWeek = ViewBindings.findChildViewById(view, id);
            if (tvDateWeek != null) {
                id = R.id.tv_max_temp;
                final AppCompatTextView tvMaxTemp = ViewBindings.findChildViewById(view, id);
                if (tvMaxTemp != null) {
                    id = R.id.tv_min_temp;
                    final AppCompatTextView tvMinTemp = ViewBindings.findChildViewById(view, id);
                    if (tvMinTemp != null) {
                        id = R.id.tv_rain_prop;
                        final AppCompatTextView tvRainProp = ViewBindings.findChildViewById(view, id);
                        if (tvRainProp != null) {
                            return new DailyBinding((FrameLayout) view, ivDayWeatherIcon, tvDateWeek, tvMaxTemp, tvMinTemp, tvRainProp);
                        }
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Requires bindings made by createBinding and items that are DailyForecast objects; any other
     * type throws ClassCastException at the casts.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public final void bindItem(final ViewBinding activityBinding, final int position, final Object object) {
        final DailyBinding dailyBinding = (DailyBinding) activityBinding;
        final DailyForecast dailyForecast = (DailyForecast) object;

        // Only the first row can read as today, and only when its timestamp falls on the current
        // day in the location zone; every other row shows day of month plus the other format in
        // parentheses, e.g. "05(" + weekday text + ")".
        if (position == 0 && WeatherUtils.isSameDay(dailyForecast.timeMillis, this.dayFormat.getTimeZone())) {
          dailyBinding.descriptionMarquee.setText(R.string.co_today);
        } else {
         dailyBinding.descriptionMarquee .setText(
                    this.dayFormat.format(dailyForecast.timeMillis) + "(" + this.fullDateFormat.format(dailyForecast.timeMillis) + ")");
        }
       dailyBinding.iconView.setIcon(dailyForecast);
     dailyBinding.highTempText.setText(WeatherUtils.formatTemperatureUnit(dailyForecast.maxTemp));
      dailyBinding.lowTempText.setText(WeatherUtils.formatTemperatureUnit(dailyForecast.minTemp));
        // The first row passes WeatherUtils.isFresh(...) as the second argument to
        // getPrecipitation, while every later row passes true; a percent sign is appended to the
        // result.
        if (position == 0) {
            dailyBinding.dateText.setText(TextCompare.getPrecipitation(dailyForecast, WeatherUtils.isFresh(dailyForecast)) + "%");
        } else {
            dailyBinding.dateText.setText(TextCompare.getPrecipitation(dailyForecast, true) + "%");
        }
        // The day of week is read in the location zone; Saturday and Sunday get the highlight
        // color and other days the main text color, and both branches set a color so no earlier
        // color stays on the view.
        final Date dt = new Date(dailyForecast.timeMillis);
        this.calendar.setTime(dt);
        final int w = this.calendar.get(Calendar.DAY_OF_WEEK);
        final TextView tv_week = dailyBinding.descriptionMarquee;
        if (w == Calendar.SATURDAY || w == Calendar.SUNDAY) {
            tv_week.setTextColor(getColorCompat(R.color.app_main_hight_light_color));
        } else {
            tv_week.setTextColor(getColorCompat(R.color.app_main_text_color));
        }
    }
}
