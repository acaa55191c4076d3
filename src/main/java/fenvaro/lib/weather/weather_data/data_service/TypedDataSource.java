/*
 * Keeps one city's forecast files for one of two provider shapes, chosen by kind, and refreshes
 * them from the network. fetchData downloads whichever files have gone stale. It then reads hours
 * and days back from disk as a Pair, hours first and days second. If that pair is not fresh and
 * fallback is on, it asks a World Weather Online source and then the other kind. A download
 * replaces the current file only after hasData accepts it, and the replaced file is kept as a .old
 * copy that the readers use when the current file gives nothing. The readers and the swap lock the
 * current file's path, so reads and swaps of the same file take turns.
 */
package fenvaro.lib.weather.weather_data.data_service;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import androidx.core.util.Pair;
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;
import fenvaro.lib.weather.weather_data.http.HttpResponseBody;
import fenvaro.lib.weather.weather_data.http.WeatherApiRequests;
import fenvaro.lib.weather.weather_data_api.bean.weather_bit._JsonDaily;
import fenvaro.lib.weather.weather_data_api.bean.weather_bit._JsonHourly;
import json.JsonParser;
import locale.tags.LocaleTagResolver;
import model.CurrentWeather;
import model.DailyForecast;
import model.HourlyForecast;
import model.LocationInfo;
import storage.FileLock;
import storage.StreamWriter;
import text.TextBuilder;
import app.resources.DbUtil;
import app.conditions.OpenWeatherParser;
import app.conditions.ConditionsManager;
import weather.util.WeatherHelper;
import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonOneCall;

/**
 * Kind 1 is the WeatherBit-shaped source, kind 0 the OpenWeather-shaped one. Both keep a daily and
 * an hourly file per city, fresh for 3 h, swapped in only when the download is valid.
 * Kind 0 keeps the one-call answer (aio: days and hours with UV and dew point) as its one file,
 * turned into days and hours by app.conditions.OpenWeatherParser.parseOneCall.
 */
public final class TypedDataSource extends WeatherSource {
    /**
     * Three hours in milliseconds: 3 × 3,600,000 = 10,800,000.
     */
    private static final long CACHE_INTERVAL = 3 * 3600000L;

    /**
     * Code tests kind == 1 (or != 1), so any value other than 1 takes the kind 0 paths for files,
     * requests and parsers; fetchData uses 1 - kind to build the other source.
     */
    public final int kind;
    /**
     * When true, fetchData tries the other sources if its own result is not fresh.
     */
    public boolean fallbackEnabled = true;
    /**
     * Built with mode 1 for kind 0 and 2 otherwise; fetchHourly and fetchDaily take each request's
     * lang parameter from it.
     */
    public final LocaleTagResolver localeResolver;

    public TypedDataSource(int kind) {
        this.kind = kind;
        this.localeResolver = new LocaleTagResolver(kind == 0 ? 1 : 2);
    }

    /**
     * A file time in the future counts as stale.
     */
    public static boolean isCacheFresh(long fileTime) {
        long now = System.currentTimeMillis();
        // Both bounds are strict: for a stamp T, now = T + 2 h is fresh, while now = T or now = T
        // + 3 h exactly is stale.
        return now > fileTime && now < fileTime + CACHE_INTERVAL;
    }

    public String getCacheDir(LocationInfo info) {
        // For the same city, kind 1 and other kinds pass different folder names to DbUtil.dirFor.
        return DbUtil.dirFor(info.cityId, kind == 1 ? "WeatherBit" : "OpenWeather");
    }

    /**
     * Expects the Pair built by loadCached or fetchData, hours first and days second; any other
     * type fails the cast. Freshness is judged from one item of each list, picked by
     * TextBuilder.getItem with argument 1; for kind 1 that item's updateTime is the cache file's
     * modification time (see toHourlyList and toDailyList).
     */
    @Override
    public boolean isResultValid(LocationInfo info, Object result) {
        Pair pair = (Pair) result;
        // A null or empty list on either side counts as invalid, which is how a cache with no
        // usable file shows up here.
        if (pair == null || pair.first == null || pair.second == null
                || ((ArrayList) pair.first).isEmpty() || ((ArrayList) pair.second).isEmpty()) {
            return false;
        }
        HourlyForecast hour = (HourlyForecast) TextBuilder.getItem((ArrayList) pair.first, 1);
        DailyForecast day = (DailyForecast) TextBuilder.getItem((ArrayList) pair.second, 1);
        return isCacheFresh(hour.updateTime) && isCacheFresh(day.updateTime);
    }

