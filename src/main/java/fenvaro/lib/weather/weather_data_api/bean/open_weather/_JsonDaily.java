/*
 * Gson shape of a daily forecast list. Its _weather class is also used by _JsonHourly and
 * _JsonOneCall, and _temp and _feels_like by _JsonOneCall.
 */
package fenvaro.lib.weather.weather_data_api.bean.open_weather;

import java.util.ArrayList;

/**
 * OpenWeather-shaped daily forecast: list[] days (times in s, speeds in m/s).
 */
public final class _JsonDaily {
    public ArrayList<_daily> list;

    public static final class _daily {
        public long dt;
        public long sunrise;
        public long sunset;
        public _temp temp;
        public _feels_like feels_like;
        /**
         * A list, so one day can carry more than one condition entry.
         */
        public ArrayList<_weather> weather;
        public double pop;
        public double pressure;
        public double humidity;
        /**
         * Wind sits flat on the day as speed, gust and deg, while _JsonHourly nests it in _wind.
         */
        public double speed;
        public double gust;
        public double deg;
        public double clouds;
        /**
         * Rain and snow are plain day totals here, while the hourly shape wraps them in _volume.
         */
        public double rain;
        public double snow;
    }

    public static final class _temp {
        public double min;
        public double max;
    }

    /**
     * Feels-like is given for four parts of the day, with no min or max.
     */
    public static final class _feels_like {
        public double day;
        public double night;
        public double morn;
        public double eve;
    }

    public static final class _weather {
        public int id;
        public String description;
    }
}
