/*
 * Maps a LocationInfo onto a Room row by copying plain fields one to one and turning the optional
 * labels and the extras into Java-serialized bytes, which deserialize reads back. Room builds rows
 * through the empty constructor, because the LocationInfo one is marked @Ignore.
 */
package citydb;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import model.LocationInfo;

/**
 * One row of the stored city list: the city's place, its key for each weather source and its own
 * settings (a serialized HashMap).
 */
@Entity(tableName = "_CityDataEntity")
public class CityEntity {
    /**
     * cityId is the primary key, so two rows with the same id cannot coexist in the table.
     */
    @PrimaryKey
    public int cityId;
    public int sort;
    public String locationName;
    public boolean locationNameByUser;
    public byte[] optionalLocationNamesBytes;
    public String cityName;
    public boolean isLocatedCity;
    public double timezoneGmtOffset;
    public String timezoneGmtId;
    public String adminName;
    public String countryName;
    public String countryId;
    public String regionName;
    public double latitude;
    public double longitude;
    public String cityKey;
    public String Accu_CityKey;
    public String WorldWeatherOnline_CityKey;
    public String WeatherBit_CityKey;
    public String OpenWeather_CityKey;
    public String LatLon_CityKey;
    public byte[] settingsBytes;

    public CityEntity() {
    }

    @Ignore
    public CityEntity(@NonNull LocationInfo city) {
        cityId = city.cityId;
        sort = city.sort;
        locationName = city.label;
        locationNameByUser = city.labelByUser;
        // When optionalLabels is null, the column stays null instead of holding a serialized null.
        optionalLocationNamesBytes = city.optionalLabels != null ? serialize(city.optionalLabels) : null;
        cityName = city.cityName;
        isLocatedCity = city.located;
        timezoneGmtOffset = city.timeZoneOffset;
        timezoneGmtId = city.timeZoneId;
        adminName = city.adminName;
        countryName = city.countryName;
        countryId = city.countryId;
        regionName = city.regionName;
        latitude = city.latitude;
        longitude = city.longitude;
        cityKey = city.cityKey;
        Accu_CityKey = city.accuCityKey;
        WorldWeatherOnline_CityKey = city.worldWeatherOnlineCityKey;
        WeatherBit_CityKey = city.weatherBitCityKey;
        OpenWeather_CityKey = city.openWeatherCityKey;
        LatLon_CityKey = city.latLonCityKey;
        // extras is serialized even when it is null, so settingsBytes then holds the bytes of a
        // null object. The field is null only if writing fails.
        settingsBytes = serialize(city.extras);
    }

    private static byte[] serialize(Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            // Closing flushes the object stream's buffer into bytes. Without it, toByteArray could
            // return an incomplete stream.
            out.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            // Any IOException, such as NotSerializableException for a value that cannot be
            // serialized, yields null, and the column is stored as null.
            return null;
        }
    }

    /** Reads back what serialize wrote; null when the bytes hold no readable object. */
    public static Object deserialize(byte[] bytes) {
        // bytes must not be null. A null array makes ByteArrayInputStream throw
        // NullPointerException, which is not one of the exceptions caught below.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
