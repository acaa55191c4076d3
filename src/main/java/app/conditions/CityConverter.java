/*
 * Maps the two city shapes the app reads, an AccuWeather city bean and a bundled top-city bean,
 * onto a CityItem field by field, filling both name and locality with the same localized name.
 */
package app.conditions;

import java.util.TimeZone;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonCityBean;
import fenvaro.lib.weather.weather_data_api.bean.top_city._JsonLocalTopCityBean;
import model.CityItem;

/**
 * Turns a city search hit or a bundled city into the app's city item.
 */
public abstract class CityConverter {

    /**
     * Each missing nested object becomes an empty string rather than null, so every string field
     * except key, name and locality comes out non-null; bean itself must not be null.
     */
    public static CityItem toCityItem(_JsonCityBean bean) {
        CityItem city = new CityItem();
        city.key = bean.Key;
        city.name = bean.LocalizedName;
        city.locality = bean.LocalizedName;
        city.state = bean.AdministrativeArea != null ? bean.AdministrativeArea.LocalizedName : "";
        city.district = bean.SupplementalAdminArea != null ? bean.SupplementalAdminArea.LocalizedName : "";
        city.country = bean.Country != null ? bean.Country.LocalizedName : "";
        city.countryCode = bean.Country != null && bean.Country.ID != null ? bean.Country.ID : "";
        city.region = bean.Region != null ? bean.Region.LocalizedName : "";
        // Without a zone name the device's default zone is used, so the city's local times follow
        // the phone.
        city.timeZoneId = bean.TimeZone != null && bean.TimeZone.Name != null ? bean.TimeZone.Name : TimeZone.getDefault().getID();
        // With no position, latitude and longitude keep whatever CityItem's constructor leaves in
        // them.
        if (bean.GeoPosition != null) {
            city.latitude = bean.GeoPosition.Latitude;
            city.longitude = bean.GeoPosition.Longitude;
        }
        return city;
    }

    /**
     * Copies fields as they are, so state, country, region and timeZoneId may stay null; only
     * countryCode is guarded, and district is always empty.
     */
    public static CityItem toCityItem(_JsonLocalTopCityBean bean) {
        CityItem city = new CityItem();
        city.key = bean.a1_cityKey;
        city.name = bean.a2_cityLocalizedName;
        city.locality = bean.a2_cityLocalizedName;
        city.state = bean.adminLocalizedName;
        city.district = "";
        city.country = bean.countryLocalizedName;
        city.countryCode = bean.countryId != null ? bean.countryId : "";
        city.region = bean.regionLocalizedName;
        city.timeZoneId = bean.timezoneName;
        city.latitude = bean.a4_cityLatitude;
        city.longitude = bean.a5_cityLongitude;
        return city;
    }
}
