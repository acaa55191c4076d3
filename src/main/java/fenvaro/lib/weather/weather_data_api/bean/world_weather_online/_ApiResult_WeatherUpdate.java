/*
 * Plain field bean mirroring a forecast reply. data holds a list of days; each day has its
 * temperature extremes, UV index, astronomy times and a list of hourly entries whose values are
 * already in metric units. Times of day stay strings (hour times 100, and 12-hour clock text), so
 * readers must parse them. _Value wraps a single string and is reused by the place-search bean.
 */
package fenvaro.lib.weather.weather_data_api.bean.world_weather_online;

import java.util.List;

/**
 * World Weather Online-shaped forecast: data.weather[] days, each with 3-hourly entries.
 */
public final class _ApiResult_WeatherUpdate {
    public _Data data;

    public static final class _Data {
        public List<_Weather> weather;
    }

    public static final class _Weather {
        /**
         * yyyy-MM-dd, local to the place.
         */
        public String date;
        public double maxtempC;
        public double mintempC;
        public double uvIndex;
        public List<_Astronomy> astronomy;
        public List<_Hourly> hourly;
    }

    /**
     * Times as "hh:mm AM".
     */
    public static final class _Astronomy {
        public String sunrise;
        public String sunset;
        public String moonrise;
        public String moonset;
    }

    public static final class _Hourly {
        /**
         * Local hour times 100: "0", "300", ... "2100".
         */
        public String time;
        public double tempC;
        public double FeelsLikeC;
        public int weatherCode;
        /**
         * The description arrives as a list of _Value wrappers rather than a plain string, the
         * same shape the search bean uses for names.
         */
        public List<_Value> weatherDesc;
        public int chanceofrain;
        public int chanceofsnow;
        public double humidity;
        /**
         * Millibars.
         */
        public double pressure;
        public double windspeedKmph;
        public double WindGustKmph;
        public double winddirDegree;
        public double uvIndex;
        public double cloudcover;
        /**
         * Precipitation of the 3 hours, rain and snow together.
         */
        public double precipMM;
        public double DewPointC;
        /**
         * Kilometres.
         */
        public double visibility;
    }

    public static final class _Value {
        public String value;
    }
}
