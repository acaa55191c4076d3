/*
 * Holds one stored city: its place data, the key each weather source uses for it, and its
 * settings. Identity rests on cityId alone, so equals and hashCode agree even while the mutable
 * fields change, and the object can serve as a map key or set member. The time zone is resolved
 * once in the constructor. cityItems is shared between threads and handed out only as a copy taken
 * under its lock.
 */
package model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * A stored city: its id and place, the city key of each weather source, and its own settings.
 */
public final class LocationInfo {
    public final int cityId;
    public int sort;
    public String label;
    public boolean labelByUser;
    public ArrayList<String> optionalLabels;
    public String cityName;
    public boolean located;
    /**
     * Hours from GMT, e.g. 5.5 for India.
     */
    public double timeZoneOffset;
    public String timeZoneId;
    public final TimeZone timeZone;
    public String adminName;
    public String countryName;
    public String countryId;
    public String regionName;
    public double latitude;
    public double longitude;
    public String cityKey;
    public String accuCityKey;
    public String worldWeatherOnlineCityKey;
    public String weatherBitCityKey;
    public String openWeatherCityKey;
    public String latLonCityKey;
    public HashMap extras;
    /**
     * The places found at the located city's position (geocoder names and the looked-up city),
     * offered when the user picks its name. Guarded by itself.
     */
    public final ArrayList<CityItem> cityItems = new ArrayList<>();

    public LocationInfo(int cityId, int sort, String label, boolean labelByUser, ArrayList<String> optionalLabels,
                        String cityName, boolean located, double timeZoneOffset, String timeZoneId, String adminName,
                        String countryName, String countryId, String regionName, double latitude, double longitude,
                        String cityKey, String accuCityKey, String worldWeatherOnlineCityKey, String weatherBitCityKey,
                        String openWeatherCityKey, String latLonCityKey, HashMap extras) {
        this.cityId = cityId;
        this.sort = sort;
        this.label = label;
        this.labelByUser = labelByUser;
        this.optionalLabels = optionalLabels;
        this.cityName = cityName;
        this.located = located;
        this.timeZoneOffset = timeZoneOffset;
        this.timeZoneId = timeZoneId;
        // Resolved only once, so later changes to timeZoneId do not reach it. A null id falls back
        // to the device's default zone at construction time, and TimeZone.getTimeZone gives GMT
        // for an id it does not know.
        this.timeZone = timeZoneId != null ? TimeZone.getTimeZone(timeZoneId) : TimeZone.getDefault();
        this.adminName = adminName;
        this.countryName = countryName;
        this.countryId = countryId;
        this.regionName = regionName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.cityKey = cityKey;
        this.accuCityKey = accuCityKey;
        this.worldWeatherOnlineCityKey = worldWeatherOnlineCityKey;
        this.weatherBitCityKey = weatherBitCityKey;
        this.openWeatherCityKey = openWeatherCityKey;
        this.latLonCityKey = latLonCityKey;
        // A null map is replaced by an empty one, so readers can use extras without a null check.
        this.extras = extras != null ? extras : new HashMap();
    }

    public ArrayList<CityItem> getCityItems() {
        // The copy is taken under the same lock the writers hold. Callers get a snapshot they can
        // iterate while another thread adds to the list.
        synchronized (cityItems) {
            return new ArrayList<>(cityItems);
        }
    }

    /**
     * A city is the same city when its id is the same.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof LocationInfo && ((LocationInfo) obj).cityId == cityId;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, which matches equals comparing only cityId.
        return cityId;
    }

    @Override
    public String toString() {
        // Prints the id and label, e.g. 12-Home; a null label prints as 12-null.
        return cityId + "-" + label;
    }
}
