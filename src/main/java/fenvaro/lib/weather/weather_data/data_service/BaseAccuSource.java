package fenvaro.lib.weather.weather_data.data_service;

import locale.tags.LocaleTagResolver;
import model.LocationInfo;
import app.resources.DbUtil;

/**
 * Base of the AccuWeather-shaped sources: their language and their cache folder.
 */
public abstract class BaseAccuSource extends WeatherSource {
    public final LocaleTagResolver localeResolver = new LocaleTagResolver(0);

    public final String getCacheDir(LocationInfo info) {
        return DbUtil.dirFor(info.cityId, "AccuWeather");
    }
}
