/*
 * Flags an hourly window for a wind tip and records the first matching hour and its raw value.
 * compareLists reads data item 17 from each hour and tries ComparisonPredicate 0 and then 1; the
 * first hit sets the time and windSpeed, which getDescription puts into the text with a KMH
 * suffix.
 */
package app.welvino;

import com.fenvaro.weather.smart.R;

import java.util.ArrayList;
import java.util.List;

import model.DailyForecast;
import model.HourlyForecast;

import weather.util.WeatherHelper;

import promotion.CommonUtils;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class StrongWindTip extends WeatherSummary {
    public String windSpeed;

    @Override
    public boolean compareLists(ArrayList hourlyForecasts, ArrayList dailyForecasts) {
        final List<HourlyForecast> hours = takeFirst(47, hourlyForecasts);
        if (hours.size() < 20) return false;
        final ArrayList<String> allWindSpeeds = WeatherHelper.extractDataValues(17, hours);
        // Predicate 0 is tried on every hour before predicate 1 is tried at all, so a later hour
        // matching 0 beats an earlier hour matching 1.
        int index = indexOfFirstMatch(allWindSpeeds, new ComparisonPredicate(this, 0));
        if (index >= 0) {
            setTimeMillis(hours.get(index).forecastTime);
            windSpeed = allWindSpeeds.get(index);
            return true;
        }
        final ArrayList<String> speeds = WeatherHelper.extractDataValues(17, hours);
        index = indexOfFirstMatch(speeds, new ComparisonPredicate(this, 1));
        if (index >= 0) {
            setTimeMillis(hours.get(index).forecastTime);
            windSpeed = speeds.get(index);
            return true;
        }
        return false;
    }

    @Override
    public ArrayList<Integer> getItems() {
        return CollectionsKt.arrayListOf(new Integer[]{1, 5});
    }

    @Override
    public String getDescription() {
        String windSpeed = this.windSpeed;
        // Before any match, windSpeed is null and the text falls back to 55.
        if (windSpeed == null) {
            windSpeed = String.valueOf(55);
        }
        return StringsKt.replace(CommonUtils.Companion.getStringRes(R.string.w_smart_tips_strong_wind), "###", windSpeed + "KMH", false);
    }

    @Override
    public int getCount() {
        return R.string.w_smart_remind_strong_wind;
    }

    @Override
    public int getLimit() {
        return 5;
    }
}
