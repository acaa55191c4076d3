package app.resources;

import app.context.AppContextHolder;

/**
 * Paths of the per-city download folders: each weather provider keeps its files in its own folder
 * under the city's folder, which sits beside the USGS folder under WeatherDataDownload in the
 * app's cache. Also the map sizing the collection builders use.
 */
public final class DbUtil {

    private DbUtil() {
    }

    /** The provider's folder inside a city's data folder. */
    public static String buildPath(String cityDataDir, String provider) {
        return cityDataDir + "/" + provider;
    }

    /** The provider's folder of the city with that id. */
    public static String dirFor(int cityId, String provider) {
        return buildPath(AppContextHolder.context.getCacheDir().getAbsolutePath()
                + "/WeatherDataDownload/" + cityId, provider);
    }

    /** A HashMap capacity that holds expectedSize entries without rehashing (load factor 0.75). */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
