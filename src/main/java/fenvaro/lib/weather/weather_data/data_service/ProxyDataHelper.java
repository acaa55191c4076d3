/*
 * Fans one request out to three weather sources kept in a SparseArray under keys 2, 3 and 4. Each
 * source runs as a SourceFetchTask on the shared executor. Each CachedResult is gathered into a
 * SparseArray keyed by its key. A gathered result is valid only when every source has an entry and
 * that source accepts it. Fetching is skipped if any one source asks to skip it. loadCached and
 * fetchData differ only in the mode they give the tasks: 0 or 1.
 */
package fenvaro.lib.weather.weather_data.data_service;

import android.util.Log;
import android.util.SparseArray;

import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;
import model.CachedResult;
import model.LocationInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ProxyDataHelper extends WeatherSource {
    public static final int MODE_DEFAULT = 0;

    /**
     * SparseArray keeps its keys sorted, so every loop below, including task submission, visits
     * the sources in key order 2, 3, 4.
     */
    public final SparseArray services = new SparseArray<WeatherSource>();

    public ProxyDataHelper() {
        services.put(2, new WorldWeatherOnlineService());
        // Key 3 holds TypedDataSource(1) and key 4 holds TypedDataSource(0).
        services.put(3, new TypedDataSource(1));
        services.put(4, new TypedDataSource(0));
    }

    @Override
    public final boolean isResultValid(LocationInfo request, Object obj) {
        // A null result is invalid. Entries are looked up by the service keys, while the fetch
        // methods store them under pair.key, so the two keys must match or validation fails.
        SparseArray result = (SparseArray) obj;
        boolean validResult = result != null;
        if (validResult) {
            for (int i = 0; i < services.size(); i++) {
                CachedResult pair = (CachedResult) result.get(services.keyAt(i));
                if (pair == null || !((WeatherSource) services.valueAt(i)).isResultValid(request, pair.value)) {
                    return false;
                }
            }
        }
        return validResult;
    }

    @Override
    public final boolean shouldSkipFetch(LocationInfo request) {
        // One source asking to skip is enough for the whole proxy to skip.
        for (int i = 0; i < services.size(); i++) {
            if (((WeatherSource) services.valueAt(i)).shouldSkipFetch(request)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void prepareRequest(LocationInfo request, HashMap parameters) {
        // Every source receives the same parameters map, in key order.
        for (int i = 0; i < services.size(); i++) {
            ((WeatherSource) services.valueAt(i)).prepareRequest(request, parameters);
        }
    }

    @Override
    public final Object loadCached(LocationInfo request) {
        // All tasks are submitted before any is awaited, so the sources can run concurrently as
        // far as the executor allows.
        List<Future> futures = new ArrayList<>();
        for (int i = 0; i < services.size(); i++) {
            SourceFetchTask task = new SourceFetchTask(request, services.keyAt(i), (WeatherSource) services.valueAt(i), 0);
            futures.add(WeatherUpdateReporter.updateState.executor.submit(task));
        }
        SparseArray map = new SparseArray();
        for (Future future : futures) {
            try {
                // Results are awaited in submission order. A null result or a failed task just
                // leaves that source out, which later makes isResultValid reject the map.
                CachedResult pair = (CachedResult) future.get();
                Log.d("g0", "_FenvaroProxyUpdateDataHelperPreview.readFromCache: " + pair);
                if (pair != null)
                    map.put(pair.key, pair);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting, returning only the entries
                // gathered so far.
                Thread.currentThread().interrupt();
                break;
            } catch (ExecutionException e) {
                // a failed source is left out of the result
            }
        }
        return map;
    }

    @Override
    public final Object fetchData(LocationInfo request) {
        // Same as loadCached, but mode 1 asks each task to fetch rather than only read the cache.
        List<Future> futures = new ArrayList<>();
        for (int i = 0; i < services.size(); i++) {
            SourceFetchTask task = new SourceFetchTask(request, services.keyAt(i), (WeatherSource) services.valueAt(i), 1);
            futures.add(WeatherUpdateReporter.updateState.executor.submit(task));
        }
        SparseArray map = new SparseArray();
        for (Future future : futures) {
            try {
                // Results are awaited in submission order. A null result or a failed task just
                // leaves that source out.
                CachedResult pair = (CachedResult) future.get();
                Log.d("g0", "_FenvaroProxyUpdateDataHelperPreview.readFromCacheOrHttp: " + pair);
                if (pair != null)
                    map.put(pair.key, pair);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns only the entries gathered so far.
                Thread.currentThread().interrupt();
                break;
            } catch (ExecutionException e) {
                // a failed source is left out of the result
            }
        }
        return map;
    }
}
