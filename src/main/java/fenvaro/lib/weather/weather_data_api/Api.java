package fenvaro.lib.weather.weather_data_api;

import com.android.billingclient.api.m_2;

import java.io.InputStream;
import java.util.Locale;

import fenvaro.lib.weather.weather_data.http.WeatherApiRequests;

/**
 * Direct calls to the weather providers, bypassing the proxy. source/mode 0 and 1 pick one of two
 * provider accounts. Each call returns the answer's stream, or null when it fails, so that the
 * caller goes on to the proxy.
 */
public abstract class Api {
    private static final String[] WWO_KEYS = {"WWO_API_KEY_PLACEHOLDER_0", "WWO_API_KEY_PLACEHOLDER_1"};
    private static final String WEATHERBIT_KEY = "WEATHERBIT_API_KEY_PLACEHOLDER";

    /**
     * Place search; query is a name or "lat,lon".
     */
    public static InputStream getWorldWeatherOnlineKeywordCity(String query, int source) {
        m_2 builder = new m_2(1);
        m_2.a(builder, "q", query);
        m_2.a(builder, "format", "json");
        m_2.a(builder, "timezone", "yes");
        m_2.a(builder, "key", WWO_KEYS[source]);
        return WeatherApiRequests.fetchResponse("https://api.worldweatheronline.com/premium/v1/search.ashx?" + m_2.b(builder));
    }

    /**
     * 10 days of 3-hourly forecast.
     */
    public static InputStream getWorldWeatherOnlineWeatherData(double lat, double lon, String lang, int mode) {
        m_2 builder = new m_2(1);
        m_2.a(builder, "q", String.format(Locale.US, "%.7f,%.7f", lat, lon));
        m_2.a(builder, "format", "json");
        m_2.a(builder, "num_of_days", "10");
        m_2.a(builder, "tp", "3");
        m_2.a(builder, "lang", lang);
        m_2.a(builder, "key", WWO_KEYS[mode]);
        return WeatherApiRequests.fetchResponse("https://api.worldweatheronline.com/premium/v1/weather.ashx?" + m_2.b(builder));
    }

    /**
     * 120 hours of forecast.
     */
    public static InputStream getWeatherBitHourly(double lat, double lon, String lang) {
        m_2 builder = new m_2(1);
        m_2.a(builder, "lat", String.format(Locale.US, "%.7f", lat));
        m_2.a(builder, "lon", String.format(Locale.US, "%.7f", lon));
        m_2.a(builder, "hours", "120");
        m_2.a(builder, "lang", lang);
        m_2.a(builder, "key", WEATHERBIT_KEY);
        return WeatherApiRequests.fetchResponse("https://api.weatherbit.io/v2.0/forecast/hourly?" + m_2.b(builder));
    }
}
