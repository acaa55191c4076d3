/*
 * Produces TypedDataSource's hourly forecast list on the executor. In MODE_FETCH_DATA it keeps
 * hourly120.json current. It downloads a WeatherBit forecast into a .new file, checks it, and
 * renames the previous file to .old, all while holding the file lock. If that leaves no fresh
 * file, it falls back to the owner's own fetchHourly, first normal, then alternate. Every mode
 * ends by returning the owner's readHourly result.
 */
package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;
import fenvaro.lib.weather.weather_data_api.Api;
import fenvaro.lib.weather.weather_data_api.bean.weather_bit._JsonHourly;
import json.JsonParser;
import locale.tags.LocaleTagResolver;
import model.LocationInfo;
import storage.FileLock;
import storage.StreamWriter;
import text.TextBuilder;
import app.resources.DbUtil;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class WeatherBitHourlyTask implements Callable<Object> {
    /**
     * This is the only named mode; any other value only reads the cache.
     */
    public static final int MODE_FETCH_DATA = 0;

    public final int mode;
    public final TypedDataSource owner;
    public final LocationInfo request;

    public WeatherBitHourlyTask(TypedDataSource owner, LocationInfo request, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Object call() {
        switch (mode) {
            case MODE_FETCH_DATA:
                TypedDataSource src = owner;
                LocationInfo l = request;
                boolean success = false, fileFresh = false;
                // read hourly data from files, update if needed
                File oldFile = new File(TextBuilder.concat(new StringBuilder(), src.getCacheDir(l), "/hourly120.json")),
                        newFile;
                FileLock.lock(oldFile);
                try {
                    // Freshness here comes from TypedDataSource.isCacheFresh rather than a fixed
                    // window in this class.
                    fileFresh = oldFile.exists() && TypedDataSource.isCacheFresh(oldFile.lastModified());

                    if (!fileFresh) {
                        final String cityDir = DbUtil.dirFor(l.cityId, "WeatherBit");
                        File oldCache = new File(cityDir + "/hourly120.old.json");
                        newFile = new File(cityDir + "/hourly120.new.json");
                        // The download is keyed by latitude and longitude. The language tag comes
                        // from the owner's resolver, which must be a LocaleTagResolver or the cast
                        // fails.
                        InputStream in = Api.getWeatherBitHourly(l.latitude,
                                l.longitude, ((LocaleTagResolver) src.localeResolver).getLanguageTag());
                        if (StreamWriter.write(in, newFile)) {
                            WeatherBitHourlyParser jsonParser = new WeatherBitHourlyParser();
                            JsonParser dispatcher = new JsonParser(jsonParser);
                            Object forecast = dispatcher.readJsonFile(newFile);
                            // The payload is rejected when it is null, has no data list, has an
                            // empty one, or contains a null entry. The failure is reported and no
                            // file is renamed.
                            if (forecast == null || ((_JsonHourly) forecast).data == null || ((_JsonHourly) forecast).data.isEmpty()
                                    || ((_JsonHourly) forecast).data.contains(null)
                            ) {
                                WeatherUpdateReporter.reportDatasourceUpdate(l.cityKey, "wBit.Hourly", false);
                            } else {
                                // keep the previous file as .old and move the downloaded one in its place
                                success = (!oldCache.exists() || oldCache.delete()) & (!oldFile.exists() || oldFile.renameTo(oldCache))
                                        & newFile.renameTo(oldFile);
                                if (!success)
                                    WeatherUpdateReporter.reportDatasourceUpdate(l.cityKey, "wBit.Hourly", false);
                                else
                                    WeatherUpdateReporter.reportDatasourceUpdate(l.cityKey, "wBit.Hourly", true);
                                // A failed rename leaves fileFresh false, so the fallback below
                                // still runs.
                                fileFresh = success;
                            }
                        }
                    }
                } finally {
                    FileLock.unlock(oldFile);
                }
                // The fallback runs after the lock is released. It runs whenever no fresh file
                // exists, including when the download was never written. A failure is reported
                // only when both of the owner's attempts fail.
                if (!(success || fileFresh) && !src.fetchHourly(false, l))
                    if (!src.fetchHourly(true, l))
                        WeatherUpdateReporter.reportProxyUpdate(l.cityKey, "wBit.Hourly", false);
                // The cached list is returned even when every fetch failed, so it may be stale.
                return src.readHourly(l);
            default:
                // Any other mode only reads the cached hourly data.
                return owner.readHourly(request);
        }
    }

}
