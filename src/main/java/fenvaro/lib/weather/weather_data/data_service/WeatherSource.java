/*
 * Contract for a weather source: fetchData refreshes and returns data, and loadCached reads stored
 * data. isResultValid judges a result; shouldSkipFetch defaults to false and prepareRequest does
 * nothing.
 */
package fenvaro.lib.weather.weather_data.data_service;

import model.LocationInfo;

import java.util.HashMap;

public abstract class WeatherSource {
    public abstract boolean isResultValid(LocationInfo info, Object result);

    public boolean shouldSkipFetch(LocationInfo info) {
        return false;
    }

    public abstract Object loadCached(LocationInfo info);

    public abstract Object fetchData(LocationInfo info);

    public void prepareRequest(LocationInfo info, HashMap prefs) {}
}
