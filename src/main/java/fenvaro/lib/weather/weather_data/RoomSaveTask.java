package fenvaro.lib.weather.weather_data;

import fenvaro.lib.weather.weather_data.module_management.room_database._RoomDb;
import fenvaro.lib.weather.weather_data.module_management.room_database._RoomDb_Impl;
import json.JsonParser;
import model.DatasourceInfo;
import sqlite.InsertStatement;
import storage.CityDao;
import storage.CityEntity;

public final class RoomSaveTask implements Runnable {
    public final androidx.work.impl.model.w_2 holder;

    public RoomSaveTask(androidx.work.impl.model.w_2 holder) {
        this.holder = holder;
    }

    @Override
    public final synchronized void run() {
        WeatherDataLoader weatherData = (WeatherDataLoader) holder.d;
        JsonParser storage = weatherData.storage;
        DatasourceInfo location = weatherData.location;
        CityDao dao = ((_RoomDb) storage.roomDb).cityDao();
        CityEntity entity = new CityEntity(location);
        _RoomDb_Impl db = (_RoomDb_Impl) dao.database;
        // insert the city row inside a transaction
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            androidx.work.impl.model.t_2 adapter = (androidx.work.impl.model.t_2) dao.insertAdapter;
            InsertStatement statement = adapter.a();
            try {
                adapter.r(statement, entity);
                statement.executeInsert();
            } finally {
                adapter.o(statement);
            }
            db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached. Otherwise the
            // insert is rolled back.
            db.endTransaction();
        }
    }

}
