/*
 * Serves one of two AccuWeather datasets per instance: life indices when kind is 0 and weather
 * alerts otherwise. A refresh locks the destination file, downloads into a .new.json file and
 * checks the parsed result. It then rotates the current file to .old.json and moves the new file
 * into place. fetchData ends by reading the stored JSON back through the same parsers and
 * AccuResultFilter, so it returns the previous data when every download fails.
 */
package fenvaro.lib.weather.weather_data.data_service;

import android.text.TextUtils;

import alerts.AlertCache;
import app.conditions.AccuResultFilter;
import json.JsonParser;
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;
import fenvaro.lib.weather.weather_data.http.HttpResponseBody;
import fenvaro.lib.weather.weather_data.http.WeatherApiRequests;
import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonIndicesBean;
import storage.FileLock;
import storage.StreamWriter;
import text.TextBuilder;
import app.resources.DbUtil;
import model.LifeIndexItem;
import model.LocationInfo;

import java.io.File;
import java.util.ArrayList;

public final class AccuWeatherDataService extends BaseAccuSource {
    /**
     * Picks the dataset in every switch below: 0 means life indices and any other value means
     * alerts.
     */
    public final int kind;

    public AccuWeatherDataService(int kind) {
        this.kind = kind;
    }

    /**
     * Alerts stay fresh for 3 hours when there are any, otherwise for 18 hours.
     */
    public static boolean isWeatherCacheFresh(AlertCache cache) {
        ArrayList alerts;
        long updatedTime;
        // A null cache is read as no alerts with timestamp 0, so the 18-hour window starts at the
        // epoch and the result is false.
        if (cache == null) {
            alerts = null;
            updatedTime = 0L;
        } else {
            alerts = cache.alerts;
            updatedTime = cache.updatedTime;
        }
        // A timestamp in the future fails the now >= updatedTime test and counts as stale.
        // Example: alerts present and updatedTime T; at T+2h the cache is fresh, at T+4h it is
        // not.
        long now = System.currentTimeMillis();
        if (alerts != null && !alerts.isEmpty())
            return now >= updatedTime && now < updatedTime + (3 * 3600000L);  // 3 hours
        return now >= updatedTime && now < updatedTime + (18 * 3600000L);  // 18 hours

    }

    /**
     * For life indices the result must be a non-empty list, and the updatedTime of the item
     * TextBuilder.getItem returns for argument 1 must be under 48 hours old. Every other kind
     * expects an AlertCache.
     */
    @Override
    public final boolean isResultValid(LocationInfo info, Object result) {
        switch (this.kind) {
            case 0:
                ArrayList items = (ArrayList) result;
                if (items == null || items.isEmpty())
                    return false;
                long updatedTime = ((LifeIndexItem) TextBuilder.getItem(items, 1)).updatedTime;
                long now = System.currentTimeMillis();
                return now >= updatedTime && now < updatedTime + (48 * 3600000L); // 48 hours
            default:
                return isWeatherCacheFresh((AlertCache) result);
        }
    }

    @Override
    public final Object loadCached(LocationInfo info) {
        switch (this.kind) {
            case 0:
                return loadLifeIndexCache(info);
            default:
                return loadAlertsCache(info);
        }
    }

    /**
     * Unless shouldSkipFetch says to skip, it tries a direct request, then the proxy, then direct
     * again, and stops at the first success. Failure is reported only after all three attempts
     * fail.
     */
    @Override
    public final Object fetchData(LocationInfo info) {
        switch (this.kind) {
            case 0:
                if (!shouldSkipFetch(info)) {
                    boolean b = this.refreshLifeIndex(false, info);
                    if (!b)
                        b = this.refreshLifeIndex(true, info);
                    if (!b)
                        b = this.refreshLifeIndex(false, info);
                    if (!b)
                        WeatherUpdateReporter.reportProxyUpdate(info.cityKey, "Accu.LifeIndex", false);
                }
                return this.loadLifeIndexCache(info);
            default:
                if (!shouldSkipFetch(info)) {
                    boolean b = this.refreshAlerts(false, info);
                    if (!b)
                        b = this.refreshAlerts(true, info);
                    if (!b)
                        b = this.refreshAlerts(false, info);
                    if (!b)
                        WeatherUpdateReporter.reportProxyUpdate(info.cityKey, "Accu.Alert", false);
                }
                return loadAlertsCache(info);
        }
    }

