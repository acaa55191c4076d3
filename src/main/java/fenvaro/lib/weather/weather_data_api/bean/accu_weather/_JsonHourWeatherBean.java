package fenvaro.lib.weather.weather_data_api.bean.accu_weather;

/**
 * AccuWeather-shaped hour; the answer is an array of these.
 */
public final class _JsonHourWeatherBean {
    public String DateTime;
    public long EpochDateTime;
    public int WeatherIcon;
    public String IconPhrase;
    public boolean IsDaylight;
    public _Json10DayWeatherBean._Value Temperature;
    public _Json10DayWeatherBean._Value RealFeelTemperature;
    public int PrecipitationProbability;
}
