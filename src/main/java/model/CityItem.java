package model;

/**
 * One city found by a search or a position lookup, before it is stored.
 */
public final class CityItem {
    public String key;
    public String name;
    /**
     * The town the place lies in (a search hit is its own locality).
     */
    public String locality;
    /**
     * The place's own name in the app's language, where the source gives one apart from name;
     * the located-city picker shows it before name.
     */
    public String localName;
    public String state;
    public String district;
    public String country;
    /**
     * ISO country code, e.g. "JP"; "" when unknown.
     */
    public String countryCode;
    public String region;
    public String timeZoneId;
    public double latitude;
    public double longitude;
}
