package fenvaro.lib.weather.weather_data_api.bean.weather_bit;

import java.util.ArrayList;

/**
 * WeatherBit-shaped daily forecast: data[] days.
 */
public final class _JsonDaily {
    public ArrayList<_Day> data;

    public static final class _Day extends _Details {
        /**
         * Local midnight, seconds since 1970.
         */
        public long ts;
        public double max_temp;
        public double min_temp;
        public double app_max_temp;
        public double app_min_temp;
        public long sunrise_ts;
        public long sunset_ts;
        public long moonrise_ts;
        public long moonset_ts;
        public _Weather weather;
    }

    /**
     * The values a day and an hour both have.
     */
    public static class _Details {
        public int pop;
        /**
         * Relative humidity, %.
         */
        public double rh;
        /**
         * Millibars.
         */
        public double pres;
        /**
         * m/s.
         */
        public double wind_spd;
        public double wind_gust_spd;
        public double wind_dir;
        public double uv;
        public double clouds;
        /**
         * Liquid-equivalent precipitation, mm, snow included.
         */
        public double precip;
        /**
         * Snowfall, mm.
         */
        public double snow;
        public double dewpt;
        /**
         * Kilometres.
         */
        public double vis;
    }

    public static final class _Weather {
        public int code;
        public String description;
    }
}
