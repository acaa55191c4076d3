package fenvaro.lib.weather.weather_data.data_service;

/**
 * The sources of one weather-data set, by data kind: 8 forecast (from the datasource setting:
 * 1 AccuWeather-, 2 World Weather Online-, 3 WeatherBit-, 4 OpenWeather-shaped), 16 life index,
 * 32 alerts, 64 current conditions (the air-quality index), 256 earthquakes, 512 the merged proxy
 * sources. The minutely (128) source is not in the first commit.
 */
public final class DataService {
    public final WeatherSource forecastSource;
    public final WeatherSource pendingSource = new AccuWeatherDataService(0);
    public final WeatherSource alertSource = new AccuWeatherDataService(1);
    public final WeatherSource currentSource = new AccuCurrentDataService();
    public final WeatherSource quakeSource = new UsgsEarthquakeSource();
    public final WeatherSource sparseSource = new ProxyDataHelper();

    public DataService(int datasource) {
        switch (datasource) {
            case 1: {
                AccuDataHelper accu = new AccuDataHelper();
                accu.fallbackEnabled = true;
                forecastSource = accu;
                break;
            }
            case 3:
                forecastSource = new TypedDataSource(1);
                break;
            case 4:
                forecastSource = new TypedDataSource(0);
                break;
            default:
                forecastSource = new WorldWeatherOnlineService();
                break;
        }
    }
}
