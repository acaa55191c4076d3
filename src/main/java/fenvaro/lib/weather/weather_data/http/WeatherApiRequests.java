/*
 * Builds and runs HTTP GET requests for weather data. fetchResponse runs one blocking request on
 * the shared client in WeatherUpdateReporter.api and wraps the response body. Each request builder
 * resolves a base host through getBaseHost and formats language, an optional city key and
 * coordinates into a query. It then passes host, endpoint path and query on. getBaseHost uses
 * either a fixed host or one kept in shared preferences, which updateProxyHost refreshes from a
 * config endpoint at most every three days, with proxyLock serialising those refreshes.
 */
package fenvaro.lib.weather.weather_data.http;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import android.app.Application;

import com.android.billingclient.api.m_2;
import com.google.android.gms.ads.nonagon.signalgeneration.WeatherRequestHelper;

import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;
import fenvaro.lib.weather.weather_data_api.bean.fenvaro.ProxyHostUpdate;

import json.JsonParser;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.Closeable;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

public abstract class WeatherApiRequests {

    /**
     * Lets getBaseHost block on the first host lookup but skip a refresh that another thread is
     * already running.
     */
    public static final ReentrantLock proxyLock = new ReentrantLock();

    /**
     * Digests the string's bytes in the platform default charset and hex-encodes them, two
     * lowercase digits per byte, giving 32 characters; if MD5 is unavailable the input itself is
     * returned.
     */
    public static String md5(String inputStr) {
    	MessageDigest messageDigest;
    	try {
    		messageDigest = MessageDigest.getInstance("MD5");
    	} catch (NoSuchAlgorithmException e) {
    		Application appContext = WeatherUpdateReporter.appContext;
    		return inputStr;
    	}
    	messageDigest.update(inputStr.getBytes());
    	byte[] digest = messageDigest.digest();
    	StringBuilder resultBuilder = new StringBuilder();
    	for (byte b : digest) {
    		// %x on a byte treats negative values as unsigned, so a byte of -1 becomes "ff" and 10
    		// becomes "0a".
    		resultBuilder.append(String.format("%02x", b));
    	}
    	return resultBuilder.toString();
    }

    /**
     * Runs synchronously on the calling thread and returns null when the request throws
     * IOException or AssertionError or when there is no body. HTTP error statuses are not checked,
     * so their bodies come back like successes.
     */
    public static HttpResponseBody fetchResponse(String urlStr)
    {
		Application appContext = WeatherUpdateReporter.appContext;
		// URLs built from a missing parameter are not requested
		if(urlStr.contains("=null")) return null;
		try {
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.url(urlStr);
			Request request = requestBuilder.build();
			Response response = WeatherUpdateReporter.api.newCall(request).execute();
			ResponseBody body = response.body();
			if (body != null) {
				// The body is handed over both as the stream and as the Closeable, so releasing
				// the connection falls to whoever consumes the returned HttpResponseBody.
				return new HttpResponseBody(body.byteStream(), new Closeable[]{body}, 0);
			}
			// Closed here only because no body exists to carry the connection out to the caller.
			response.close();
		}
		catch (IOException|AssertionError e) {
			appContext = WeatherUpdateReporter.appContext;
		}
		return null;
	}

    public static HttpResponseBody openWeatherAioNcRequest(boolean forceFixedHost, double lat, double lng, String language) {
        // Locale.US keeps a dot as the decimal separator whatever the device locale, and seven
        // decimals are always written; e.g. 51.5 becomes "51.5000000".
        String latString = String.format(Locale.US, "%.7f", lat);
        String lngString = String.format(Locale.US, "%.7f", lng);
        String baseHost = getBaseHost(forceFixedHost);
        // Parameters go in as lang, lat, lon; the path ends in "?" so the query string can follow
        // it directly.
        final m_2 query = new m_2(1);
        m_2.a(query, "lang", language);
        m_2.a(query, "lat", latString);
        m_2.a(query, "lon", lngString);
        return WeatherRequestHelper.g(baseHost, "/openweather/aio_nc?", m_2.b(query));
    }

