/*
 * Keeps one shared in-memory copy of a recent earthquake feed and refreshes it from disk and the
 * network at most about once an hour. fetchData serves the cached file when its modification time
 * is under an hour old. Otherwise it downloads into a ".new" file, parses that to check it, and
 * then rotates the current file to ".old" and promotes the new one before reading back through
 * loadCached. loadCached reparses the current file only when its modification time differs from
 * cachedTimestamp, so cachedTimestamp and cachedEarthquakes work as a memo keyed by file time.
 */
package fenvaro.lib.weather.weather_data.data_service;

import app.conditions.EarthquakeParser;
import json.JsonParser;
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;
import fenvaro.lib.weather.weather_data.http.HttpResponseBody;
import fenvaro.lib.weather.weather_data.http.WeatherApiRequests;
import fenvaro.lib.weather.weather_data_api.bean.usgs._JsonEarthquakeList;

import storage.FileLock;
import storage.StreamWriter;

import java.io.File;
import java.util.ArrayList;

import app.weather.model.EarthquakeItem;
import model.LocationInfo;

public final class UsgsEarthquakeSource extends WeatherSource {

    /**
     * Taken by both fetchData and loadCached, so a refresh and a reparse never interleave on the
     * memo or the cache files.
     */
    public static final Object lock = new Object();
    /**
     * Starts at 0, and a missing file also reads as 0 in loadCached, so with no file present the
     * current list (null at first) is returned without parsing.
     */
    public static long cachedTimestamp;
    public static ArrayList cachedEarthquakes;

    @Override
    public final boolean isResultValid(LocationInfo locInfo, Object result) {
        // A list is accepted only if its first item carries the memo's non-zero timestamp and that
        // time is within the last hour; e.g. a memo time of 10:00 passes until 11:00, and a time
        // later than now (clock moved back) fails.
        ArrayList<EarthquakeItem> earthquakeItems = (ArrayList<EarthquakeItem>) result;
        if (earthquakeItems != null && !earthquakeItems.isEmpty()) {
            long localCachedTimestamp = UsgsEarthquakeSource.cachedTimestamp;
            if (earthquakeItems.get(0).timestamp == localCachedTimestamp && localCachedTimestamp != 0) {
                long now = System.currentTimeMillis();
                return localCachedTimestamp <= now && now <= localCachedTimestamp + 3600_000; // One hour timeout
            }
        }
        return false;
    }

    @Override
    public final Object fetchData(LocationInfo locInfo) {
        synchronized (lock) {
            final File currentFile = new File(getCacheDirPath() + "Earthquake7Day25.json");
            FileLock.lock(currentFile);
            try {
                if (currentFile.exists()) {
                    long lastModified = currentFile.lastModified();
                    long now = System.currentTimeMillis();
                    // A lastModified of 0 means the time is unknown, so it forces a download, as
                    // does a time in the future.
                    if (lastModified != 0 && lastModified <= now && now <= lastModified + 3600_000) { // One hour timeout
                        return loadCached(locInfo);
                    }
                }
                final File oldFile = new File(getCacheDirPath() + "Earthquake7Day25.old.json");
                final File newFile = new File(getCacheDirPath() + "Earthquake7Day25.new.json");
                HttpResponseBody responseBody = WeatherApiRequests.fetchResponse("https://earthquake.usgs.gov/earthquakes/feed/v1.0/summary/2.5_week.geojson");
                // The download is parsed from the ".new" file before anything is renamed, so a
                // failed parse leaves the current file and the memo untouched.
                if (StreamWriter.write(responseBody, newFile)) {
                    JsonParser earthquakeDispatcher = new JsonParser(new EarthquakeGsonAdapter());
                    _JsonEarthquakeList earthquakeList = (_JsonEarthquakeList) earthquakeDispatcher.readJsonFile(newFile);
                    if (earthquakeList == null || earthquakeList.features == null) { // Failed to parse
                        WeatherUpdateReporter.reportDatasourceUpdate(locInfo.cityKey, "USGS.Earthquake", false);
                    } else {
                        WeatherUpdateReporter.reportDatasourceUpdate(locInfo.cityKey, "USGS.Earthquake", true);
                        // The steps run in this order so that exactly one previous copy survives
                        // as ".old" and the parsed download becomes the current file.
                        if (oldFile.exists())
                            oldFile.delete();
                        if (currentFile.exists())
                            currentFile.renameTo(oldFile);
                        newFile.renameTo(currentFile);
                    }
                }
                // Reached on every path after a download attempt, including a failed write or
                // parse, so the result is whatever the current file holds.
                return loadCached(locInfo);
            } finally {
                FileLock.unlock(currentFile);
            }
        }
    }

    @Override
    public final ArrayList loadCached(LocationInfo locInfo) {
        synchronized (lock) {
            File currentFile = new File(getCacheDirPath() + "Earthquake7Day25.json");
            // A missing file maps to 0, the same value as the initial memo time.
            long fileTimestamp = currentFile.exists() ? currentFile.lastModified() : 0L;
            if (fileTimestamp == UsgsEarthquakeSource.cachedTimestamp) {
                return UsgsEarthquakeSource.cachedEarthquakes;
            }
            FileLock.lock(currentFile);
            try {
                final JsonParser earthquakeDispatcher = new JsonParser(new EarthquakeGsonAdapter());
                final _JsonEarthquakeList usgsForecast = (_JsonEarthquakeList) earthquakeDispatcher.readJsonFile(currentFile);
                // Both memo fields are set together, so the next call with an unchanged file time
                // returns this list without reading the file.
                UsgsEarthquakeSource.cachedEarthquakes = EarthquakeParser.parseEarthquakes(usgsForecast, fileTimestamp);
                UsgsEarthquakeSource.cachedTimestamp = fileTimestamp;
                return UsgsEarthquakeSource.cachedEarthquakes;
            } finally {
                FileLock.unlock(currentFile);
            }
        }
    }

    public static String getCacheDirPath() {
        // Ends with a slash because the cache file names are appended directly.
        return WeatherUpdateReporter.appContext.getCacheDir().getAbsolutePath() + "/WeatherDataDownload/USGS/";
    }
}