    @Override
    public Object loadCached(LocationInfo info) {
        // Reads disk only, with no network; for kind 0 each reader parses the aio file separately.
        return new Pair(readHourly(info), readDaily(info));
    }

    /**
     * Refreshes the files first and then builds its answer from disk (or from the hourly task), so
     * a failed download still yields the last good or .old data.
     */
    @Override
    public Object fetchData(LocationInfo info) {
        ArrayList hourly = null;
        Future hourlyTask = null;
        if (kind == 1) {
            // The WeatherBit hours try the provider itself first, on the executor.
            hourlyTask = WeatherUpdateReporter.updateState.executor.submit(
                    new WeatherBitHourlyTask(this, info, WeatherBitHourlyTask.MODE_FETCH_DATA));
        } else if (!fetchHourly(false, info) && !fetchHourly(true, info)) {
            // Reached only when the direct request and then the alternate request both fail; a
            // fresh file returns true before any request.
            WeatherUpdateReporter.reportProxyUpdate(info.cityKey, "OpenWeather.Aio", false);
        }
        // Only kind 1 has a separate daily file; kind 0's days come from the aio file handled
        // above. The alternate request runs only after the first one fails.
        if (kind == 1 && !fetchDaily(false, info) && !fetchDaily(true, info)) {
            WeatherUpdateReporter.reportProxyUpdate(info.cityKey, "wBit.Daily", false);
        }
        // The hourly task is awaited only after the daily download, so the two downloads run side
        // by side.
        if (hourlyTask != null) {
            try {
                // The task's list is used as it is returned, with no reread of the file.
                hourly = (ArrayList) hourlyTask.get();
            } catch (InterruptedException e) {
                // On interrupt the task is cancelled, the interrupt flag is set again for the
                // caller, and the cached pair is returned without trying other sources.
                hourlyTask.cancel(true);
                Thread.currentThread().interrupt();
                return loadCached(info);
            } catch (ExecutionException e) {
                // A failure inside the task reaches the caller as an unchecked exception that
                // carries the task's own cause.
                throw new IllegalStateException(e.getCause());
            }
        } else {
            // Kind 0 reads its hours back from aio.json whether or not the download worked.
            hourly = readHourly(info);
        }
        // Days are always read from disk, even right after a download.
        Pair pair = new Pair(hourly, readDaily(info));

        // The other sources run with their own fallback off; the first valid result wins.
        if (fallbackEnabled && !isResultValid(info, pair)) {
            ArrayList<WeatherSource> sources = new ArrayList<>();
            // Each helper has fallback off, so it cannot start another round of fallbacks that
            // would come back to this kind.
            WorldWeatherOnlineService worldWeatherOnline = new WorldWeatherOnlineService();
            worldWeatherOnline.fallbackEnabled = false;
            sources.add(worldWeatherOnline);
            // 1 - kind turns 0 into 1 and 1 into 0.
            TypedDataSource other = new TypedDataSource(1 - kind);
            other.fallbackEnabled = false;
            sources.add(other);
            // World Weather Online is tried first, then the other kind, and each one runs its own
            // downloads.
            for (WeatherSource source : sources) {
                Object candidate = source.fetchData(info);
                if (source.isResultValid(info, candidate)) {
                    return candidate;
                }
            }
        }
        // Returned even when invalid, so the caller gets stale data rather than nothing.
        return pair;
    }

    /**
     * alternate sends the request to the fixed proxy host. Returns true when the file is fresh (no
     * request then) or a valid download was swapped in.
     */
    public boolean fetchHourly(boolean alternate, LocationInfo info) {
        // Kind 1 keeps its hours in hourly120.json; kind 0 keeps the whole one-call answer in
        // aio.json.
        String name = kind == 1 ? "hourly120" : "aio";
        File file = new File(getCacheDir(info) + "/" + name + ".json");
        if (file.exists() && isCacheFresh(file.lastModified())) {
            return true;
        }
        // A city with no provider key (null or empty, per TextUtils.isEmpty) gets the Nc request
        // built from coordinates only; with a key, the key is sent along with the coordinates.
        String key = kind == 1 ? info.weatherBitCityKey : info.openWeatherCityKey;
        String lang = localeResolver.getLanguageTag();
        HttpResponseBody body;
        if (kind == 1) {
            body = TextUtils.isEmpty(key)
                    ? WeatherApiRequests.weatherbitHourlyNcRequest(alternate, info.latitude, info.longitude, lang)
                    : WeatherApiRequests.weatherbitHourlyRequest(alternate, key, info.latitude, info.longitude, lang);
        } else {
            body = TextUtils.isEmpty(key)
                    ? WeatherApiRequests.openWeatherAioNcRequest(alternate, info.latitude, info.longitude, lang)
                    : WeatherApiRequests.openWeatherAioRequest(alternate, key, info.latitude, info.longitude, lang);
        }
        // True only if the answer was saved, passed hasData and was swapped in.
        return download(info, name, body);
    }

