package model;

/**
 * One city found by a search or a position lookup, before it is stored.
 */
public final class CityItem {
    public String key;
    public String name;
    public String state;
    public String district;
    public String country;
    public String region;
    public String timeZoneId;
    public double latitude;
    public double longitude;
}