	/**
	 * Same as the aio request with a coordinate-only query, no city key, but for the daily path.
	 */
	public static HttpResponseBody openWeatherDailyNcRequest(boolean forceFixedHost, double lat, double lng, String language) {
		String latString = String.format(Locale.US, "%.7f", lat);
		String lngString = String.format(Locale.US, "%.7f", lng);
		String baseHost = getBaseHost(forceFixedHost);
		final m_2 query = new m_2(1);
		m_2.a(query, "lang", language);
		m_2.a(query, "lat", latString);
		m_2.a(query, "lon", lngString);
		return WeatherRequestHelper.g(baseHost, "/openweather/daily_nc?", m_2.b(query));
	}

	/**
	 * Same coordinate-only query, for the hourly path.
	 */
	public static HttpResponseBody openWeatherHourlyNcRequest(boolean forceFixedHost, double lat, double lng, String language) {
		String latString = String.format(Locale.US, "%.7f", lat);
		String lngString = String.format(Locale.US, "%.7f", lng);
		String baseHost = getBaseHost(forceFixedHost);
		final m_2 query = new m_2(1);
		m_2.a(query, "lang", language);
		m_2.a(query, "lat", latString);
		m_2.a(query, "lon", lngString);
		return WeatherRequestHelper.g(baseHost, "/openweather/hourly_nc?", m_2.b(query));
	}

	/**
	 * Adds the city key between language and coordinates, unlike the coordinate-only variants
	 * above.
	 */
	public static HttpResponseBody openWeatherAioRequest(boolean forceFixedHost, String cityId, double lat, double lng, String language) {
		String latString = String.format(Locale.US, "%.7f", lat);
		String lngString = String.format(Locale.US, "%.7f", lng);
		String baseHost = getBaseHost(forceFixedHost);
		final m_2 query = new m_2(1);
		m_2.a(query, "lang", language);
		m_2.a(query, "citykey", cityId);
		m_2.a(query, "lat", latString);
		m_2.a(query, "lon", lngString);
		return WeatherRequestHelper.g(baseHost, "/openweather/aio?", m_2.b(query));
	}

	public static HttpResponseBody openWeatherDailyRequest(boolean forceFixedHost, String cityId, double lat, double lng, String language) {
		String latString = String.format(Locale.US, "%.7f", lat);
		String lngString = String.format(Locale.US, "%.7f", lng);
		String baseHost = getBaseHost(forceFixedHost);
		final m_2 query = new m_2(1);
		m_2.a(query, "lang", language);
		m_2.a(query, "citykey", cityId);
		m_2.a(query, "lat", latString);
		m_2.a(query, "lon", lngString);
		return WeatherRequestHelper.g(baseHost, "/openweather/daily?", m_2.b(query));
	}

	public static HttpResponseBody openWeatherHourlyRequest(boolean forceFixedHost, String cityId, double lat, double lng, String language) {
		String latString = String.format(Locale.US, "%.7f", lat);
		String lngString = String.format(Locale.US, "%.7f", lng);
		String baseHost = getBaseHost(forceFixedHost);
		final m_2 query = new m_2(1);
		m_2.a(query, "lang", language);
		m_2.a(query, "citykey", cityId);
		m_2.a(query, "lat", latString);
		m_2.a(query, "lon", lngString);
		return WeatherRequestHelper.g(baseHost, "/openweather/hourly?", m_2.b(query));
	}

	/**
	 * Key-based requests send no coordinates, and forceFixedHost comes last in their parameter
	 * list rather than first.
	 */
	public static HttpResponseBody accuWeatherDailyRequest(String locationKey, String language, boolean forceFixedHost) {
		String baseHost = getBaseHost(forceFixedHost);
		final m_2 query = new m_2(1);
		m_2.a(query, "lang", language);
		m_2.a(query, "citykey", locationKey);
		return WeatherRequestHelper.g(baseHost, "/accuweather/daily?", m_2.b(query));
	}
	public static HttpResponseBody accuWeatherHourlyRequest(String locationKey, String language, boolean forceFixedHost) {
		String baseHost = getBaseHost(forceFixedHost);
		final m_2 query = new m_2(1);
		m_2.a(query, "lang", language);
		m_2.a(query, "citykey", locationKey);
		return WeatherRequestHelper.g(baseHost, "/accuweather/hourly?", m_2.b(query));
	}
	public static HttpResponseBody accuWeatherAlertRequest(String locationKey, String language, boolean forceFixedHost) {
		String baseHost = getBaseHost(forceFixedHost);
		final m_2 query = new m_2(1);
		m_2.a(query, "lang", language);
		m_2.a(query, "citykey", locationKey);
		return WeatherRequestHelper.g(baseHost, "/accuweather/alert?", m_2.b(query));
	}
	public static HttpResponseBody accuWeatherCurrentRequest(String locationKey, String language, boolean forceFixedHost) {
		String baseHost = getBaseHost(forceFixedHost);
		final m_2 query = new m_2(1);
		m_2.a(query, "lang", language);
		m_2.a(query, "citykey", locationKey);
		return WeatherRequestHelper.g(baseHost, "/accuweather/current?", m_2.b(query));
	}
	public static HttpResponseBody accuWeatherSatelliteRequest(String locationKey, String language, boolean forceFixedHost) {
		String baseHost = getBaseHost(forceFixedHost);
		final m_2 query = new m_2(1);
		m_2.a(query, "lang", language);
		m_2.a(query, "citykey", locationKey);
		return WeatherRequestHelper.g(baseHost, "/accuweather/satellite?", m_2.b(query));
	}

