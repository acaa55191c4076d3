/*
 * Callback pair reporting the start and the end of an update, each carrying an int flag.
 */
package fenvaro.lib.weather.weather_data;

public interface WeatherUpdateListener {

    void onUpdateStarted(int flag);

    void onUpdateFinished(int flag);
}
