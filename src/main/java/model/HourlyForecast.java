package model;

import java.util.ArrayList;

/**
 * One hour of forecast. weatherCode is the app's condition type 1-14, sourceCode the provider's.
 */
public final class HourlyForecast implements TimedEntry {
    /** The hour's city, which the hourly page reads (WeatherDataModule.prepare); nothing sets it yet. */
    public LocationInfo location;
    public final int cityId;
    /**
     * The source that gave the hour (WeatherDataModule.getDatasource's numbers: 1 AccuWeather,
     * 2 World Weather Online, 3 WeatherBit, 4 OpenWeather), set by the source's reader;
     * WeatherHelper.needsWeatherWarning reads the hour's rain by it.
     */
    public int sourceType;
    public final long forecastTime;
    /**
     * When the data was fetched (the cache file time).
     */
    public final long updateTime;
    public final int weatherCode;
    public final int sourceCode;
    public final String summary;
    public final boolean isDay;
    public final double temperature;
    public final double feelsLike;
    public final double precipProbability;
    public final ArrayList details;
    /**
     * The hour's id among the forecasts: its city and its start time (the hourly screen opens at
     * the hour with this id).
     */
    public final String id;

    public HourlyForecast(int cityId, long forecastTime, long updateTime, int weatherCode, int sourceCode,
                          String summary, boolean isDay, double temperature, double feelsLike,
                          double precipProbability, ArrayList details) {
        this.cityId = cityId;
        this.forecastTime = forecastTime;
        this.updateTime = updateTime;
        this.weatherCode = weatherCode;
        this.sourceCode = sourceCode;
        this.summary = summary;
        this.isDay = isDay;
        this.temperature = temperature;
        this.feelsLike = feelsLike;
        this.precipProbability = precipProbability;
        this.details = details;
        this.id = cityId + "_" + forecastTime;
    }

    /**
     * The hour is over an hour after its start.
     */
    @Override
    public boolean isExpired() {
        return forecastTime + 3600000L <= System.currentTimeMillis();
    }

    @Override
    public long getTimestamp() {
        return forecastTime;
    }

    /**
     * The detail of that data type, or null when the hour has none.
     */
    public CurrentWeather getDataItem(int type) {
        if (details == null) return null;
        for (Object item : details) {
            if (item instanceof CurrentWeather && ((CurrentWeather) item).type == type) {
                return (CurrentWeather) item;
            }
        }
        return null;
    }
}
