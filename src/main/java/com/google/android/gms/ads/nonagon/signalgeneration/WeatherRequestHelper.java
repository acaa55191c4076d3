package com.google.android.gms.ads.nonagon.signalgeneration;

import fenvaro.lib.weather.weather_data.http.HttpResponseBody;
import fenvaro.lib.weather.weather_data.http.WeatherApiRequests;

/**
 * App code that the shrinker merged under an ads-library name: static helpers of the weather
 * requests.
 */
public abstract class WeatherRequestHelper {
    /**
     * GETs base host + path + query, e.g. ("https://h", "/accuweather/daily?", "lang=en&citykey=1").
     * Returns null when the request fails or gives no body.
     */
    public static HttpResponseBody g(String baseHost, String path, String query) {
        return WeatherApiRequests.fetchResponse(baseHost + path + query);
    }


    /**
     * (a - b) * scale + offset, e.g. a step from b towards a scaled and moved back onto offset.
     */
    public static float b(float a, float b, float scale, float offset) {
        return (a - b) * scale + offset;
    }
}