	public static HttpResponseBody accuWeatherLifeIndexRequest(String locationKey, String language, boolean forceFixedHost) {
		String baseHost = getBaseHost(forceFixedHost);
		final m_2 query = new m_2(1);
		m_2.a(query, "lang", language);
		m_2.a(query, "citykey", locationKey);
		return WeatherRequestHelper.g(baseHost, "/accuweather/lifeindex?", m_2.b(query));
	}
	public static HttpResponseBody worldWeatherOnlineAioNcRequest(boolean forceFixedHost, double lat, double lng, String language) {
		// Both coordinates go into one latlon value; e.g. 1.5 and -2.25 give
		// "1.5000000,-2.2500000".
		String latLng = String.format(Locale.US, "%.7f,%.7f", lat, lng);
		String baseHost = getBaseHost(forceFixedHost);
		final m_2 query = new m_2(1);
		m_2.a(query, "lang", language);
		m_2.a(query, "latlon", latLng);
		return WeatherRequestHelper.g(baseHost, "/worldweatheronline/aio_nc?", m_2.b(query));
	}
	public static HttpResponseBody worldWeatherOnlineAioRequest(boolean forceFixedHost, String cityId, double lat, double lng, String language) {
		String latLng = String.format(Locale.US, "%.7f,%.7f", lat, lng);
		String baseHost = getBaseHost(forceFixedHost);
		final m_2 query = new m_2(1);
		m_2.a(query, "lang", language);
		m_2.a(query, "citykey", cityId);
		m_2.a(query, "latlon", latLng);
		return WeatherRequestHelper.g(baseHost, "/worldweatheronline/aio?", m_2.b(query));
	}

	/**
	 * Same coordinate-only pattern as the earlier lat and lon requests, for the daily path.
	 */
	public static HttpResponseBody weatherbitDailyNcRequest(boolean forceFixedHost, double lat, double lng, String language) {
		String latString = String.format(Locale.US, "%.7f", lat);
		String lngString = String.format(Locale.US, "%.7f", lng);
		String baseHost = getBaseHost(forceFixedHost);
		final m_2 query = new m_2(1);
		m_2.a(query, "lang", language);
		m_2.a(query, "lat", latString);
		m_2.a(query, "lon", lngString);
		return WeatherRequestHelper.g(baseHost, "/weatherbit/daily_nc?", m_2.b(query));
	}

	/**
	 * Adds the city key to the daily query.
	 */
	public static HttpResponseBody weatherbitDailyRequest(boolean forceFixedHost, String cityId, double lat, double lng, String language) {
		String latString = String.format(Locale.US, "%.7f", lat);
		String lngString = String.format(Locale.US, "%.7f", lng);
		String baseHost = getBaseHost(forceFixedHost);
		final m_2 query = new m_2(1);
		m_2.a(query, "lang", language);
		m_2.a(query, "citykey", cityId);
		m_2.a(query, "lat", latString);
		m_2.a(query, "lon", lngString);
		return WeatherRequestHelper.g(baseHost, "/weatherbit/daily?", m_2.b(query));
	}

	/**
	 * Coordinate-only hourly variant.
	 */
	public static HttpResponseBody weatherbitHourlyNcRequest(boolean forceFixedHost, double lat, double lng, String language) {
		String latString = String.format(Locale.US, "%.7f", lat);
		String lngString = String.format(Locale.US, "%.7f", lng);
		String baseHost = getBaseHost(forceFixedHost);
		final m_2 query = new m_2(1);
		m_2.a(query, "lang", language);
		m_2.a(query, "lat", latString);
		m_2.a(query, "lon", lngString);
		return WeatherRequestHelper.g(baseHost, "/weatherbit/hourly_nc?", m_2.b(query));
	}

