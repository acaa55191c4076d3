package util;

import java.io.File;

import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;

public final class DbUtil {
    private DbUtil() {
    }

    /**
     * The download folder of one city and one source, made if missing, e.g.
     * {@code <cache>/WeatherDataDownload/3/AccuWeather}.
     */
    public static String dirFor(int cityId, String source) {
        File dir = new File(WeatherUpdateReporter.appContext.getCacheDir(), "WeatherDataDownload/" + cityId + "/" + source);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
