package fenvaro.lib.weather.weather_data;

import model.LocationInfo;
import store.DataStore;

public final class RoomSaveTask implements Runnable {
    public final androidx.work.impl.model.w_2 holder;

    public RoomSaveTask(androidx.work.impl.model.w_2 holder) {
        this.holder = holder;
    }

    @Override
    public final synchronized void run() {
        WeatherDataLoader weatherData = (WeatherDataLoader) holder.d;
        DataStore storage = weatherData.dispatcher;
        LocationInfo location = weatherData.location;
        // insert the city row (a stored row of the same city is replaced)
        storage.insertCity(location);
    }

}
