/*
 * Builds and fills the columns of a ten-day trend chart, one DailyForecast per column. Each bind
 * sizes the column to itemWidth and trims the outer icon margin of the first and last columns. It
 * then loads two TrendPaint series built from the shared maxTemps and minTemps lists into the
 * column's BesizerView, and picks a weekday color, a weather icon and an icon background. Only the
 * first column can switch from the day icon to the night icon. There is no constructor, so the
 * caller must assign every field before the first bind.
 */
package home.adapter;

import app.ui.BesizerMarqueeBinding;
import androidx.viewbinding.ViewBinding;
import chart.ChartPaintBase;
import trend.TrendPaint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather.widgets.besizer.BesizerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import model.DailyForecast;
import app.weather.util.WeatherUtils;

public final class TenDaysTrendAdapter extends app.recycler.BaseBindingAdapter {
    /**
     * Both lists span all columns; each TrendPaint receives a whole list plus this column's
     * position.
     */
    public ArrayList minTemps;
    public ArrayList maxTemps;
    /**
     * Column width applied on every bind and truncated by the int cast, e.g. 72.9 becomes 72.
     */
    public float itemWidth;
    /**
     * Formats the column's date label; it stays null until assigned, so a bind before assignment
     * throws NullPointerException.
     */
    public SimpleDateFormat dateFormat;
    /**
     * Reused for every column and reset with setTime on each bind; its time zone is whatever the
     * assigned instance carries.
     */
    public Calendar calendar;


