/*
 * Gson shape of the all-in-one answer that TypedDataSource saves as aio.json and that
 * OpenWeatherParser.parseOneCall turns into hours and days. Unlike _JsonDaily and _JsonHourly, its
 * days and hours are flat objects that add dew point and UV. They borrow _temp, _feels_like and
 * _weather from _JsonDaily and _volume from _JsonHourly.
 */
package fenvaro.lib.weather.weather_data_api.bean.open_weather;

import java.util.ArrayList;

/**
 * OpenWeather-shaped all-in-one forecast: daily[] and hourly[] (times in s, speeds in m/s).
 */
public final class _JsonOneCall {
    /**
     * TypedDataSource.hasData accepts a download only when both lists are non-empty and contain no
     * null.
     */
    public ArrayList<_daily> daily;
    public ArrayList<_hourly> hourly;

    public static final class _daily {
        public long dt;
        public long sunrise;
        public long sunset;
        /**
         * Only days have moon times; the hours have none.
         */
        public long moonrise;
        public long moonset;
        public _JsonDaily._temp temp;
        public _JsonDaily._feels_like feels_like;
        public ArrayList<_JsonDaily._weather> weather;
        public double pop;
        public double pressure;
        public double humidity;
        public double dew_point;
        public double wind_speed;
        public double wind_gust;
        public double wind_deg;
        public double clouds;
        public double rain;
        /**
         * Day rain and snow are plain numbers, while the hours carry them as _volume objects that
         * can be null.
         */
        public double snow;
        public double uvi;
    }

    public static final class _hourly {
        public long dt;
        public double temp;
        public double feels_like;
        public double pressure;
        public double humidity;
        public double dew_point;
        public double wind_speed;
        public double wind_gust;
        public double wind_deg;
        public double uvi;
        public double visibility;
        public double clouds;
        public _JsonHourly._volume rain;
        public _JsonHourly._volume snow;
        public ArrayList<_JsonDaily._weather> weather;
        public double pop;
        /**
         * Worked out by the parser from the days' sun times; not part of the answer.
         */
        public transient boolean _parse_isDay;
    }
}