    /** The WeatherBit days (kind 0 has its days in the aio file). */
    public boolean fetchDaily(boolean alternate, LocationInfo info) {
        String name = "daily16";
        File file = new File(getCacheDir(info) + "/" + name + ".json");
        if (file.exists() && isCacheFresh(file.lastModified())) {
            return true;
        }
        // Uses the WeatherBit key and requests for every kind, since only kind 1 calls this.
        String key = info.weatherBitCityKey;
        String lang = localeResolver.getLanguageTag();
        HttpResponseBody body = TextUtils.isEmpty(key)
                ? WeatherApiRequests.weatherbitDailyNcRequest(alternate, info.latitude, info.longitude, lang)
                : WeatherApiRequests.weatherbitDailyRequest(alternate, key, info.latitude, info.longitude, lang);
        return download(info, name, body);
    }

    /**
     * Saves the answer as name.new.json; when it holds data, the current file becomes name.old.json
     * and the new one takes its place.
     */
    private boolean download(LocationInfo info, String name, HttpResponseBody body) {
        String dir = getCacheDir(info);
        File file = new File(dir + "/" + name + ".json");
        // Locks the current file's path, the same path the readers lock, before any of the three
        // files is touched.
        FileLock.lock(file);
        try {
            File old = new File(dir + "/" + name + ".old.json");
            File newFile = new File(dir + "/" + name + ".new.json");
            // A failed write returns false and leaves the current file as it was.
            if (!StreamWriter.write(body, newFile)) {
                return false;
            }
            // An answer that does not parse into non-empty, null-free data is dropped here, so it
            // never replaces the current file.
            if (!hasData(name, newFile)) {
                return false;
            }
            // The non-short-circuit & runs all three steps even after one fails, and success needs
            // all three: delete the .old copy if present, rename the current file to .old if
            // present, then rename .new into place. On a first download there are no files yet, so
            // the result is the last rename's.
            boolean success = (!old.exists() || old.delete()) & (!file.exists() || file.renameTo(old))
                    & newFile.renameTo(file);
            if (success) {
                // The report names the source, not the file, so kind 1 reports wBit for both its
                // hourly and its daily downloads.
                WeatherUpdateReporter.reportProxyUpdate(info.cityKey, kind == 1 ? "wBit" : "OpenWeather", true);
            }
            return success;
        } finally {
            // Released in finally, so an exception from the writer or the parser cannot leave the
            // file locked.
            FileLock.unlock(file);
        }
    }

    /**
     * Kind 1 picks the parser by file name: a name starting with hourly gets the hourly shape, and
     * any other name gets the daily one.
     */
    private boolean hasData(String name, File file) {
        if (kind == 1) {
            if (name.startsWith("hourly")) {
                _JsonHourly hourly = (_JsonHourly) new JsonParser(new WeatherBitHourlyParser()).readJsonFile(file);
                // contains(null) rejects a list with a null entry, such as a JSON array holding
                // null.
                return hourly != null && hourly.data != null && !hourly.data.isEmpty() && !hourly.data.contains(null);
            }
            _JsonDaily daily = (_JsonDaily) new JsonParser(new WeatherBitDailyParser()).readJsonFile(file);
            return daily != null && daily.data != null && !daily.data.isEmpty() && !daily.data.contains(null);
        }
        // Kind 0 needs both arrays usable, because the aio file is its only source of both hours
        // and days.
        _JsonOneCall call = readOneCall(file);
        return call != null && call.daily != null && call.hourly != null && !call.daily.isEmpty()
                && !call.hourly.isEmpty() && !call.daily.contains(null) && !call.hourly.contains(null);
    }

