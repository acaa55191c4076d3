package fenvaro.lib.weather.weather_data.data_service;

import java.util.concurrent.Callable;

import model.CachedResult;
import model.LocationInfo;

/**
 * Runs one source of ProxyDataHelper on the executor: mode 0 reads its cache, any other mode
 * fetches. The result is stored under the source's key.
 */
final class SourceFetchTask implements Callable<Object> {
    public final LocationInfo request;
    public final int key;
    public final WeatherSource source;
    public final int mode;

    SourceFetchTask(LocationInfo request, int key, WeatherSource source, int mode) {
        this.request = request;
        this.key = key;
        this.source = source;
        this.mode = mode;
    }

    @Override
    public Object call() {
        Object value = mode == 0 ? source.loadCached(request) : source.fetchData(request);
        return new CachedResult(key, value);
    }
}
