/*
 * Holds the single StringKeyMap that the WeatherUtils preference getters and setters use as their
 * cache.
 */
package app.weather.util;

import app.store.StringKeyMap;

public abstract class PrefsCacheHolder {
    public static final StringKeyMap prefsCache = new StringKeyMap(1);
}
