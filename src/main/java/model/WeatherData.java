package model;

/**
 * A city's weather data, as the views that show one city take it.
 */
public interface WeatherData {
    LocationInfo getLocation();
}
