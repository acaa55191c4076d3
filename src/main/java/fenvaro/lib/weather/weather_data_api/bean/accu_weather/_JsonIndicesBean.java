package fenvaro.lib.weather.weather_data_api.bean.accu_weather;

/**
 * AccuWeather-shaped life index of one day; the answer is an array of these.
 */
public final class _JsonIndicesBean {
    public String Name;
    public int ID;
    public String LocalDateTime;
    public long EpochDateTime;
    public double Value;
    public String Category;
    public int CategoryValue;
    public String Text;
}
