package store;

import androidx.room.Room;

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
            // The settings are stored as a serialized HashMap, the optional names as a serialized
            // ArrayList<String>
            HashMap settings = entity.settingsBytes == null ? null : (HashMap) CityEntity.deserialize(entity.settingsBytes);
            ArrayList<String> optionalLabels = entity.optionalLocationNamesBytes == null ? null
                    : (ArrayList<String>) CityEntity.deserialize(entity.optionalLocationNamesBytes);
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
