package model;

/**
 * A city's current readings as WeatherDataLoader caches them (currentDataCache). aqi is the
 * air-quality index; 0 or below means no reading. updatedTime is the time of the reading (ms).
 */
public final class CurrentData {
    public double aqi;
    public long updatedTime;
}
