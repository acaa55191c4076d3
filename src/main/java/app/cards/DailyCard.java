/*
 * Two-row card for today and tomorrow. bindData needs at least two recent daily entries; it sets
 * up date and weekday formats in the city's time zone and fills one row per day. Each row shows
 * labels, an icon and day or night text. It also shows the converted high and low with their
 * change from the previous entry in the full list, plus precipitation and wind, and it opens the
 * day detail on click.
 */
package app.cards;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.config.SharedConfig;
import app.ui.PairedTabsBinding;
import app.ui.WeatherDetailBinding2;
import app.weather.util.WeatherUtils;
import androidx.viewbinding.ViewBinding;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import common.TextCompare;
import model.DailyForecast;
import text.TextBuilder;
import strings.MsnUrlBuilder;
import weather.util.WeatherHelper;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather.widgets.JsonImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 每天的天气卡片
 */
public final class DailyCard extends CardViewHolder {

    public DailyCard(@NonNull final ViewBinding main) {
        super(main);
    }

    @Override
    public final void bindData(int i, WeatherDataLoader wdl) {
        ArrayList currentEntries = wdl.copySubList();
        List recentEntries = WeatherUtils.trimToRecent(currentEntries, 2);
        // Fewer than two recent entries leaves both rows as they were.
        if (!WeatherUtils.isNullOrEmpty(recentEntries) && recentEntries.size() >= 2) {
            timeFormat = WeatherUtils.getDateFormat();
            timeFormat.setTimeZone(wdl.location.timeZone);
            // dayFormat is not created here, so it must already be set before bind.
            dayFormat.setTimeZone(wdl.location.timeZone);
            PairedTabsBinding tb = (PairedTabsBinding) super.binding;

            // 填充今天
            bindDayRow(0, tb.firstTab, currentEntries, (DailyForecast) recentEntries.get(0));

            // 填充明天
            bindDayRow(1, tb.secondTab, currentEntries, (DailyForecast) recentEntries.get(1));
        }
    }

    @Override
    public final void initViews(final @NonNull ViewBinding main) {
        PairedTabsBinding main2 = (PairedTabsBinding) main;
    }

    public final void bindDayRow(
            final int index,
            final WeatherDetailBinding2 row,
            final ArrayList recentEntries,
            final DailyForecast entry
    ) {
        row.dayDetailText.setText(index == 0 ? R.string.co_today : R.string.co_tomorrow);
        String dateText = timeFormat.format(Long.valueOf(entry.timeMillis));
        row.dayDateText.setText(dateText);

        String weekText = "(" + dayFormat.format(Long.valueOf(entry.timeMillis)) + ")";
        row.dayWeekText.setText(weekText);

        ((JsonImageView) row.weatherIcon).setIcon(entry);

        // 白天天气或夜间天气文本
        boolean isDay = index == 0 ? WeatherUtils.isFresh(entry) : true;
        String detail = isDay ? entry.dayText : entry.nightText;
        ((MyMarqueeText) row.weatherDetailText).setText(detail);

        // 最高温度
        String hi = String.valueOf(WeatherUtils.convertTemperature(entry.maxTemp));
        ((AppCompatTextView) row.maxTempValueText).setText(hi);
        // 最低温度
        String lo = String.valueOf(WeatherUtils.convertTemperature(entry.minTemp));
        ((AppCompatTextView) row.minTempValueText).setText(lo);

        // 温度单位
        String ts = ((WeatherHelper) SharedConfig.sharedSettings.target).getTimeFormat() == 0 ? "\u2103" : "\u2109";

        // 查找前一条目（匹配到第一条时为 null）
        DailyForecast recent = null;
        // The counter advances only when the loop continues, so a match at position k leaves k -
        // 1: for [d0, d1, d2] and entry d1 it ends at 0 and picks d0. A match at position 0 gives
        // -1 and no previous entry. No match at all gives size - 1, which picks the last entry.
        // Entries with a null id are counted but never match.
        int previousIndex = -1;
        for (Iterator it = recentEntries.iterator(); it.hasNext(); ++previousIndex) {
            DailyForecast entry2 = (DailyForecast) it.next();
            String key = entry2.id;
            if (key != null) {
                if (key.equals(entry.id))
                    break;
            }
        }
        if (previousIndex >= 0 && previousIndex < recentEntries.size())
            recent = (DailyForecast) recentEntries.get(previousIndex);

        // 获取高低温差
        String diffHigh;
        String diffLow;
        if (recent == null) {
            diffHigh = "--";
            diffLow = "--";
        } else {
            // Differences use converted values: highs of 25 and 23 give 2, which is passed to
            // concat with "+"; a difference of -1 prints as "-1".
            int difference1 = WeatherUtils.convertTemperature(entry.maxTemp) - WeatherUtils.convertTemperature(recent.maxTemp);
            diffHigh = difference1 >= 0 ? TextBuilder.concat(difference1, "+") : String.valueOf(difference1);
            int difference2 = WeatherUtils.convertTemperature(entry.minTemp) - WeatherUtils.convertTemperature(recent.minTemp);
            diffLow = difference2 >= 0 ? TextBuilder.concat(difference2, "+") : String.valueOf(difference2);
        }

        // 文本格式：℃[+2] -- 最高温度
        String hiText = MsnUrlBuilder.join(ts, "[", diffHigh, "]");
        ((AppCompatTextView) row.maxTempUnitText).setText(hiText);

        // 文本格式：℃[-1] -- 最低温度
        String loText = ts + "[" + diffLow + "]";
        ((AppCompatTextView) row.minTempUnitText).setText(loText);

        // 设置降雨概率
        TextView rainText = (TextView) row.rainText;
        String percent = TextCompare.getPrecipitation(entry, isDay) + "%";
        rainText.setText(percent);

        // 设置风速
        TextView windText = (TextView) row.windText;
        String speed = WeatherUtils.formatWindSpeed(TextCompare.getWindSpeed(entry, isDay));
        windText.setText(speed);

        // 点击
        ForecastClickListener listener = new ForecastClickListener(this, entry, 1);
        row.container.setOnClickListener(listener);
    }

    public SimpleDateFormat dayFormat;
    /**
     * Replaced with a fresh date format on each bind that has two entries.
     */
    public SimpleDateFormat timeFormat;
}
