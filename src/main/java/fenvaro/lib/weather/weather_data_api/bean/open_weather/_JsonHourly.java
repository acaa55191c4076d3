/*
 * Gson shape of an hourly forecast list. Each hour nests its values in small objects (main, wind,
 * cloud, rain, snow) and reuses _JsonDaily._weather for its conditions.
 */
package fenvaro.lib.weather.weather_data_api.bean.open_weather;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * OpenWeather-shaped hourly forecast: list[] hours (times in s, speeds in m/s).
 */
public final class _JsonHourly {
    public ArrayList<_hourly> list;

    public static final class _hourly {
        public long dt;
        public _sys sys;
        public ArrayList<_JsonDaily._weather> weather;
        public _main main;
        public double pop;
        public _wind wind;
        public double visibility;
        public _cloud cloud;
        /**
         * An hour can lack rain or snow, leaving the field null, so a caller has to check for null
         * before reading _1h.
         */
        public _volume rain;
        public _volume snow;
    }

    public static final class _sys {
        public String pod;
    }

    public static final class _main {
        public double temp;
        public double feels_like;
        public double pressure;
        public double humidity;
    }

    public static final class _wind {
        public double speed;
        public double gust;
        public double deg;
    }

    public static final class _cloud {
        public double all;
    }

    public static final class _volume {
        /**
         * A Java name cannot start with a digit, so this annotation maps the JSON key 1h onto _1h.
         */
        @SerializedName("1h")
        public double _1h;
    }
}
