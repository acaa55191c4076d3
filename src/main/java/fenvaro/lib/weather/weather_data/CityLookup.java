/*
 * Finds cities in four ways: a text search and a coordinate search against the proxy host, a
 * coordinate lookup through Api with a numbered source, and lists built from JSON resources
 * bundled with the app. Each path parses its JSON with a JsonParser given a type token and maps
 * the beans to CityItem through CityConverter or SearchResultMapper. findCityByLatLon chains the
 * coordinate lookups from first choice to last resort. The only shared state is the static cache
 * map, read and written while synchronized on it; WeatherUpdateReporter.appContext must be set
 * before the resource-based methods run.
 */
package fenvaro.lib.weather.weather_data;

import android.app.Application;

import com.fenvaro.weather.R;

import app.conditions.CityConverter;
import app.conditions.SearchResultMapper;
import fenvaro.lib.weather.weather_data.http.HttpResponseBody;
import fenvaro.lib.weather.weather_data.http.WeatherApiRequests;
import fenvaro.lib.weather.weather_data_api.Api;
import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonCityBean;
import fenvaro.lib.weather.weather_data_api.bean.top_city._JsonLocalTopCityBean;
import fenvaro.lib.weather.weather_data_api.bean.world_weather_online._ApiResult_LocationSearch;
import json.JsonParser;
import locale.tags.LocaleTagResolver;
import model.CityItem;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.locks.ReentrantLock;

public abstract class CityLookup {
    /**
     * Keyed by name (only "TopCityList" here); every access is wrapped in synchronized (cache),
     * since lookups can run on several worker threads.
     */
    public static final HashMap<String, Object> cache = new HashMap<>();

    /**
     * Returns null, not an empty list, when no body comes back or the JSON does not parse, so
     * callers can tell a failed search from one with no matches; result order follows the parsed
     * list.
     */
    public static ArrayList<CityItem> searchCities(String text, String lang, boolean allowUseXm) {
        long start = System.currentTimeMillis();
        boolean succeed = false;
        ArrayList<CityItem> results = null;

        String base = WeatherApiRequests.getBaseHost(allowUseXm);
        String path = "/accuweather/search?";
        com.android.billingclient.api.m_2 qb = new com.android.billingclient.api.m_2(1);
        com.android.billingclient.api.m_2.a(qb, "lang", lang);
        com.android.billingclient.api.m_2.a(qb, "query", text);
        HttpResponseBody body = com.google.android.gms.ads.nonagon.signalgeneration.WeatherRequestHelper.g(base, path,
                com.android.billingclient.api.m_2.b(qb));

        // Wait time and success are reported only when a body arrived; a request with no body
        // reports nothing.
        if (body != null) {
            JsonParser jsonParser = new JsonParser(new CityListTypeToken());
            ArrayList<_JsonCityBean> list = (ArrayList<_JsonCityBean>) jsonParser.parseJson(body);
            succeed = list != null;
            WeatherUpdateReporter.reportProxyUpdateWait("Accu.Search", start);
            WeatherUpdateReporter.reportProxyUpdate("SEARCH_CITY", "Accu.Search", succeed);
            if (list != null) {
                results = new ArrayList<>();
                for (_JsonCityBean _city : list) {
                    results.add(CityConverter.toCityItem(_city));
                }
            }
        }

        return results;
    }

    /**
     * Builds a three-level tree of bundled cities only when the device language is Japanese; for
     * every other language it returns null without opening any resource.
     */
    public static CityNode loadLocalCityTree() {
        Application app = WeatherUpdateReporter.appContext;
        int res = 0;
        String rootName = null;
        switch (Locale.getDefault().getLanguage()) {
            case "ja":
                res = R.raw.japan_city_list;
                rootName = "\u90fd\u9053\u5e9c\u770c\u5e02\u753a\u6751\u9078\u629e";
                break;
        }

        if (res == 0) {
            return null;
        }

        InputStream is = WeatherUpdateReporter.appContext.getResources().openRawResource(res);
        JsonParser jsonParser = new JsonParser(new JapanCityTypeToken());
        ArrayList<_JsonLocalTopCityBean> list = (ArrayList<_JsonLocalTopCityBean>) jsonParser.parseJson(is);

        // Each city is added to the root and to all three nodes on its path, so a node's cities
        // list holds every city below it; each bean's index list needs at least three entries, or
        // get(2) throws.
        CityNode topNode = new CityNode(rootName, 0);
        if (list != null) {
            for (_JsonLocalTopCityBean _city : list) {
                CityNode node1 = topNode.child(_city.index.get(0));
                CityNode node2 = node1.child(_city.index.get(1));
                CityNode node3 = node2.child(_city.index.get(2));

                CityItem cityItem = CityConverter.toCityItem(_city);
                topNode.cities.add(cityItem);
                node1.cities.add(cityItem);
                node2.cities.add(cityItem);
                node3.cities.add(cityItem);
            }
        }
        return topNode;
    }

