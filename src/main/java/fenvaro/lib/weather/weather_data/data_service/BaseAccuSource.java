package fenvaro.lib.weather.weather_data.data_service;

import android.text.TextUtils;

import fenvaro.lib.weather.weather_data.CityLookup;
import locale.tags.LocaleTagResolver;
import model.CityItem;
import model.LocationInfo;
import app.resources.DbUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Base of the AccuWeather-shaped sources: their language, their cache folder, and the city's
 * AccuWeather key. A city found by position (reverse lookup) carries its "lat,lon" instead of a
 * key, which AccuWeather's paths do not take: their fetch is skipped until prepareRequest has
 * found the key by position (WeatherRefreshTask.updateCityKeys).
 */
public abstract class BaseAccuSource extends WeatherSource {
    public final LocaleTagResolver localeResolver = new LocaleTagResolver(0);

    public final String getCacheDir(LocationInfo info) {
        return DbUtil.dirFor(info.cityId, "AccuWeather");
    }

    /**
     * True while the city has no AccuWeather key, or only its "lat,lon" pair.
     */
    @Override
    public boolean shouldSkipFetch(LocationInfo info) {
        return TextUtils.isEmpty(info.accuCityKey) || info.accuCityKey.matches("-?[0-9.]+,-?[0-9.]+");
    }

    /**
     * AccuWeather's search by geoposition ("lat,lon" as the text): the first city found gives the
     * key, under _Accu_CityKey. Direct first, then through the proxy; nothing found puts nothing.
     */
    @Override
    public void prepareRequest(LocationInfo info, HashMap keys) {
        String position = String.format(Locale.US, "%.7f,%.7f", info.latitude, info.longitude);
        String lang = localeResolver.getLanguageTag();
        ArrayList<CityItem> found = CityLookup.searchCities(position, lang, false);
        if (found == null) {
            found = CityLookup.searchCities(position, lang, true);
        }
        if (found != null && !found.isEmpty() && !TextUtils.isEmpty(found.get(0).key)) {
            keys.put("_Accu_CityKey", found.get(0).key);
        }
    }
}
