/*
 * Keeps each city's WorldWeatherOnline AllInOne.json current, with a per-city cache period in
 * hours held in a shared static map. Both refresh methods lock the destination file and return
 * true at once while it is younger than the cache period. Otherwise they write the response to
 * AllInOne.new.json, validate it and rotate it in via AllInOne.old.json. refreshAllInOne calls Api
 * with a mode and reports each validation or rotation failure itself. refreshFromNetwork goes
 * through WeatherApiRequests with an optional proxy and reports only success.
 */
package fenvaro.lib.weather.weather_data.data_service;

import android.text.TextUtils;
import android.util.SparseIntArray;

import json.JsonParser;
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;
import fenvaro.lib.weather.weather_data.http.HttpResponseBody;
import fenvaro.lib.weather.weather_data.http.WeatherApiRequests;
import fenvaro.lib.weather.weather_data_api.Api;
import fenvaro.lib.weather.weather_data_api.bean.world_weather_online._ApiResult_WeatherUpdate;
import storage.FileLock;
import storage.StreamWriter;
import app.resources.DbUtil;
import locale.tags.LocaleTagResolver;
import model.LocationInfo;

import java.io.File;
import java.io.InputStream;
import java.util.List;

public abstract class WorldWeatherOnlineDataService extends DataServiceBase {
    /**
     * Maps cityId to cache hours. Reads and writes share the class monitor, because setCacheHours
     * is static synchronized and isCacheFresh synchronizes on the same class object.
     */
    public static final SparseIntArray cacheHours = new SparseIntArray();
    /**
     * Supplies the language tag sent with every request.
     */
    public final LocaleTagResolver apiKeys = new LocaleTagResolver(3);

    /**
     * Checks whether a timestamp lies within the cache period of the location (4 hours unless set otherwise).
     */
    public static boolean isCacheFresh(long timestamp, LocationInfo info) {
        int cacheHrs;
        synchronized (WorldWeatherOnlineDataService.class) {
            cacheHrs = cacheHours.get(info.cityId, 4);
        }
        long now = System.currentTimeMillis();
        // Example: with cacheHrs 4 and timestamp T, now at T+3h gives true and T+5h gives false.
        // now equal to T gives false because the lower bound is strict. The long literal keeps the
        // product in long range.
        return now > timestamp && now < timestamp + (cacheHrs * 3600000L);
    }

    // region Refresh

    public final boolean refreshAllInOne(LocationInfo info, int mode) {
        // mode goes straight to Api.getWorldWeatherOnlineWeatherData; WorldWeatherOnlineService
        // passes 0 and 1.
        String destFileName = DbUtil.dirFor(info.cityId, "WorldWeatherOnline") + "/AllInOne.json";
        File destFile = new File(destFileName);
        FileLock.lock(destFile);
        try {
            if (destFile.exists() && isCacheFresh(destFile.lastModified(), info))
                return true;

            File backupFile = new File(DbUtil.dirFor(info.cityId, "WorldWeatherOnline") + "/AllInOne.old.json");
            File newFile = new File(DbUtil.dirFor(info.cityId, "WorldWeatherOnline") + "/AllInOne.new.json");
            InputStream response = Api.getWorldWeatherOnlineWeatherData(info.latitude, info.longitude, this.apiKeys.getLanguageTag(), mode);
            // A failed write returns false without a report, unlike the validation failures below.
            if (!StreamWriter.write(response, newFile))
                return false;
            _ApiResult_WeatherUpdate body = (_ApiResult_WeatherUpdate) new JsonParser(new WwoUpdateParser()).readJsonFile(newFile);
            String sourceId = info.cityKey;
            if (body == null) {
                WeatherUpdateReporter.reportDatasourceUpdate(sourceId, "wwOnline.AllInOne", false);
                return false;
            }

            _ApiResult_WeatherUpdate._Data data = body.data;
            if (data == null) {
                WeatherUpdateReporter.reportDatasourceUpdate(sourceId, "wwOnline.AllInOne", false);
                return false;
            }

            List<_ApiResult_WeatherUpdate._Weather> weather = data.weather;
            // Only a weather list that is non-empty, holds no null entries and has a non-empty
            // date on its first day is accepted. Anything else keeps the current AllInOne.json.
            if (weather == null || weather.isEmpty() || weather.contains(null) || TextUtils.isEmpty(body.data.weather.get(0).date)) {
                WeatherUpdateReporter.reportDatasourceUpdate(sourceId, "wwOnline.AllInOne", false);
                return false;
            }

            // Every step runs, even when an earlier one failed
            boolean backupCleared = !backupFile.exists() || backupFile.delete();
            // The backup is cleared before the current file is renamed onto it, and then the new
            // file takes the current name. A missing backup or current file counts as done.
            boolean destMoved = !destFile.exists() || destFile.renameTo(backupFile);
            boolean newMoved = newFile.renameTo(destFile);
            if (!backupCleared || !destMoved || !newMoved) {
                WeatherUpdateReporter.reportDatasourceUpdate(sourceId, "wwOnline.AllInOne", false);
                return false;
            }

            WeatherUpdateReporter.reportDatasourceUpdate(sourceId, "wwOnline.AllInOne", true);
            return true;
        } finally {
            FileLock.unlock(destFile);
        }
    }