    /**
     * Returns true without a request while the stored alerts pass isWeatherCacheFresh. A failed
     * write or a null parse returns false and keeps the current weather_alters.json. The lock is
     * released in finally on every path.
     */
    public boolean refreshAlerts(boolean proxy, LocationInfo info) {
        File dest = new File(getCacheDir(info) + "/weather_alters.json");
        FileLock.lock(dest);

        try {
            if (isWeatherCacheFresh(this.loadAlertsCache(info)))
                return true;

            File backup = new File(DbUtil.dirFor(info.cityId, "AccuWeather") + "/weather_alters.old.json");
            File newFile = new File(DbUtil.dirFor(info.cityId, "AccuWeather") + "/weather_alters.new.json");
            // Start time of the request, passed to reportProxyUpdateWait once the body is written.
            long requestTicks = System.currentTimeMillis();
            HttpResponseBody body = WeatherApiRequests.accuWeatherAlertRequest(info.accuCityKey, this.localeResolver.getLanguageTag(), proxy);
            if (!StreamWriter.write(body, newFile))
                return false;
            WeatherUpdateReporter.reportProxyUpdateWait("Accu.Alert", requestTicks);
            ArrayList _jsonAlertBeans = (ArrayList) new JsonParser(new AccuAlertsParser()).readJsonFile(newFile);
            String sourceId = info.cityKey;
            if (_jsonAlertBeans == null)
                return false;
            // Every step runs, even when an earlier one failed
            boolean backupCleared = !backup.exists() || backup.delete();
            // The backup is cleared first so that the current file can take its name. Then the new
            // file takes the current name. A missing backup or missing current file counts as a
            // finished step.
            boolean destMoved = !dest.exists() || dest.renameTo(backup);
            boolean newMoved = newFile.renameTo(dest);
            if (!backupCleared || !destMoved || !newMoved)
                return false;
            WeatherUpdateReporter.reportProxyUpdate(sourceId, "Accu.Alert", true);
            return true;
        } finally {
            FileLock.unlock(dest);
        }
    }

    /**
     * Freshness here comes from the file's mtime rather than from parsed contents. A download is
     * accepted only if it parses to a non-empty list with no null entries, whose first entry has a
     * non-empty LocalDateTime.
     */
    public boolean refreshLifeIndex(boolean useProxy, LocationInfo locationInfo) {
        // Dataset: _JsonIndicesBean
        File dest = new File(getCacheDir(locationInfo) + "/life_index.json");
        FileLock.lock(dest);

        try {
            if (dest.exists()) {
                long lastModified = dest.lastModified();
                long now = System.currentTimeMillis();
                // A future mtime fails the strict now > lastModified test, which triggers a
                // download.
                if (now > lastModified && now < lastModified + (48 * 3600000L))  // 48hrs
                    return true;
            }
            File old = new File(DbUtil.dirFor(locationInfo.cityId, "AccuWeather") + "/life_index.old.json");
            File newFile = new File(DbUtil.dirFor(locationInfo.cityId, "AccuWeather") + "/life_index.new.json");
            long requestTicks = System.currentTimeMillis();
            HttpResponseBody response = WeatherApiRequests.accuWeatherLifeIndexRequest(locationInfo.accuCityKey, this.localeResolver.getLanguageTag(), useProxy);
            if (!StreamWriter.write(response, newFile))
                return false;
            WeatherUpdateReporter.reportProxyUpdateWait("Accu.LifeIndex", requestTicks);
            ArrayList<_JsonIndicesBean> _jsonIndicesBeans = (ArrayList<_JsonIndicesBean>) new JsonParser(new AccuLifeIndexParser()).readJsonFile(newFile);
            String sourceId = locationInfo.cityKey;
            if (_jsonIndicesBeans == null) {
                return false;
            } else if (_jsonIndicesBeans.isEmpty() || _jsonIndicesBeans.contains(null) || TextUtils.isEmpty(_jsonIndicesBeans.get(0).LocalDateTime)) {
                return false;
            }
            // Every step runs, even when an earlier one failed
            boolean oldCleared = !old.exists() || old.delete();
            boolean destMoved = !dest.exists() || dest.renameTo(old);
            boolean newMoved = newFile.renameTo(dest);
            if (!oldCleared || !destMoved || !newMoved) {
                return false;
            }

            WeatherUpdateReporter.reportProxyUpdate(sourceId, "Accu.LifeIndex", true);
            return true;
        } finally {
            FileLock.unlock(dest);
        }
    }

    /**
     * The file's mtime is the timestamp for both the filter and the AlertCache. File.lastModified
     * returns 0 for a missing file, which makes isWeatherCacheFresh report stale.
     */
    public AlertCache loadAlertsCache(LocationInfo locationInfo) {
        File file = new File(getCacheDir(locationInfo) + "/weather_alters.json");
        FileLock.lock(file);
        try {
            ArrayList alerts = (ArrayList) new JsonParser(new AccuAlertsParser()).readJsonFile(file);
            alerts = AccuResultFilter.filterAlerts(alerts, locationInfo.cityId, file.lastModified());
            return new AlertCache(alerts, file.lastModified());
        } finally {
            FileLock.unlock(file);
        }
    }

    /**
     * Falls back to life_index.old.json, filtered with its own mtime, when the current file yields
     * a null or empty list. Only the current file is locked while both files are read.
     */
    public ArrayList loadLifeIndexCache(LocationInfo locationInfo) {
        int key = locationInfo.cityId;
        File file = new File(getCacheDir(locationInfo) + "/life_index.json");
        File file2 = new File(DbUtil.dirFor(locationInfo.cityId, "AccuWeather") + "/life_index.old.json");
        FileLock.lock(file);
        try {
            JsonParser lifeParser = new JsonParser(new AccuLifeIndexParser());
            ArrayList lifeIndices = (ArrayList) lifeParser.readJsonFile(file);
            lifeIndices = AccuResultFilter.filterLifeIndex(lifeIndices, key, file.lastModified());
            if (lifeIndices != null && !lifeIndices.isEmpty())
                return lifeIndices;
            ArrayList list2 = (ArrayList) lifeParser.readJsonFile(file2);
            return AccuResultFilter.filterLifeIndex(list2, key, file2.lastModified());
        } finally {
            FileLock.unlock(file);
        }
    }
}
