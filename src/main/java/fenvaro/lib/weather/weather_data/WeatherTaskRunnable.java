package fenvaro.lib.weather.weather_data;

import androidx.lifecycle.MutableLiveData;

import fenvaro.lib.weather.weather_data.module_management.room_database._RoomDb;
import fenvaro.lib.weather.weather_data.module_management.room_database._RoomDb_Impl;

import dao.CityDao;
import model.DatasourceInfo;
import persistence.SqlDatabase;
import roomsupport.SharedStatement;
import sqlsupport.BoundStatement;
import store.DataStore;

/**
 * Mode 0 resets the controller's status to 0. Any other mode deletes the city held in owner. owner
 * must have the type that the mode expects, or the cast throws.
 */
public final class WeatherTaskRunnable implements Runnable {
    public final int mode;
    public final Object owner;

    public WeatherTaskRunnable(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                WeatherRefreshController factory = (WeatherRefreshController) this.owner;
                ((MutableLiveData) factory.statusLiveData).postValue(0);
                return;
            default:
                // Deletes the stored record of the given city.
                DataStore dataStore = WeatherSettings.dataStore;
                DatasourceInfo city = (DatasourceInfo) this.owner;
                int cityId = city.cityId;
                CityDao dao = ((_RoomDb) dataStore.target).cityDao();
                SqlDatabase database = (_RoomDb_Impl) dao.database;
                // Throws on the main thread, so the delete mode must run on a background thread.
                database.assertNotMainThread();
                SharedStatement deleteStatement = (androidx.work.impl.model.h_2) dao.deleteStatement;
                BoundStatement statement = deleteStatement.acquire();
                statement.bindLong(1, cityId);
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    deleteStatement.release(statement);
                }

                return;
        }
    }
}