	/**
	 * Hourly variant with the city key.
	 */
	public static HttpResponseBody weatherbitHourlyRequest(boolean forceFixedHost, String cityId, double lat, double lng, String language) {
		String latString = String.format(Locale.US, "%.7f", lat);
		String lngString = String.format(Locale.US, "%.7f", lng);
		String baseHost = getBaseHost(forceFixedHost);
		final m_2 query = new m_2(1);
		m_2.a(query, "lang", language);
		m_2.a(query, "citykey", cityId);
		m_2.a(query, "lat", latString);
		m_2.a(query, "lon", lngString);
		return WeatherRequestHelper.g(baseHost, "/weatherbit/hourly?", m_2.b(query));
	}

    public static void updateProxyHost() {
        final SharedPreferences sharedPreferences = WeatherUpdateReporter.getPreferences();
        long lastUpdate = sharedPreferences.getLong("ProxyUpdateHostLast", 0L);
        long now = System.currentTimeMillis();
        // Refreshes when no update time is stored, when more than three days (259,200,000 ms) have
        // passed, or when the stored time is later than now; otherwise it returns at once.
        if (lastUpdate == 0 || now - lastUpdate > 3 * 86_400_000L || lastUpdate > now) {
            // The query comes from a fresh query object with nothing added to it.
            final String query = m_2.b(new m_2(1));
            String url = "https://config.weather-api.example/weather/url?" + query;
			HttpResponseBody response = fetchResponse(url);
            // If the request fails nothing is stored or reported, so the next call tries again.
            if (response != null) {
                final JsonParser dispatcher = new JsonParser(new ProxyHostUpdateAdapter());
                final ProxyHostUpdate update = (ProxyHostUpdate) dispatcher.parseJson(response);
                // Reported whenever a response arrived, before knowing whether it parses.
                WeatherUpdateReporter.reportProxyUpdateWait("Fenvaro.ProxyHost", now);
                // Only a non-empty URL counts as success; the name is stored as given.
                boolean successful = update != null && update.data != null && !TextUtils.isEmpty(update.data.url);
                if (successful) {
                    // The offset is server time minus local time; e.g. a server timestamp of
                    // 1,000,500 against a local 1,000,000 stores 500. ProxyUpdateHostLast changes
                    // only here, so failed parses are retried on the next call.
                    WeatherUpdateReporter.getPreferences().edit()
                        .putString("ProxyUpdateHost", update.data.url)
                        .putString("ProxyUpdateHostName", update.data.name)
                        .putLong("ProxyUpdateHostOffset", update.data.timestamp - now)
                        .putLong("ProxyUpdateHostLast", now)
                        .apply();
                    WeatherUpdateReporter.reportProxyUpdate("ProxyUpdateHost", "Fenvaro.ProxyHost", true);
                    Log.d("c", "updateHost: url=" + update.data.url);
                    Log.d("c", "updateHost: 服务器时间差=" + (update.data.timestamp - now));
                } else {
                    WeatherUpdateReporter.reportProxyUpdate("ProxyUpdateHost", "Fenvaro.ProxyHost", false);
                }
            }
        }
    }

    /**
     * With forceFixedHost the fixed host is returned and preferences are never touched.
     */
    public static String getBaseHost(boolean forceFixedHost) {
		final String baseHost;
		if (forceFixedHost) {
			baseHost = "https://res.weather-api.example";
		} else {
			final SharedPreferences sharedPreferences = WeatherUpdateReporter.getPreferences();
			// With no stored host the caller waits for the lock and runs the update itself, so the
			// first request can use a fetched host.
			if(TextUtils.isEmpty(sharedPreferences.getString("ProxyUpdateHost", null))) {
				proxyLock.lock();
				try {
					updateProxyHost();
				} finally {
					proxyLock.unlock();
				}
			} else  if (proxyLock.tryLock()) {
				try {
					// No-await update
					updateProxyHost();
				} finally {
					proxyLock.unlock();
				}
			}
			// Read again after the update, falling back to the default host when no host could be
			// stored.
			baseHost = WeatherUpdateReporter.getPreferences().getString("ProxyUpdateHost", "https://default.weather-api.example");
		}
		return baseHost;
	}
}
