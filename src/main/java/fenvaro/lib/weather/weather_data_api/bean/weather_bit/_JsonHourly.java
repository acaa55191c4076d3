package fenvaro.lib.weather.weather_data_api.bean.weather_bit;

import java.util.ArrayList;

/**
 * WeatherBit-shaped hourly forecast: data[] hours.
 */
public final class _JsonHourly {
    public ArrayList<_Hour> data;

    public static final class _Hour extends _JsonDaily._Details {
        /**
         * Seconds since 1970.
         */
        public long ts;
        public double temp;
        public double app_temp;
        /**
         * "d" by day, "n" by night.
         */
        public String pod;
        public _JsonDaily._Weather weather;
    }
}
