package fenvaro.lib.weather.weather_data.data_service;

/**
 * Base of the World Weather Online-shaped sources.
 */
public abstract class DataServiceBase extends WeatherSource {
}