    /**
     * The anonymous TypeToken subclass fixes _JsonOneCall as the parse type, as the named parser
     * classes do for the WeatherBit shapes.
     */
    private static _JsonOneCall readOneCall(File file) {
        return (_JsonOneCall) new JsonParser(new TypeToken<_JsonOneCall>() {
        }).readJsonFile(file);
    }

    /**
     * Kind 0: the hours (first) and days (second) of the aio file, else of its .old copy.
     */
    private Pair readOneCall(LocationInfo info) {
        String dir = getCacheDir(info);
        File file = new File(dir + "/aio.json");
        FileLock.lock(file);
        try {
            // aio.json is tried before aio.old.json. Locking only the current path is enough,
            // because download takes the same lock while it swaps in the .old copy.
            for (File candidate : new File[]{file, new File(dir + "/aio.old.json")}) {
                // Each candidate's own modification time goes to the parser; File.lastModified()
                // gives 0 for a missing file.
                Pair lists = OpenWeatherParser.parseOneCall(readOneCall(candidate), info.cityId,
                        candidate.lastModified(), TimeZone.getTimeZone(info.timeZoneId));
                // A candidate counts only if it yields hours, and its days come along as they are,
                // even if empty.
                if (lists.first != null && !((ArrayList) lists.first).isEmpty()) {
                    // Hours from this path are tagged 4, while toHourlyList tags kind 1 hours 3.
                    for (Object hour : (ArrayList) lists.first) {
                        ((HourlyForecast) hour).sourceType = 4;
                    }
                    return lists;
                }
            }
            // Neither file gave hours, so both readers return null, which isResultValid treats as
            // invalid.
            return new Pair(null, null);
        } finally {
            FileLock.unlock(file);
        }
    }

    /**
     * The hours of the current file, else of the .old copy; null when neither gives any.
     */
    public ArrayList readHourly(LocationInfo info) {
        // Kind 0 parses aio.json again through readOneCall and keeps only the hours.
        if (kind != 1) {
            return (ArrayList) readOneCall(info).first;
        }
        String dir = getCacheDir(info);
        File file = new File(dir + "/hourly120.json");
        File old = new File(dir + "/hourly120.old.json");
        FileLock.lock(file);
        try {
            ArrayList hours = toHourlyList(file, info.cityId);
            // The .old copy is read when the current file gives null or no hours, and its result
            // is returned as is, null included.
            if (hours == null || hours.isEmpty()) {
                hours = toHourlyList(old, info.cityId);
            }
            return hours;
        } finally {
            FileLock.unlock(file);
        }
    }

    /**
     * Works like readHourly for days: daily16.json first, then daily16.old.json, or the days half
     * of the aio pair for kind 0.
     */
    public ArrayList readDaily(LocationInfo info) {
        if (kind != 1) {
            return (ArrayList) readOneCall(info).second;
        }
        String dir = getCacheDir(info);
        File file = new File(dir + "/daily16.json");
        File old = new File(dir + "/daily16.old.json");
        FileLock.lock(file);
        try {
            ArrayList days = toDailyList(file, info.cityId);
            if (days == null || days.isEmpty()) {
                days = toDailyList(old, info.cityId);
            }
            return days;
        } finally {
            FileLock.unlock(file);
        }
    }

    private static ArrayList<HourlyForecast> toHourlyList(File file, int cityId) {
        _JsonHourly hourly = (_JsonHourly) new JsonParser(new WeatherBitHourlyParser()).readJsonFile(file);
        // Null means no parse result or no data array; an empty list means every entry was
        // skipped. Callers treat both alike.
        if (hourly == null || hourly.data == null) {
            return null;
        }
        ArrayList<HourlyForecast> hours = new ArrayList<>();
        for (_JsonHourly._Hour hour : hourly.data) {
            // Entries with no weather block are skipped instead of failing the whole list, so the
            // result can be shorter than data.
            if (hour == null || hour.weather == null) {
                continue;
            }
            // ts is in seconds, so 1,700,000,000 becomes 1,700,000,000,000 ms. The file's
            // modification time becomes the update time that isResultValid checks. Any pod other
            // than "n", null included, counts as day.
            HourlyForecast forecast = new HourlyForecast(cityId, hour.ts * 1000L, file.lastModified(),
                    WeatherHelper.typeForCode(hour.weather.code, !"n".equals(hour.pod), ConditionsManager.class), hour.weather.code,
                    hour.weather.description, !"n".equals(hour.pod), hour.temp, hour.app_temp, hour.pop,
                    details(hour.app_temp, Double.NaN, hour, true));
            forecast.sourceType = 3;
            hours.add(forecast);
        }
        return hours;
    }

