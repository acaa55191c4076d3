package model;

import java.util.ArrayList;

/**
 * One day of forecast. Times are ms; weather codes are the app's condition types 1-14.
 */
public final class DailyForecast implements TimedEntry {
    public final int cityId;
    /**
     * The day's id among the forecasts: its city and its local midnight (the daily screen opens at
     * the day with this id).
     */
    public final String id;
    /**
     * Local midnight of the day.
     */
    public final long timeMillis;
    /**
     * When the data was fetched (the cache file time).
     */
    public final long updateTime;
    public final long sunrise;
    public final long sunset;
    public final long moonRise;
    public final long moonSet;
    public final double minTemp;
    public final double maxTemp;
    public final boolean estimated;
    public final int dayIcon;
    public final int nightIcon;
    public final String dayText;
    public final String nightText;
    public final double precipProbability;
    public final String headline;
    public final ArrayList details;
    public final Object extra;

    public DailyForecast(int cityId, long timeMillis, long updateTime, long sunrise, long sunset, long moonRise,
                         long moonSet, double minTemp, double maxTemp, boolean estimated, int dayIcon, int nightIcon,
                         String dayText, String nightText, double precipProbability, String headline,
                         ArrayList details, Object extra) {
        this.cityId = cityId;
        this.id = cityId + "_" + timeMillis;
        this.timeMillis = timeMillis;
        this.updateTime = updateTime;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.moonRise = moonRise;
        this.moonSet = moonSet;
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
        this.estimated = estimated;
        this.dayIcon = dayIcon;
        this.nightIcon = nightIcon;
        this.dayText = dayText;
        this.nightText = nightText;
        this.precipProbability = precipProbability;
        this.headline = headline;
        this.details = details;
        this.extra = extra;
    }

    /**
     * The day is over 24 h after its local midnight.
     */
    @Override
    public boolean isExpired() {
        return timeMillis + 86400000L <= System.currentTimeMillis();
    }

    @Override
    public long getTimestamp() {
        return timeMillis;
    }
}
