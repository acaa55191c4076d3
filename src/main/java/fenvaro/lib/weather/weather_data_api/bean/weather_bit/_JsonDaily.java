package fenvaro.lib.weather.weather_data_api.bean.weather_bit;

import java.util.ArrayList;

/**
 * WeatherBit-shaped daily forecast: data[] days.
 */
public final class _JsonDaily {
    public ArrayList<_Day> data;

    public static final class _Day {
        /**
         * Local midnight, seconds since 1970.
         */
        public long ts;
        public double max_temp;
        public double min_temp;
        public long sunrise_ts;
        public long sunset_ts;
        public long moonrise_ts;
        public long moonset_ts;
        public int pop;
        public _Weather weather;
    }

    public static final class _Weather {
        public int code;
        public String description;
    }
}
