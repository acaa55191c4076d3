/*
 * Fetches and caches AccuWeather hourly and daily forecasts for a city as JSON files, and returns
 * them together as a Pair of (hourly, daily) lists. loadCached and fetchData hand the hourly work
 * to AccuFetchTask on the shared executor. The calling thread handles the daily file meanwhile,
 * then waits for the hourly list. Each fetch method downloads into a .new file while holding the
 * file lock, checks that the parsed payload is usable, and then renames files so the previous copy
 * survives as .old. The read methods fall back to that .old copy when the main file yields
 * nothing. isFresh judges a pair, and fetchData uses it to decide whether to try other sources.
 */
package fenvaro.lib.weather.weather_data.data_service;

import android.text.TextUtils;

import androidx.core.util.Pair;
import json.JsonParser;
import converter.ForecastConverter;
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;
import fenvaro.lib.weather.weather_data.http.HttpResponseBody;
import fenvaro.lib.weather.weather_data.http.WeatherApiRequests;
import fenvaro.lib.weather.weather_data_api.bean.accu_weather._Json10DayWeatherBean;
import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonHourWeatherBean;
import model.DailyForecast;
import model.HourlyForecast;
import model.LocationInfo;
import storage.FileLock;
import storage.StreamWriter;
import text.TextBuilder;
import app.resources.DbUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class AccuDataHelper extends BaseAccuSource {
    /**
     * Six hours in milliseconds (21,600,000). This is the freshness window both for daily data in
     * isFresh and for the daily10.json file's age.
     */
    private static final int DAILY_INTERVAL = 6 * 60 * 60 * 1000;
    /**
     * Two hours in milliseconds (7,200,000). This is the matching window for hourly data and
     * hourly72.json.
     */
    private static final int HOURLY_INTERVAL = 2 * 60 * 60 * 1000;
    /**
     * Only fetchData reads this flag. It defaults to false, so the fallback to other sources stays
     * off until a caller sets it.
     */
    public boolean fallbackEnabled;

    @Override
    public final boolean isResultValid(LocationInfo request, Object response) {
        // response must be a Pair or null; any other type fails the cast with ClassCastException.
        return isFresh(request, (Pair) response);
    }

    @Override
    public final Object loadCached(LocationInfo request) {
        // The hourly cache read starts on the executor first, so it overlaps with readDaily on
        // this thread.
        Future result = WeatherUpdateReporter.updateState.executor.submit(new AccuFetchTask(this, request,
                AccuFetchTask.MODE_LOAD_CACHED));
        ArrayList daily = readDaily(request),
                hourly = null;
        try {
            hourly = (ArrayList) result.get();
        } catch (InterruptedException e) {
            // Cancels the task and restores the interrupt flag. hourly stays null, and a Pair with
            // a null first element is still returned.
            result.cancel(true);
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            // A failure inside the hourly task reaches the caller as an unchecked exception that
            // wraps the original cause.
            throw new IllegalStateException(e.getCause());
        }
        return new Pair(hourly, daily);
    }

    @Override
    public final Object fetchData(LocationInfo request) {
        // The hourly download and read start first and run in parallel with the daily fetch below.
        Future result = WeatherUpdateReporter.updateState.executor.submit(new AccuFetchTask(this, request,
                AccuFetchTask.MODE_FETCH_DATA));
        // The daily data is tried with alternate=false, then with alternate=true. A failure is
        // reported only when both attempts return false. AccuFetchTask does the same for hourly.
        if (!shouldSkipFetch(request)) {
            if (!fetchDaily(false, request))
                if (!fetchDaily(true, request))
                    WeatherUpdateReporter.reportProxyUpdate(request.cityKey, "Accu.Daily", false);
        }
        Pair pair;
        ArrayList daily = readDaily(request),
                hourly = null;
        try {
            hourly = (ArrayList) result.get();
        } catch (InterruptedException e) {
            result.cancel(true);
            Thread.currentThread().interrupt();
            // An interrupt returns at once with null hourly data and never reaches the fallback
            // below.
            return new Pair(hourly, daily);
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
        pair = new Pair(hourly, daily);

        // The fallback runs only when it is enabled and the combined pair is stale. Sources are
        // tried in order: WorldWeatherOnline, TypedDataSource(0), TypedDataSource(1). The first
        // result that its own isResultValid accepts replaces the pair; if none passes, the stale
        // pair is returned.
        if (fallbackEnabled && !isFresh(request, pair)) {
            Object lock = FileLock.INSTANCE;
            // try the other sources, with their own fallback turned off, and take the first valid result
            ArrayList<WeatherSource> sources = new ArrayList<>();
            WorldWeatherOnlineService worldWeatherOnline = new WorldWeatherOnlineService();
            worldWeatherOnline.fallbackEnabled = false;
            sources.add(worldWeatherOnline);
            TypedDataSource firstTyped = new TypedDataSource(0);
            firstTyped.fallbackEnabled = false;
            sources.add(firstTyped);
            TypedDataSource secondTyped = new TypedDataSource(1);
            secondTyped.fallbackEnabled = false;
            sources.add(secondTyped);
            Pair fallback = null;
            for (WeatherSource source : sources) {
                // Each fallback fetch runs synchronously on this thread, so at worst all three
                // complete one after another.
                Pair candidate = (Pair) source.fetchData(request);
                if (source.isResultValid(request, candidate)) {
                    fallback = candidate;
                    break;
                }
            }
            if (fallback != null) {
                pair = fallback;
            }
            return pair;
        }

        return pair;
    }

    /**
     * Both lists must be non-empty. The last element of each is checked. Hourly must fall
     * within 2 h after its updateTime, daily within 6 h. For example, an update at 10:00 stays
     * fresh until just before 12:00 for hourly and 16:00 for daily. A timestamp in the future
     * counts as stale.
     */
    public final boolean isFresh(LocationInfo request, Pair result) {
        if (result != null && result.first != null && result.second != null
                && !((ArrayList) result.first).isEmpty() && !((ArrayList) result.second).isEmpty()) {
            HourlyForecast hour = (HourlyForecast) TextBuilder.getItem((ArrayList) result.first, 1);
            DailyForecast day = (DailyForecast) TextBuilder.getItem((ArrayList) result.second, 1);
            long hourTime = hour.updateTime;
            TimeZone timeZone = request.timeZone;
            long now = System.currentTimeMillis();
            // Both bounds are strict, so an updateTime exactly equal to now counts as stale. The
            // daily list is checked only after the hourly one passes.
            if (now > hourTime && now < hourTime + HOURLY_INTERVAL) {
                long dayTime = day.updateTime;
                long dayNow = System.currentTimeMillis();
                return dayNow > dayTime && dayNow < dayTime + DAILY_INTERVAL;
            }
        }
        return false;
    }

    /**
     * Returns true without any network call when daily10.json was modified within the last 6 h.
     * Otherwise it downloads into daily10.new.json, and alternate is passed to the request
     * builder. The new file replaces the old one only if it parses to a non-empty list of non-null
     * days whose first Date is non-empty. It returns false on a download that was not written, on
     * a rejected payload, or on any failed file step.
     */
    public final boolean fetchDaily(boolean alternate, LocationInfo request) {
        File oldFile = new File(TextBuilder.concat(new StringBuilder(), getCacheDir(request), "/daily10.json")), newFile;
        long start;
        boolean fileFresh = false, success = false;
        // The lock covers the age check, the download and the renames, and finally always releases
        // it. readDaily takes the same lock on this path.
        FileLock.lock(oldFile);
        try {
            if (oldFile.exists()) {
                long lastModified = oldFile.lastModified();
                long now = System.currentTimeMillis();
                // A modification time in the future counts as stale, matching the strict bounds in
                // isFresh.
                fileFresh = now > lastModified && now < lastModified + DAILY_INTERVAL;
            }
            if (!fileFresh) {
                final String cityDir = DbUtil.dirFor(request.cityId, "AccuWeather");
                File oldCache = new File(cityDir + "/daily10.old.json");
                newFile = new File(cityDir + "/daily10.new.json");
                start = System.currentTimeMillis();
                HttpResponseBody in = WeatherApiRequests.accuWeatherDailyRequest(request.accuCityKey,
                        localeResolver.getLanguageTag(), alternate);
                if (StreamWriter.write(in, newFile)) {
                    // Wait time is reported only when the body was written to disk.
                    WeatherUpdateReporter.reportProxyUpdateWait("Accu.Daily", start);
                    DailyJsonParser jsonParser = new DailyJsonParser();
                    JsonParser dispatcher = new JsonParser(jsonParser);
                    Object forecast = dispatcher.readJsonFile(newFile);
                    if (forecast != null && ((_Json10DayWeatherBean) forecast).DailyForecasts != null
                            && !((_Json10DayWeatherBean) forecast).DailyForecasts.isEmpty()
                            && !((_Json10DayWeatherBean) forecast).DailyForecasts.contains(null)
                            && !TextUtils.isEmpty(((_Json10DayWeatherBean) forecast).DailyForecasts.get(0).Date)
                    ) {
                        // keep the previous file as .old and move the downloaded one in its place
                        success = (!oldCache.exists() || oldCache.delete())
                                & (!oldFile.exists() || oldFile.renameTo(oldCache))
                                & newFile.renameTo(oldFile);
                        // success needs all three steps. The non-short-circuit & still runs the
                        // later renames after an earlier step fails, so a new file can end up in
                        // place while this method returns false.
                        if (success)
                            WeatherUpdateReporter.reportProxyUpdate(request.cityKey, "Accu.Daily", true);
                    }
                }
            }
        } finally {
            FileLock.unlock(oldFile);
        }
        return success || fileFresh;
    }

    /**
     * Does the same as fetchDaily for hourly72.json, with the 2 h window. The payload must parse
     * to a non-empty list without nulls whose first entry has a non-empty DateTime.
     */
    public final boolean fetchHourly(boolean alternate, LocationInfo request) {
        File oldFile = new File(TextBuilder.concat(new StringBuilder(), getCacheDir(request), "/hourly72.json")), newFile;
        long start;
        boolean fileFresh = false, success = false;
        FileLock.lock(oldFile);
        try {
            if (oldFile.exists()) {
                long lastModified = oldFile.lastModified();
                long now = System.currentTimeMillis();
                fileFresh = now > lastModified && now < lastModified + HOURLY_INTERVAL;
            }

            if (!fileFresh) {
                final String cityDir = DbUtil.dirFor(request.cityId, "AccuWeather");
                File oldCache = new File(cityDir + "/hourly72.old.json");
                newFile = new File(cityDir + "/hourly72.new.json");
                start = System.currentTimeMillis();
                HttpResponseBody in = WeatherApiRequests.accuWeatherHourlyRequest(request.accuCityKey,
                        localeResolver.getLanguageTag(), alternate);
                if (StreamWriter.write(in, newFile)) {
                    WeatherUpdateReporter.reportProxyUpdateWait("Accu.Hourly", start);
                    HourlyJsonParser jsonParser = new HourlyJsonParser();
                    JsonParser dispatcher = new JsonParser(jsonParser);
                    Object forecast = dispatcher.readJsonFile(newFile);
                    if (forecast != null && !((ArrayList) forecast).isEmpty() && !((ArrayList) forecast).contains(null)
                            && !TextUtils.isEmpty(((_JsonHourWeatherBean) ((ArrayList) forecast).get(0)).DateTime)) {
                        // keep the previous file as .old and move the downloaded one in its place
                        success = (!oldCache.exists() || oldCache.delete()) & (!oldFile.exists() || oldFile.renameTo(oldCache)) & newFile.renameTo(oldFile);
                        if (success)
                            WeatherUpdateReporter.reportProxyUpdate(request.cityKey, "Accu.Hourly", true);
                    }
                }
            }
        } finally {
            FileLock.unlock(oldFile);
        }
        return success || fileFresh;
    }

    /**
     * Converts daily10.json, passing the file's own lastModified. When that gives null or an empty
     * list, it converts daily10.old.json with that file's lastModified instead. Whatever the
     * second conversion returns is passed back, even if it is null or empty.
     */
    public final ArrayList readDaily(LocationInfo request) {
        String cacheDir = getCacheDir(request);
        int id = request.cityId;
        File f = new File(TextBuilder.concat(new StringBuilder(), cacheDir, "/daily10.json")),
                old = new File(DbUtil.dirFor(request.cityId, "AccuWeather")
                        + "/daily10.old.json");

        ArrayList forecast;
        // The .old file is read under the lock on the main path only.
        FileLock.lock(f);
        try {
            DailyJsonParser jsonParser = new DailyJsonParser();
            JsonParser dispatcher = new JsonParser(jsonParser);

            forecast =
                    ForecastConverter.toDailyList((_Json10DayWeatherBean) dispatcher.readJsonFile(f), id, f.lastModified());
            if (forecast == null || forecast.isEmpty()) {
                forecast = ForecastConverter.toDailyList((_Json10DayWeatherBean) dispatcher.readJsonFile(old), id, old.lastModified());
            }
        } finally {
            FileLock.unlock(f);
        }
        return forecast;
    }

    /**
     * Does the same as readDaily for hourly72.json and hourly72.old.json, and also passes the
     * request's time zone to the converter.
     */
    public final ArrayList readHourly(LocationInfo request) {
        String cacheDir = getCacheDir(request);
        TimeZone timeZone = request.timeZone;
        int id = request.cityId;
        File f = new File(TextBuilder.concat(new StringBuilder(), cacheDir, "/hourly72.json")),
                old = new File(DbUtil.dirFor(request.cityId, "AccuWeather")
                        + "/hourly72.old.json");

        ArrayList forecast;
        FileLock.lock(f);
        try {
            HourlyJsonParser jsonParser = new HourlyJsonParser();
            JsonParser dispatcher = new JsonParser(jsonParser);

            forecast = ForecastConverter.toHourlyList((ArrayList) dispatcher.readJsonFile(f), id,
                    f.lastModified(), timeZone);
            if (forecast == null || forecast.isEmpty()) {
                forecast = ForecastConverter.toHourlyList((ArrayList) dispatcher.readJsonFile(old), id,
                        old.lastModified(), timeZone);
            }
        } finally {
            FileLock.unlock(f);
        }
        return forecast;
    }
}
