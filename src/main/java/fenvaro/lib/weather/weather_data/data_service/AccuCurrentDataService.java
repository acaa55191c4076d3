/*
 * Caches a city's current conditions (air-quality index and reading time) as
 * current_conditions.json in its AccuWeather folder, and refreshes that file from the network.
 * fetchData returns at once for cities without a usable key. Otherwise it runs refreshCurrent up
 * to three times, changing only the proxy flag. Whatever happens, its result is what
 * loadCurrentCache then reads from disk. refreshCurrent and loadCurrentCache both lock the same
 * file path around their reads and writes.
 */
package fenvaro.lib.weather.weather_data.data_service;

import json.JsonParser;
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;
import fenvaro.lib.weather.weather_data.http.HttpResponseBody;
import fenvaro.lib.weather.weather_data.http.WeatherApiRequests;
import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonCurrentConditionsBean;
import storage.FileLock;
import storage.StreamWriter;
import app.resources.DbUtil;
import model.CurrentData;
import model.LocationInfo;

import java.io.File;
import java.util.ArrayList;

/**
 * The current conditions of a city (data kind 64): its air-quality index.
 */
public final class AccuCurrentDataService extends BaseAccuSource {

    /**
     * A reading stays valid for one hour after its time.
     */
    @Override
    public final boolean isResultValid(LocationInfo info, Object result) {
        // A missing reading, such as when no cache file exists, counts as invalid, so a refresh
        // goes ahead.
        if (result == null)
            return false;
        long updatedTime = ((CurrentData) result).updatedTime;
        long now = System.currentTimeMillis();
        // The valid window is updatedTime up to but not including updatedTime + 3600000. A reading
        // at 10,000,000 ms stays valid until now reaches 13,600,000, and a reading stamped later
        // than now is also invalid.
        return now >= updatedTime && now < updatedTime + 3600000L;  // 1 hour
    }

    @Override
    public final Object loadCached(LocationInfo info) {
        return loadCurrentCache(info);
    }

    @Override
    public final Object fetchData(LocationInfo info) {
        // Same three attempts and single failure report as the alerts of AccuWeatherDataService.
        if (!shouldSkipFetch(info)) {
            boolean b = this.refreshCurrent(false, info);
            if (!b)
                b = this.refreshCurrent(true, info);
            if (!b)
                b = this.refreshCurrent(false, info);
            if (!b)
                WeatherUpdateReporter.reportProxyUpdate(info.cityKey, "Accu.Current", false);
        }
        // Even when every attempt failed, the disk copy is returned, so an older reading or null
        // comes back.
        return loadCurrentCache(info);
    }

    public boolean refreshCurrent(boolean proxy, LocationInfo info) {
        File dest = new File(getCacheDir(info) + "/current_conditions.json");
        FileLock.lock(dest);

        try {
            // A stored reading under one hour old is not asked for again.
            if (isResultValid(info, this.loadCurrentCache(info)))
                return true;

            File backup = new File(DbUtil.dirFor(info.cityId, "AccuWeather") + "/current_conditions.old.json");
            File newFile = new File(DbUtil.dirFor(info.cityId, "AccuWeather") + "/current_conditions.new.json");
            // Taken before the request so reportProxyUpdateWait can measure the wait from this
            // moment.
            long requestTicks = System.currentTimeMillis();
            HttpResponseBody body = WeatherApiRequests.accuWeatherCurrentRequest(info.accuCityKey, this.localeResolver.getLanguageTag(), proxy);
            // The response goes to a separate .new file first, so a failed download or unusable
            // body leaves current_conditions.json as it was.
            if (!StreamWriter.write(body, newFile))
                return false;
            WeatherUpdateReporter.reportProxyUpdateWait("Accu.Current", requestTicks);
            ArrayList<_JsonCurrentConditionsBean> beans = (ArrayList<_JsonCurrentConditionsBean>) new JsonParser(new AccuCurrentParser()).readJsonFile(newFile);
            String sourceId = info.cityKey;
            // The new file is checked before any file is moved; a null or empty first entry stops
            // the refresh here.
            if (beans == null || beans.isEmpty() || beans.get(0) == null)
                return false;
            // Every step runs, even when an earlier one failed
            boolean backupCleared = !backup.exists() || backup.delete();
            // The rotation: the old backup is deleted, the current file becomes the backup, then
            // the new file takes its place.
            boolean destMoved = !dest.exists() || dest.renameTo(backup);
            boolean newMoved = newFile.renameTo(dest);
            if (!backupCleared || !destMoved || !newMoved)
                return false;
            WeatherUpdateReporter.reportProxyUpdate(sourceId, "Accu.Current", true);
            return true;
        } finally {
            FileLock.unlock(dest);
        }
    }

    /**
     * Null when the file is missing or holds no reading.
     */
    public CurrentData loadCurrentCache(LocationInfo locationInfo) {
        File file = new File(getCacheDir(locationInfo) + "/current_conditions.json");
        FileLock.lock(file);
        try {
            ArrayList<_JsonCurrentConditionsBean> beans = (ArrayList<_JsonCurrentConditionsBean>) new JsonParser(new AccuCurrentParser()).readJsonFile(file);
            if (beans == null || beans.isEmpty() || beans.get(0) == null)
                return null;
            CurrentData current = new CurrentData();
            current.aqi = beans.get(0).AirQualityIndex;
            // EpochTime is in seconds; multiplying by 1000 gives milliseconds, the unit
            // isResultValid compares with System.currentTimeMillis.
            current.updatedTime = beans.get(0).EpochTime * 1000L;
            return current;
        } finally {
            FileLock.unlock(file);
        }
    }
}
