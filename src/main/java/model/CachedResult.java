package model;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

import app.weather.util.WeatherUtils;

/**
 * A source's result stored under the source's key. A forecast source's value is the pair (hours,
 * days); result gives them by name.
 */
public final class CachedResult {
    public final int key;
    public final Object value;
    /**
     * The value's hours and days, or null when the value is not a forecast pair.
     */
    public final Forecasts result;

    public CachedResult(int key, Object value) {
        this.key = key;
        this.value = value;
        this.result = value instanceof Pair
                ? new Forecasts((ArrayList) ((Pair) value).first, (ArrayList) ((Pair) value).second) : null;
    }

    /**
     * All hours when count is negative; else the hours from the current one on, at most count of
     * them (0: no limit).
     */
    public ArrayList<HourlyForecast> getHourlyList(int count) {
        ArrayList<HourlyForecast> hours = new ArrayList<>(result.hourlyData);
        if (count < 0) {
            return hours;
        }
        return limit(WeatherUtils.trimFromCurrentHour(hours, 0), count);
    }

    /**
     * All days when count is negative; else the days from today on, at most count of them (0: no
     * limit).
     */
    public ArrayList<DailyForecast> getDailyList(int count) {
        ArrayList<DailyForecast> days = new ArrayList<>(result.dailyData);
        if (count < 0) {
            return days;
        }
        return limit(WeatherUtils.trimToRecent(days, 0), count);
    }

    /**
     * The current hour, or null without hours.
     */
    public HourlyForecast getHourlyForecast() {
        ArrayList<HourlyForecast> hours = getHourlyList(0);
        return hours.isEmpty() ? null : hours.get(0);
    }

    /**
     * Today, or null without days.
     */
    public DailyForecast getDailyForecast() {
        ArrayList<DailyForecast> days = getDailyList(0);
        return days.isEmpty() ? null : days.get(0);
    }

    private static ArrayList limit(List list, int count) {
        return new ArrayList(count > 0 && list.size() > count ? list.subList(0, count) : list);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }

    /**
     * The hours and days of one forecast source.
     */
    public static final class Forecasts {
        public final ArrayList<HourlyForecast> hourlyData;
        public final ArrayList<DailyForecast> dailyData;

        public Forecasts(ArrayList<HourlyForecast> hourlyData, ArrayList<DailyForecast> dailyData) {
            this.hourlyData = hourlyData;
            this.dailyData = dailyData;
        }
    }
}
