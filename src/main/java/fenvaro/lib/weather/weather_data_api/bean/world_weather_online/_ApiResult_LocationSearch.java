/*
 * Plain field bean mirroring the JSON of a place search. Each result's area, country and region
 * are lists of _Value wrappers borrowed from the forecast bean, next to its coordinates and a time
 * zone.
 */
package fenvaro.lib.weather.weather_data_api.bean.world_weather_online;

import java.util.List;

/**
 * World Weather Online-shaped place search: search_api.result[].
 */
public final class _ApiResult_LocationSearch {
    public _SearchApi search_api;

    public static final class _SearchApi {
        public List<_Result> result;
    }

    public static final class _Result {
        public List<_ApiResult_WeatherUpdate._Value> areaName;
        public List<_ApiResult_WeatherUpdate._Value> country;
        public List<_ApiResult_WeatherUpdate._Value> region;
        public double latitude;
        public double longitude;
        public _TimeZone timezone;
    }

    public static final class _TimeZone {
        public String zone;
        public double offset;
    }
}