    private static ArrayList<DailyForecast> toDailyList(File file, int cityId) {
        _JsonDaily daily = (_JsonDaily) new JsonParser(new WeatherBitDailyParser()).readJsonFile(file);
        if (daily == null || daily.data == null) {
            return null;
        }
        ArrayList<DailyForecast> days = new ArrayList<>();
        for (_JsonDaily._Day day : daily.data) {
            if (day == null || day.weather == null) {
                continue;
            }
            // All five times go from seconds to milliseconds. The condition code gives two types,
            // first with true and then with false, and the description fills both text slots.
            days.add(new DailyForecast(cityId, day.ts * 1000L, file.lastModified(), day.sunrise_ts * 1000L,
                    day.sunset_ts * 1000L, day.moonrise_ts * 1000L, day.moonset_ts * 1000L, day.min_temp,
                    day.max_temp, false, WeatherHelper.typeForCode(day.weather.code, true, ConditionsManager.class),
                    WeatherHelper.typeForCode(day.weather.code, false, ConditionsManager.class),
                    day.weather.description, day.weather.description, day.pop, null,
                    details(day.app_min_temp, day.app_max_temp, day, false), null));
        }
        return days;
    }

    /**
     * The details OpenWeatherParser gives its one-call hours (feels-like first, visibility) and
     * days (feels-like min and max first), in its order and forms, and the total precipitation
     * (type 25, the hour's rain for sources other than OpenWeather); wind speeds from m/s to km/h.
     * Precipitation with snow counts as snow, not rain.
     */
    private static ArrayList<CurrentWeather> details(double feelsLike, double feelsLikeMax, _JsonDaily._Details d, boolean hour) {
        // The item ids are the ones OpenWeatherParser uses, and the order of the adds is the order
        // of the list.
        ArrayList<CurrentWeather> wis = new ArrayList<>();
        // Hours use id 10 for feels-like; days use 53 for the low and 51 for the high. The NaN
        // that hours pass as feelsLikeMax is never added.
        wis.add(OpenWeatherParser.newWeatherItem(hour ? 10 : 53, feelsLike));
        if (!hour) {
            wis.add(OpenWeatherParser.newWeatherItem(51, feelsLikeMax));
        }
        wis.add(OpenWeatherParser.newWeatherItem(72, d.pres));
        wis.add(OpenWeatherParser.newWeatherItem(21, d.rh));
        wis.add(OpenWeatherParser.newWeatherItem(12, d.dewpt));
        // Locale.US keeps the decimal mark a dot on any device; 5 m/s gives 5 × 3.6 = "18.00"
        // km/h.
        wis.add(OpenWeatherParser.newWeatherItem(13, String.format(Locale.US, "%.2f", d.wind_spd * 3.6)));
        wis.add(OpenWeatherParser.newWeatherItem(17, String.format(Locale.US, "%.2f", d.wind_gust_spd * 3.6)));
        // The same degrees feed three items, each converted by OpenWeatherParser.
        wis.add(OpenWeatherParser.newWeatherItem(14, OpenWeatherParser.normalizeDegrees(d.wind_dir)));
        wis.add(OpenWeatherParser.newWeatherItem(15, OpenWeatherParser.degreesToCompassName(d.wind_dir)));
        wis.add(OpenWeatherParser.newWeatherItem(16, OpenWeatherParser.degreesToCompass(d.wind_dir)));
        wis.add(OpenWeatherParser.newWeatherItem(32, d.uv));
        if (hour) {
            // Only hours have visibility.
            wis.add(OpenWeatherParser.newWeatherItem(22, d.vis));
        }
        wis.add(OpenWeatherParser.newWeatherItem(24, d.clouds));
        // With precip 4.2 and snow 3.0, item 27 gets 0.0, 29 gets 3.0 and 25 gets 4.2; with snow
        // 0, item 27 gets the whole 4.2.
        wis.add(OpenWeatherParser.newWeatherItem(27, d.snow > 0 ? 0.0 : d.precip));
        wis.add(OpenWeatherParser.newWeatherItem(29, d.snow));
        wis.add(OpenWeatherParser.newWeatherItem(25, d.precip));
        wis.add(OpenWeatherParser.newWeatherItem(26, d.pop));
        return wis;
    }
}
