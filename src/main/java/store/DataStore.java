package store;

import androidx.room.Room;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;

import citydb.CityEntity;
import dao.CityDao;
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;
import fenvaro.lib.weather.weather_data.module_management.room_database._RoomDb;
import model.LocationInfo;

/**
 * The stored city list, in the Room database "_RoomDataBaseModuleManager.2021". The calls read and
 * write the database, so they run off the main thread.
 */
public final class DataStore {
    public final Object target;

    public DataStore() {
        target = Room.databaseBuilder(WeatherUpdateReporter.appContext, _RoomDb.class,
                "_RoomDataBaseModuleManager.2021").build();
    }

    public int countCities() {
        return ((_RoomDb) target).cityDao().count();
    }

    public ArrayList<LocationInfo> loadCities() {
        CityDao cityDao = ((_RoomDb) target).cityDao();
        ArrayList<LocationInfo> cities = new ArrayList<>();
        for (CityEntity entity : cityDao.loadAll()) {
            HashMap settings = null;
            // The settings are stored as a serialized HashMap
            if (entity.settingsBytes != null && entity.settingsBytes.length > 0) {
                try {
                    ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(entity.settingsBytes));
                    settings = (HashMap) in.readObject();
                    in.close();
                } catch (IOException | ClassNotFoundException ignored) {
                }
            }
            ArrayList<String> optionalLabels = null;
            // The optional names are stored as a serialized ArrayList<String>
            if (entity.optionalLocationNamesBytes != null) {
                try {
                    ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(entity.optionalLocationNamesBytes));
                    optionalLabels = (ArrayList<String>) in.readObject();
                    in.close();
                } catch (IOException | ClassNotFoundException ignored) {
                }
            }
            cities.add(new LocationInfo(entity.cityId, entity.sort, entity.locationName, entity.locationNameByUser,
                    optionalLabels, entity.cityName, entity.isLocatedCity, entity.timezoneGmtOffset, entity.timezoneGmtId,
                    entity.adminName, entity.countryName, entity.countryId, entity.regionName, entity.latitude,
                    entity.longitude, entity.cityKey, entity.Accu_CityKey, entity.WorldWeatherOnline_CityKey,
                    entity.WeatherBit_CityKey, entity.OpenWeather_CityKey, entity.LatLon_CityKey, settings));
        }
        return cities;
    }

    public void insertCity(LocationInfo city) {
        ((_RoomDb) target).cityDao().insert(new CityEntity(city));
    }

    public void deleteCity(int cityId) {
        ((_RoomDb) target).cityDao().delete(cityId);
    }
}
