package fenvaro.lib.weather.weather_data_api.bean.accu_weather;

/**
 * AccuWeather-shaped current conditions; the answer is an array of one of these.
 */
public final class _JsonCurrentConditionsBean {
    public long EpochTime;
    public double AirQualityIndex;
}
