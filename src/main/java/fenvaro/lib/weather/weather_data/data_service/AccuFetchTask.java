/*
 * Runs the hourly AccuWeather part for AccuDataHelper on the executor. MODE_LOAD_CACHED only reads
 * the cached hourly list; any other mode first tries to refresh the file. Both paths return
 * readHourly's list.
 */
package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;
import model.LocationInfo;

import java.util.concurrent.Callable;

public final class AccuFetchTask implements Callable<Object> {
    public static final int MODE_LOAD_CACHED = 0;
    public static final int MODE_FETCH_DATA = 1;
    public final int mode;
    public final AccuDataHelper owner;
    public final LocationInfo request;

    public AccuFetchTask(AccuDataHelper owner, LocationInfo request, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Object call() {
        switch (mode) {
            case MODE_LOAD_CACHED:
                return owner.readHourly(request);
            // Covers MODE_FETCH_DATA and any unknown mode value.
            default:
                AccuDataHelper src = owner;
                if (!src.shouldSkipFetch(request)) {
                    // Tries the normal request, then the alternate one, and reports a single
                    // failure only if both fail. The cache is read even after a failure, so stale
                    // or .old data can still come back.
                    if (!src.fetchHourly(false, request))
                        if (!src.fetchHourly(true, request))
                            WeatherUpdateReporter.reportProxyUpdate(request.cityKey, "Accu.Hourly", false);
                }
                return src.readHourly(request);
        }
    }
}
