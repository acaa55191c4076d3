/*
 * Callback contract for a weather data load: success, failure or cancel.
 */
package fenvaro.lib.weather.weather_data;

public interface LoadCallback {
    void onSuccess();
    void onFailure();
    void onCancel();
}