    /**
     * Uses the same file, lock, freshness test and rotation as refreshAllInOne. Here the wait time
     * and success go to the proxy reporter. Every failure returns false without a report, so
     * reporting is left to the caller.
     */
    public final boolean refreshFromNetwork(boolean proxy, LocationInfo info) {
        String destFileName = DbUtil.dirFor(info.cityId, "WorldWeatherOnline") + "/AllInOne.json";
        File destFile = new File(destFileName);
        FileLock.lock(destFile);

        try {
            if (destFile.exists() && isCacheFresh(destFile.lastModified(), info))
                return true;

            File backupFile = new File(DbUtil.dirFor(info.cityId, "WorldWeatherOnline") + "/AllInOne.old.json");
            File newFile = new File(DbUtil.dirFor(info.cityId, "WorldWeatherOnline") + "/AllInOne.new.json");
            long requestTicks = System.currentTimeMillis();
            // A non-empty worldWeatherOnlineCityKey is sent along with the coordinates. A null or
            // empty key selects the coordinate-only request.
            HttpResponseBody responseBody = !TextUtils.isEmpty(info.worldWeatherOnlineCityKey)
                    ? WeatherApiRequests.worldWeatherOnlineAioRequest(proxy, info.worldWeatherOnlineCityKey, info.latitude, info.longitude, this.apiKeys.getLanguageTag())
                    : WeatherApiRequests.worldWeatherOnlineAioNcRequest(proxy, info.latitude, info.longitude, this.apiKeys.getLanguageTag());
            if (!StreamWriter.write(responseBody, newFile))
                return false;
            WeatherUpdateReporter.reportProxyUpdateWait("wwOnline.AllInOne", requestTicks);
            _ApiResult_WeatherUpdate _apiResult_weatherUpdate = (_ApiResult_WeatherUpdate) new JsonParser(new WwoUpdateParser()).readJsonFile(newFile);
            String sourceId = info.cityKey;
            if (_apiResult_weatherUpdate == null)
                return false;
            _ApiResult_WeatherUpdate._Data data = _apiResult_weatherUpdate.data;
            if (data == null)
                return false;
            List<_ApiResult_WeatherUpdate._Weather> weather = data.weather;
            if (weather == null || weather.isEmpty() || weather.contains(null) || TextUtils.isEmpty(_apiResult_weatherUpdate.data.weather.get(0).date))
                return false;
            // Every step runs, even when an earlier one failed
            boolean backupCleared = !backupFile.exists() || backupFile.delete();
            boolean destMoved = !destFile.exists() || destFile.renameTo(backupFile);
            boolean newMoved = newFile.renameTo(destFile);
            if (!backupCleared || !destMoved || !newMoved)
                return false;
            WeatherUpdateReporter.reportProxyUpdate(sourceId, "wwOnline.AllInOne", true);
            return true;
        } finally {
            FileLock.unlock(destFile);
        }
    }

    // endregion Refresh

    public static synchronized void setCacheHours(int locKey, int cacheHrs) {
        // Overwrites any earlier value for the city; isCacheFresh reads the new value on its next
        // call.
        cacheHours.put(locKey, cacheHrs);
    }
}
