/*
 * Gson shape of a city search hit: its key and name, the named places around it, its time zone and
 * its coordinates.
 */
package fenvaro.lib.weather.weather_data_api.bean.accu_weather;

/**
 * AccuWeather-shaped city search hit; the answer is an array of these.
 */
public final class _JsonCityBean {
    public String Key;
    public String LocalizedName;
    /**
     * Country, the two admin areas and region all use _Named, which is an ID plus a localized
     * name.
     */
    public _Named Country;
    public _Named AdministrativeArea;
    public _Named SupplementalAdminArea;
    public _Named Region;
    public _TimeZone TimeZone;
    public _GeoPosition GeoPosition;

    public static final class _Named {
        public String ID;
        public String LocalizedName;
    }

    public static final class _TimeZone {
        public String Name;
        /**
         * A double, so offsets that are not whole units fit.
         */
        public double GmtOffset;
    }

    public static final class _GeoPosition {
        public double Latitude;
        public double Longitude;
    }
}
