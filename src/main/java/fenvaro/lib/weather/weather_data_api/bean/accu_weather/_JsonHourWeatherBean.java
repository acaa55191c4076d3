/*
 * Gson shape of one forecast hour. It reuses _Value and _Wind from _Json10DayWeatherBean, so those
 * fields read as X.Value. Humidity, UV index and cloud cover are plain numbers.
 */
package fenvaro.lib.weather.weather_data_api.bean.accu_weather;

/**
 * AccuWeather-shaped hour; the answer is an array of these.
 */
public final class _JsonHourWeatherBean {
    public String DateTime;
    public long EpochDateTime;
    public int WeatherIcon;
    public String IconPhrase;
    /**
     * Day or night comes straight from the answer for each hour.
     */
    public boolean IsDaylight;
    public _Json10DayWeatherBean._Value Temperature;
    public _Json10DayWeatherBean._Value RealFeelTemperature;
    public int PrecipitationProbability;
    public _Json10DayWeatherBean._Wind Wind;
    public _Json10DayWeatherBean._Wind WindGust;
    public int RelativeHumidity;
    public _Json10DayWeatherBean._Value DewPoint;
    public _Json10DayWeatherBean._Value Visibility;
    public int UVIndex;
    public int CloudCover;
    public _Json10DayWeatherBean._Value TotalLiquid;
    public _Json10DayWeatherBean._Value Rain;
    public _Json10DayWeatherBean._Value Snow;
}
