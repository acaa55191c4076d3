/*
 * Decides whether a forecast warrants one of three tips, chosen by type, and builds its text.
 * compareLists sends types 0 and 1 to checks on daily maxima and minima and any other type to an
 * hourly check; each check leaves a number in value, and the hourly one may also set the time.
 * getDescription puts value in place of "###" in a string resource, so the text reflects only what
 * the last compareLists call stored.
 */
package app.welvino;

import com.fenvaro.weather.smart.R;

import fenvaro.lib.weather.weather_data.WeatherDataModule;

import java.util.ArrayList;
import java.util.List;

import model.DailyForecast;
import model.HourlyForecast;

import weather.util.WeatherHelper;

import promotion.CommonUtils;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class PersistentConditionTip extends WeatherSummary {
    public final int type;
    /**
     * A percentage for the hourly check and a rounded ℃ figure for types 0 and 1; it stays zero
     * until compareLists writes it.
     */
    public int value;

    public PersistentConditionTip(int type) {
        this.type = type;
    }

    @Override
    public boolean compareLists(ArrayList hourlyForecasts, ArrayList dailyForecasts) {
        switch (type) {
            case 0:
                return checkHighTemp(dailyForecasts);
            case 1:
                return checkLowTemp(dailyForecasts);
            case 2:
            default:
                return checkWet24(hourlyForecasts);
        }
    }

    /**
     * More than six entries of data item 21 that pass ThresholdPredicate(3) make a match. value
     * starts at 85 and becomes 90 or 95 if a passing entry also meets predicate 4 or 5, with the
     * later test winning. For example, eight passing entries with one meeting predicate 5 give 95.
     */
    private boolean checkWet24(ArrayList<HourlyForecast> hourlyForecasts) {
        List<HourlyForecast> hours = takeFirst(24, hourlyForecasts);
        if (hours.size() < 20) return false;
        int rainValue = 85;
        final ArrayList<String> s = WeatherHelper.extractDataValues(21, hours);
        final ArrayList<String> rains = WeatherHelper.filterStrings(s, new ThresholdPredicate(3));
        // 超过6个小时满足条件时提醒，并按条件提高显示的湿度值
        if (rains.size() > 6) {
            final int temp = indexOfFirstMatch(rains, new ThresholdPredicate(4));
            if (temp >= 0) {
                rainValue = 90;
            }
            final int temp2 = indexOfFirstMatch(rains, new ThresholdPredicate(5));
            if (temp2 >= 0) {
                rainValue = 95;
            }
        }
        this.value = rainValue;
        if (rains.size() > 6) {
            // The search runs over the unfiltered list so that the index lines up with hours; with
            // no hit the tip still fires, just without a time.
            final int maxIndex = indexOfFirstMatch(s, new ThresholdPredicate(6));
            if (maxIndex >= 0) {
                setTimeMillis(hours.get(maxIndex).forecastTime);
            }
            return true;
        }
        return false;
    }

    private boolean checkHighTemp(ArrayList<DailyForecast> dailyForecasts) {
        final List<DailyForecast> forecasts = takeFirst(5, dailyForecasts);
        // 至少3天
        if (dailyForecasts.size() < 3) return false;
        // 前两天最高温都不低于38度时显示相关文案，否则隐藏
        int i = 0;
        for (final DailyForecast day : forecasts) {
            i++;
            // Only days 1 and 2 can veto the tip. value keeps the largest rounded maximum, so
            // maxima of 39.4, 38.0 and 41.6 give 42.
            if (i < 3 && day.maxTemp < 38) return false;
            this.value = Math.max(this.value, (int) Math.round(day.maxTemp));
        }
        return true;
    }

    private boolean checkLowTemp(ArrayList<DailyForecast> dailyForecasts) {
        final List<DailyForecast> forecasts = takeFirst(5, dailyForecasts);
        // 至少3天
        if (dailyForecasts.size() < 3) return false;
        // 前两天最低温都不高于按所在地纬度取的阈值时显示相关文案，否则隐藏
        double minDegree = WeatherDataModule.findCityById(dailyForecasts.get(0).cityId).location.latitude;
        // Bands are checked top down: above 70 gives -10, above 50 gives -5, above 30 gives 0,
        // above 10 gives 5, above -10 gives 10, below -40 gives 0, and -40 to -10 keeps 5.
        // Latitude 45 gives a limit of 0, so first-two-day minima of -1 and 0 both pass, since a
        // minimum equal to the limit is allowed.
        int maxTemp = 5;
        if (minDegree > 70) {
            maxTemp = -10;
        } else if (minDegree > 50) {
            maxTemp = -5;
        } else if (minDegree > 30) {
            maxTemp = 0;
        } else if (minDegree > 10) {
            maxTemp = 5;
        } else if (minDegree > 0) {
            maxTemp = 10;
        } else if (minDegree > -10) {
            maxTemp = 10;
        } else if (minDegree < -40) {
            maxTemp = 0;
        }
        this.value = (int) Math.round(forecasts.get(0).minTemp);
        int i = 0;
        for (final DailyForecast day : forecasts) {
            i++;
            if (i < 3 && day.minTemp > maxTemp) return false;
            this.value = Math.min(this.value, (int) Math.round(day.minTemp));
        }
        return true;
    }

    @Override
    public ArrayList<Integer> getItems() {
        ArrayList<Integer> integers;
        switch (type) {
            case 0:
            case 1:
                integers = CollectionsKt.arrayListOf(new Integer[]{2});
                break;
            case 2:
            default:
                integers = CollectionsKt.arrayListOf(new Integer[]{1});
                break;
        }
        return integers;
    }

    @Override
    public String getDescription() {
        return switch (type) {
            case 0 -> StringsKt.replace(CommonUtils.Companion.getStringRes(R.string.w_smart_tips_high_temp_long_time), "###", value + "℃", false);
            case 1 -> StringsKt.replace(CommonUtils.Companion.getStringRes(R.string.w_smart_tips_low_temp_long_time), "###", value + "℃", false);
            default -> StringsKt.replace(CommonUtils.Companion.getStringRes(R.string.w_smart_tips_wet_24), "###", value + "%", false);
        };
    }

    @Override
    public int getCount() {
        return switch (type) {
            case 0 -> R.string.w_smart_remind_high_temp_continue;
            case 1 -> R.string.w_smart_remind_low_temp_continue;
            default -> R.string.w_smart_remind_wet;
        };
    }

    @Override
    public int getLimit() {
        return switch (type) {
            case 0 -> 10;
            case 1 -> 11;
            default -> 7;
        };
    }
}
