/*
 * Runs one of three lookups as a Callable, chosen by mode. Mode 0 searches cities by keyword
 * through CityLookup, keeps the result in a shared cache and falls back to other sources. Mode 1
 * filters the top-city list by substring. Any other mode builds a WeatherDataLoader for a
 * LocationInfo. Each branch casts arg without checking it, so arg must match the mode, and the
 * type of the result differs from one mode to another.
 */
package fenvaro.lib.weather.weather_data;

import android.util.Log;

import fenvaro.lib.weather.weather_data_api.Api;
import fenvaro.lib.weather.weather_data_api.bean.world_weather_online._ApiResult_LocationSearch;
import json.JsonParser;
import locale.tags.LocaleTagResolver;
import app.conditions.SearchResultMapper;
import model.CityItem;
import model.LocationInfo;
import java.util.Random;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class WeatherTask implements Callable {

    /**
     * A value of 0 or 1 selects a search; any other value, negatives included, builds the loader.
     */
    public final int mode;
    /**
     * This is a String for modes 0 and 1 and a LocationInfo otherwise; any other type fails with a
     * ClassCastException in call.
     */
    public final Object arg;

    public WeatherTask(Object object, int mode) {
        this.mode = mode;
        this.arg = object;
    }


    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                // The key is built from the raw text, before any whitespace is replaced.
                String cacheKey2 = "search:" + (String) this.arg;
                HashMap cache = CityLookup.cache;
                ArrayList<CityItem> list2;
                // Only the lookup is made under the map's lock, not the search itself. So two
                // calls with the same keyword can both search, and the later put wins.
                synchronized (cache) {
                    list2 = (ArrayList) cache.get(cacheKey2);
                    if (list2 != null) {
                        // A cached empty list is returned at once, without the pause at the end.
                        return list2;
                    }
                }
                // Each whitespace character becomes one '+', so "New York" becomes "New+York" and
                // two spaces give "New++York".
                String keyword = ((String) this.arg).replaceAll("\\s", "+");
                String langCode = new LocaleTagResolver(0).getLanguageTag();
                ArrayList<CityItem> result = CityLookup.searchCities(keyword, langCode, false);
                // The second attempt runs only on null, not on an empty list.
                if (result == null) {
                    result = CityLookup.searchCities(keyword, langCode, true);
                }
                // Retry in English, then fall back to World Weather Online
                if ((result == null || result.isEmpty()) && !"en".equals(langCode) && keyword.matches("[a-zA-Z+]+")) {
                    // This is reached only when the language isn't "en" and the keyword has
                    // nothing but letters and '+'. "Zurich" qualifies, but "Zürich" and
                    // "St.Gallen" do not.
                    result = CityLookup.searchCities(keyword, "en", false);
                    if (result == null) {
                        result = CityLookup.searchCities(keyword, "en", true);
                    }
                    if ((result == null || result.isEmpty())) {
                        // nextInt(100) gives 0 to 49 (passed as 0) or 50 to 99 (passed as 1),
                        // which splits calls about evenly between the two values.
                        InputStream is = Api.getWorldWeatherOnlineKeywordCity(keyword, !(new Random().nextInt(100) < 50) ? 1 : 0);
                        if (is != null) {
                            _ApiResult_LocationSearch r = (_ApiResult_LocationSearch) new JsonParser(new WorldWeatherParser()).parseJson(is);
                            // Success is reported as whether parsing gave a non-null result.
                            WeatherUpdateReporter.reportDatasourceUpdate("SEARCH_CITY", "wwOnline.Search", r != null);
                            result = SearchResultMapper.toCityItems(r);
                        } else {
                            result = null;
                        }
                    }

                }
                // Empty lists are cached but null is not, so a failed search is tried again on the
                // next call.
                if (result != null) {
                    synchronized (cache) {
                        cache.put(cacheKey2, result);
                    }
                }
                if (result == null || result.isEmpty()) {
                    try {
                        // A null or empty result is returned only after a 5 s pause; an interrupt
                        // ends the pause early.
                        Thread.sleep(5000);
                    } catch (InterruptedException ignored) {
                    }
                }
                return result;
            }
            case 1: {
                ArrayList<CityItem> cityList = new ArrayList<>();
                String value = (String) this.arg;
                // The length is checked before whitespace is removed, so "a" yields an empty list
                // while " a" searches for "a".
                if (value.length() > 1) {
                    final ArrayList<CityItem> topCityBeen = CityLookup.getTopCityList();
                    // For example, "New York" becomes "newyork" and matches a name "NEW YORK".
                    // Matches keep the order of the top list.
                    value = value.replaceAll("\\s", "").toLowerCase();
                    for (int i = 0; i < topCityBeen.size(); i++) {
                        CityItem cityItem = topCityBeen.get(i);
                        String itemVale = cityItem.name;
                        if (itemVale.replaceAll("\\s", "").toLowerCase().contains(value)) {
                            cityList.add(cityItem);
                        }
                    }
                }
                return cityList;
            }
            default: {
                LocationInfo location = (LocationInfo) this.arg;
                Log.d("WeatherDataModule", "renewWeatherDataList.useMultiThreadInit: " + location.cityId);
                long now = System.nanoTime();
                // The loader loads the city's weather from the current source (its files while
                // fresh): after a change of source the new one has none yet.
                WeatherDataLoader loadResult = new WeatherDataLoader(location, WeatherDataModule.dataSourceManager, WeatherDataModule.dataService, true);
                // The elapsed nanoseconds are divided by 1,000,000 to give milliseconds, e.g.
                // 2,500,000 ns logs as 2.5.
                Log.d("WeatherDataModule", "renewWeatherDataList.useMultiThreadInit: " + ((float) (System.nanoTime() - now)) / 1000000.0f);
                return loadResult;
            }
        }
    }
}
