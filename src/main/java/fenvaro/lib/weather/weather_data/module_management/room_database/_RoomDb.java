package fenvaro.lib.weather.weather_data.module_management.room_database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import citydb.CityEntity;
import dao.CityDao;

/**
 * The database of the stored city list ("_RoomDataBaseModuleManager.2021"); Room generates
 * _RoomDb_Impl from it.
 */
@Database(entities = {CityEntity.class}, version = 1, exportSchema = false)
public abstract class _RoomDb extends RoomDatabase {
    public abstract CityDao cityDao();
}
