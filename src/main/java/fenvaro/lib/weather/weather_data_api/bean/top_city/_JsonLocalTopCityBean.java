package fenvaro.lib.weather.weather_data_api.bean.top_city;

import java.util.ArrayList;

/**
 * One city of the bundled city lists (res/raw). index names the levels above the city, e.g.
 * prefecture, district, town in the Japanese list.
 */
public final class _JsonLocalTopCityBean {
    public ArrayList<String> index;
    public String a1_cityKey;
    public String a2_cityLocalizedName;
    public double a4_cityLatitude;
    public double a5_cityLongitude;
    public String timezoneName;
    public String countryLocalizedName;
    /** The country's ISO code, as AccuWeather's search answers it (Country.ID). */
    public String countryId;
    public String regionLocalizedName;
    public String adminLocalizedName;
}
