/*
 * Turns the stored AllInOne.json into a Pair of hourly (first) and daily (second) forecast lists.
 * It refreshes that file through up to four download attempts in turn. loadCached also sets the
 * city's period in the shared cacheHours map from the upcoming hourly forecast, and later
 * isCacheFresh checks use that period. If the result is still stale after all attempts, fetchData
 * can try two other sources.
 */
package fenvaro.lib.weather.weather_data.data_service;

import app.conditions.SearchResultMapper;
import json.JsonParser;
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;
import fenvaro.lib.weather.weather_data_api.bean.world_weather_online._ApiResult_WeatherUpdate;
import storage.FileLock;
import text.TextBuilder;
import app.resources.DbUtil;
import model.DailyForecast;
import model.HourlyForecast;
import model.LocationInfo;
import androidx.core.util.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ThreadLocalRandom;

public final class WorldWeatherOnlineService extends WorldWeatherOnlineDataService {
    /**
     * When true, fetchData may consult fallback sources; each of those is built with this flag set
     * to false.
     */
    public boolean fallbackEnabled = true;

    @Override
    public final boolean isResultValid(LocationInfo info, Object result) {
        return isDataFresh(info, (Pair) result);
    }

    @Override
    public final Object loadCached(LocationInfo info) {
        TimeZone timezone = info.timeZone;
        int k = info.cityId;

        // Only the current file is locked, although the backup may be read too.
        File validAllInOne = new File(DbUtil.dirFor(info.cityId, "WorldWeatherOnline") + "/AllInOne.json");
        File backupAllInOne = new File(DbUtil.dirFor(info.cityId, "WorldWeatherOnline") + "/AllInOne.old.json");
        FileLock.lock(validAllInOne);
        try {
            JsonParser allInOne = new JsonParser(new WwoUpdateParser());
            _ApiResult_WeatherUpdate data = (_ApiResult_WeatherUpdate) allInOne.readJsonFile(validAllInOne);
            Pair result = SearchResultMapper.map(data, k, validAllInOne.lastModified(), timezone);
            ArrayList<DailyForecast> daily = (ArrayList<DailyForecast>) result.second;
            ArrayList<HourlyForecast> hourly = (ArrayList<HourlyForecast>) result.first;

            if (hourly != null && !hourly.isEmpty() && daily != null && !daily.isEmpty()) {
                long now = System.currentTimeMillis();
                // Rain or snow within the next 3 hours shortens the cache period to 1 hour
                for (int i = 0; i < hourly.size(); i++) {
                    HourlyForecast hour = hourly.get(i);
                    long time = hour.forecastTime;
                    // Past hours are skipped, and the first hour at least 3 hours ahead restores
                    // the default of 4. If the list ends first, the stored period stays unchanged.
                    // Example: at 12:00 with hours 11:00 and 13:00 (code 6), 11:00 is skipped and
                    // 13:00 sets 1 hour.
                    if (time < now)
                        continue;
                    if (time >= now + (3 * 3600000L)) {
                        setCacheHours(k, 4);
                        break;
                    }
                    int code = hour.weatherCode;
                    if (code == 6 || code == 7) {
                        setCacheHours(k, 1);
                        break;
                    }
                }
                return result;
            } else {
                // Each empty or null list is filled from AllInOne.old.json, a non-empty list is
                // kept, and the period resets to 4 hours.
                data = (_ApiResult_WeatherUpdate) allInOne.readJsonFile(backupAllInOne);
                Pair backupResult = SearchResultMapper.map(data, k, backupAllInOne.lastModified(), timezone);
                if (hourly == null || hourly.isEmpty())
                    hourly = (ArrayList<HourlyForecast>) backupResult.first;
                daily = (daily == null || daily.isEmpty())
                        ? (ArrayList<DailyForecast>) backupResult.second
                        : daily;
                setCacheHours(k, 4);
                return new Pair(hourly, daily);
            }
        } finally {
            FileLock.unlock(validAllInOne);
        }
    }

    @Override
    public final Object fetchData(LocationInfo info) {
        // flag is 0 or 1 with equal odds, so both modes are tried in random order. For example,
        // nextInt returning 30 gives flag 1, so mode 0 runs first and mode 1 second.
        int flag = ThreadLocalRandom.current().nextInt(100) < 50 ? 1 : 0;
        boolean b = this.refreshAllInOne(info, flag ^ 1);
        if (!b)
            b = this.refreshAllInOne(info, flag);
        // Then comes the WeatherApiRequests path, direct before proxy. Failure is reported only
        // when all four attempts fail.
        if (!b)
            b = this.refreshFromNetwork(false, info);
        if (!b)
            b = this.refreshFromNetwork(true, info);
        if (!b)
            WeatherUpdateReporter.reportProxyUpdate(info.cityKey, "wwOnline.AllInOne", false);

        // The cache is read even after every attempt failed, so stale data can still be returned.
        Pair result = (Pair) loadCached(info);
        if (this.fallbackEnabled && !isDataFresh(info, result)) {
            Object lock = FileLock.INSTANCE;
            ArrayList<WeatherSource> source = new ArrayList<>();
            TypedDataSource first = new TypedDataSource(0);
            first.fallbackEnabled = false;
            source.add(first);
            TypedDataSource second = new TypedDataSource(1);
            second.fallbackEnabled = false;
            source.add(second);
            // The first source with valid data replaces the cached result
            for (WeatherSource candidate : source) {
                Pair fallback = (Pair) candidate.fetchData(info);
                // A valid but null fallback ends the search and keeps the cached result. An
                // invalid fallback moves on to the next source.
                if (candidate.isResultValid(info, fallback)) {
                    if (fallback != null)
                        return fallback;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Needs both lists present and non-empty. The hourly and daily items that TextBuilder.getItem
     * returns for argument 1 must both have an updateTime inside the city's cache period.
     */
    public final boolean isDataFresh(LocationInfo info, Pair result) {
        if (result == null || result.first == null || result.second == null || ((ArrayList<HourlyForecast>) result.first).isEmpty() || ((ArrayList<DailyForecast>) result.second).isEmpty())
            return false;

        HourlyForecast hour = (HourlyForecast) TextBuilder.getItem((ArrayList) result.first, 1);
        DailyForecast day = (DailyForecast) TextBuilder.getItem((ArrayList) result.second, 1);
        return isCacheFresh(hour.updateTime, info)
                && isCacheFresh(day.updateTime, info);

    }
}
