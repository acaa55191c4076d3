package fenvaro.lib.weather.weather_data;

/**
 * The databases of the app's earlier versions: primary the AccuWeather one, secondary the World
 * Weather Online one.
 */
public abstract class DataSources {
    public static final DatabaseMigrationHelper primary = new DatabaseMigrationHelper(1);
    public static final DatabaseMigrationHelper secondary = new DatabaseMigrationHelper(2);
}
