/*
 * Gson shape of a multi-day forecast answer. Each day carries sun and moon times, ranges of actual
 * and felt temperature, a list of named indices, and separate day and night parts. Its small value
 * classes are also used by _JsonHourWeatherBean.
 */
package fenvaro.lib.weather.weather_data_api.bean.accu_weather;

import java.util.ArrayList;

/**
 * AccuWeather-shaped daily forecast, with its headline (the outlook of the days in one sentence).
 */
public final class _Json10DayWeatherBean {
    public _Headline Headline;
    public ArrayList<_DailyForecast> DailyForecasts;

    public static final class _Headline {
        public String Text;
    }

    public static final class _DailyForecast {
        public String Date;
        public long EpochDate;
        public _Rise Sun;
        public _Rise Moon;
        public _Temperature Temperature;
        public _Temperature RealFeelTemperature;
        public ArrayList<_Index> AirAndPollen;
        /**
         * Day and Night share _Part, so each half of the day has its own icon, precipitation, wind
         * and cloud values.
         */
        public _Part Day;
        public _Part Night;
    }

    public static final class _Rise {
        public long EpochRise;
        public long EpochSet;
    }

    public static final class _Temperature {
        public _Value Minimum;
        public _Value Maximum;
    }

    /**
     * Numbers come wrapped in an object with one Value field, so a low reads as
     * Temperature.Minimum.Value.
     */
    public static final class _Value {
        public double Value;
    }

    public static final class _Part {
        public int Icon;
        public String IconPhrase;
        public int PrecipitationProbability;
        public _Wind Wind;
        public _Wind WindGust;
        public _Value TotalLiquid;
        public _Value Rain;
        public _Value Snow;
        public int CloudCover;
        /**
         * Humidity is an object with an Average here, unlike the plain int in
         * _JsonHourWeatherBean.
         */
        public _Humidity RelativeHumidity;
    }

    /** Speed in km/h (metric answers); the direction the wind blows from. */
    public static final class _Wind {
        public _Value Speed;
        public _Direction Direction;
    }

    public static final class _Direction {
        public double Degrees;
    }

    public static final class _Humidity {
        public int Average;
    }

    /** An entry of AirAndPollen, e.g. Name "UVIndex". */
    public static final class _Index {
        public String Name;
        public double Value;
    }
}