    /**
     * Parses the bundled top-city list, sorts it with CityOrderComparator and caches it; later
     * calls return that same list object, so all callers share it.
     */
    public static ArrayList<CityItem> getTopCityList() {
        Application app = WeatherUpdateReporter.appContext;
        String cacheKey = "TopCityList";
        ArrayList<CityItem> cache;
        synchronized (CityLookup.cache) {
            cache = (ArrayList<CityItem>) CityLookup.cache.get(cacheKey);
        }

        // Two threads can both miss here and both parse the resource; the later put replaces the
        // earlier list.
        if (cache != null) {
            return cache;
        }

        InputStream is = WeatherUpdateReporter.appContext.getResources().openRawResource(R.raw.top_city_list);
        JsonParser jsonParser = new JsonParser(new TopCityTypeToken());
        ArrayList<_JsonLocalTopCityBean> list = (ArrayList<_JsonLocalTopCityBean>) jsonParser.parseJson(is);

        ArrayList<CityItem> results = null;
        if (list == null) {
        } else {
            results = new ArrayList<>();
            for (_JsonLocalTopCityBean _city : list) {
                results.add(CityConverter.toCityItem(_city));
            }
        }

        if (results != null) {
            Collections.sort(results, new CityOrderComparator());
        }

        // A parse failure is not cached and yields a fresh empty list, so the next call tries the
        // resource again.
        if (results != null) {
            synchronized (CityLookup.cache) {
                CityLookup.cache.put(cacheKey, results);
            }
        }
        return results != null ? results : new ArrayList<>(0);
    }

    /**
     * (0, 0) is taken as no position and gives null; otherwise the result is never null, because
     * the last step builds a placeholder.
     */
    public static CityItem findCityByLatLon(double latitude, double longitude) {
        Application app = WeatherUpdateReporter.appContext;
        if (latitude == 0 && longitude == 0) {
            return null;
        }
        CityItem cityItem;
        // Picks source 0 or 1 with even odds and tries the other one first: a draw of 30 gives src
        // 1, so source 0 is queried, then source 1.
        int src = ThreadLocalRandom.current().nextInt(100) < 50 ? 1 : 0;
        cityItem = fetchCityByLatLon(src ^ 1, latitude, longitude); //find by other source
        if (cityItem == null) {
            cityItem = fetchCityByLatLon(src, latitude, longitude);
        }
        // Both Api sources gave nothing: fall back to the proxy search, first with allowUseXm
        // false, then true.
        if (cityItem == null) {
            cityItem = searchLatLonOnline(latitude, longitude, false);
        }
        if (cityItem == null) {
            cityItem = searchLatLonOnline(latitude, longitude, true);
        }

        // Placeholder when every lookup failed: the key carries the coordinates to seven decimals,
        // e.g. 35.6895, 139.6917 gives "FAKE-35.6895000,139.6917000", with empty names and the
        // device's default time zone.
        if (cityItem == null) {
            cityItem = new CityItem();
            cityItem.key = "FAKE-" + String.format(Locale.US, "%.7f,%.7f", latitude, longitude);
            cityItem.state = "";
            cityItem.district = "";
            cityItem.country = "";
            cityItem.region = "";
            cityItem.name = "";
            cityItem.timeZoneId = TimeZone.getDefault().getID();
            cityItem.latitude = latitude;
            cityItem.longitude = longitude;
        }

        return cityItem;
    }

    /**
     * Asks the proxy host's latlon endpoint in the language tag from LocaleTagResolver and returns
     * the first mapped city, or null when no body comes back or nothing maps.
     */
    public static CityItem searchLatLonOnline(double latitude, double longitude, boolean allowUseXm) {
        boolean succeed = false;
        CityItem cityItem = null;
        String language = new LocaleTagResolver(3).getLanguageTag();
        ReentrantLock lock = WeatherApiRequests.proxyLock;
        // Locale.US keeps the decimal separator a dot whatever the device locale.
        String latLon = String.format(Locale.US, "%.7f,%.7f", latitude, longitude);
        String base = WeatherApiRequests.getBaseHost(allowUseXm);
        String path = "/worldweatheronline/latlon?";
        com.android.billingclient.api.m_2 qb = new com.android.billingclient.api.m_2(1);
        com.android.billingclient.api.m_2.a(qb, "lang", language);
        com.android.billingclient.api.m_2.a(qb, "latlon", latLon);
        HttpResponseBody body = com.google.android.gms.ads.nonagon.signalgeneration.WeatherRequestHelper.g(base, path,
                com.android.billingclient.api.m_2.b(qb));

        if (body != null) {
            JsonParser jsonParser = new JsonParser(new LatLonSearchTypeToken());
            _ApiResult_LocationSearch searchResult = (_ApiResult_LocationSearch) jsonParser.parseJson(body);
            succeed = searchResult != null;
            WeatherUpdateReporter.reportProxyUpdate("LOCATION", "wwOnline.LatLon", succeed);
            ArrayList<CityItem> data = SearchResultMapper.toCityItems(searchResult);
            if (data != null && !data.isEmpty()) {
                cityItem = data.get(0);
            }
        }

        return cityItem;
    }

    /**
     * Same seven-decimal coordinate query, but through Api with the given source number; the
     * outcome goes to reportDatasourceUpdate rather than the proxy report, and only the first
     * mapped city is kept.
     */
    public static CityItem fetchCityByLatLon(int source, double latitude, double longitude) {
        CityItem cityItem = null;
        String query = String.format(Locale.US, "%.7f,%.7f", latitude, longitude);
        InputStream is = Api.getWorldWeatherOnlineKeywordCity(query, source);
        if (is != null) {
            JsonParser jsonParser = new JsonParser(new KeywordSearchTypeToken());
            _ApiResult_LocationSearch lsRes = (_ApiResult_LocationSearch) jsonParser.parseJson(is);
            WeatherUpdateReporter.reportDatasourceUpdate("LOCATION", "wwOnline.LatLon", lsRes != null);
            ArrayList<CityItem> data = SearchResultMapper.toCityItems(lsRes);
            if (data != null && !data.isEmpty()) {
                cityItem = data.get(0);
            }
        }

        return cityItem;
    }

}