    /**
     * Resolves the chart, icon and week views in order; id tracks the last ID tried, so the
     * exception names the first missing view.
     */
    @Override
    public final ViewBinding createBinding(final Context context, final ViewGroup parent) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_main_ten_days_trend_list_view, parent, false);
        int id = R.id.basizer_view;
        final BesizerView besizerView = ViewBindings.findChildViewById(view, id);
        if (besizerView != null) {
            id = R.id.iv_state;
            final AppCompatImageView ivState = ViewBindings.findChildViewById(view, id);
            if (ivState != null) {
                id = R.id.tv_week;
                final MyMarqueeText tvWeek = ViewBindings.findChildViewById(view, id);
                if (tvWeek != null) {
                    return new BesizerMarqueeBinding((LinearLayout) view, besizerView, ivState, tvWeek);
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindItem(final ViewBinding binding, final int position, final Object object) {
        final BesizerMarqueeBinding besizerMarqueeBinding = (BesizerMarqueeBinding) binding;
        final DailyForecast dailyForecast = (DailyForecast) object;

        besizerMarqueeBinding.marquee.setText(this.dateFormat.format(dailyForecast.timeMillis));
        // The cast to RecyclerView.LayoutParams requires the root to be laid out by a
        // RecyclerView; the width is set again on every bind.
        ViewGroup.LayoutParams layoutParams = (RecyclerView.LayoutParams) besizerMarqueeBinding.rootView.getLayoutParams();
        layoutParams.width = (int) this.itemWidth;
        besizerMarqueeBinding.rootView.setLayoutParams(layoutParams);
        layoutParams = (LinearLayout.LayoutParams) besizerMarqueeBinding.icon.getLayoutParams();
        // The first column loses its left icon margin and the last column its right one; with a
        // single item only the left margin is zeroed, because position 0 matches the first branch.
        if (position == 0) {
            ((LinearLayout.LayoutParams) layoutParams).leftMargin = 0;
        } else if (position == this.getItemCount() - 1) {
            ((LinearLayout.LayoutParams) layoutParams).rightMargin = 0;
        }

        besizerMarqueeBinding.icon.setLayoutParams(layoutParams);

        final ArrayList paintList = new ArrayList();
        // Max temps are drawn as series 0 and min temps as series 1 at this position. The min
        // series gets its label below the dot (label position 2).
        final ChartPaintBase paintBase0 = new TrendPaint(this.maxTemps, position, 0);
        final ChartPaintBase paintBase1 = new TrendPaint(this.minTemps, position, 1);
        // Labels come from this forecast's own temperatures, while the curves come from the shared
        // lists.
        paintBase0.label = WeatherUtils.formatTemperature(dailyForecast.maxTemp);
        paintBase1.label = WeatherUtils.formatTemperature(dailyForecast.minTemp);
        paintBase1.labelPosition = 2;
        paintList.add(paintBase0);
        paintList.add(paintBase1);
        // Clearing first means the column shows only this bind's two series.
        besizerMarqueeBinding.besizer.builderList.clear();
        besizerMarqueeBinding.besizer.builderList.addAll(paintList);

        // Starts from the day icon; for the first column, if WeatherUtils.isFresh is false, the
        // night icon is used and isKepTime becomes false, which later forces the gray background.
        int weatherCode = dailyForecast.dayIcon;
        boolean isKepTime = true;
        final boolean isModifyDaily = position == 0;

        if (isModifyDaily) {
            final boolean isFresh = WeatherUtils.isFresh(dailyForecast);
            if (!isFresh) {
                weatherCode = dailyForecast.nightIcon;
                isKepTime = isFresh;
            }
        }

        // 处理星期颜色
        final Date dt = new Date(dailyForecast.timeMillis);
        this.calendar.setTime(dt);
        final int w = this.calendar.get(Calendar.DAY_OF_WEEK);
        final TextView tv_week = besizerMarqueeBinding.marquee;

        // Only weekday columns clear the root background; weekend columns keep whatever background
        // the root already has.
        if (w == Calendar.SATURDAY || w == Calendar.SUNDAY) {
            tv_week.setTextColor(getColorCompat(R.color.app_main_hight_light_color));
        } else {
            besizerMarqueeBinding.rootView.setBackground(null);
            tv_week.setTextColor(getColorCompat(R.color.app_main_text_color));
        }

        // 天气图标
        int drawableResId = 0;
        // Only codes 6–10 get a drawable, e.g. code 9 shows the lightning image; any other code
        // leaves drawableResId at 0, and the image is cleared with a null drawable.
        switch (weatherCode) {
            case 10:
                drawableResId = R.drawable.ic_weather_10_ice_pellets;
                break;
            case 6:
                drawableResId = R.drawable.ic_weather_10_rain;
                break;
            case 8:
                drawableResId = R.drawable.ic_weather_10_snow;
                break;
            case 7:
            case 9:
                drawableResId = R.drawable.ic_weather_10_lightning;
                break;
        }

        if (drawableResId != 0) {
            besizerMarqueeBinding.icon.setImageResource(drawableResId);
        } else {
            besizerMarqueeBinding.icon.setImageDrawable(null);
        }

        // 天气图标容器背景
        if (isKepTime) {
            // Codes 2 and 4 give level 3, codes 5–11, 13 and 14 give level 2, and any other code
            // gives level 1; e.g. code 13 gives level 2 and R.color.yellow_f6efbb. Level 3 and the
            // non-kept case both use R.color.gray_light_e6e6e6.
            int bgLevel = 1;
            switch (weatherCode) {
                case 2:
                case 4:
                    bgLevel = 3;
                    break;
                case 13:
                case 14:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                    bgLevel = 2;
                    break;
            }

            if (bgLevel == 1) {
                besizerMarqueeBinding.icon.setBackgroundResource(R.color.yellow_ffeb00);
            } else if (bgLevel == 2) {
                besizerMarqueeBinding.icon.setBackgroundResource(R.color.yellow_f6efbb);
            } else if (bgLevel == 3) {
                besizerMarqueeBinding.icon.setBackgroundResource(R.color.gray_light_e6e6e6);
            }
        } else {
            besizerMarqueeBinding.icon.setBackgroundResource(R.color.gray_light_e6e6e6);
        }
    }

}
