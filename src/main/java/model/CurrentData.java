package model;

/**
 * A city's current readings as WeatherDataLoader caches them (currentDataCache). aqi is the
 * air-quality index; 0 or below means no reading.
 */
public final class CurrentData {
    public double aqi;
}
