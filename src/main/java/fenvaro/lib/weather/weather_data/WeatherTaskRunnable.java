/*
 * Runnable with two jobs chosen by mode: mode 0 posts status 0 to a WeatherRefreshTask's LiveData,
 * and any other mode deletes a city's stored record through WeatherDataModule's data store. The
 * owner must match the mode, a WeatherRefreshTask for 0 and a LocationInfo otherwise, or the cast
 * throws ClassCastException.
 */
package fenvaro.lib.weather.weather_data;

import androidx.lifecycle.MutableLiveData;

import model.LocationInfo;
import store.DataStore;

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
                WeatherRefreshTask factory = (WeatherRefreshTask) this.owner;
                ((MutableLiveData) factory.statusLiveData).postValue(0);
                return;
            default:
                // Deletes the stored record of the given city; it reads the database, so it runs
                // on a background thread.
                DataStore dataStore = WeatherDataModule.dataSourceManager;
                LocationInfo city = (LocationInfo) this.owner;
                int cityId = city.cityId;
                dataStore.deleteCity(cityId);

                return;
        }
    }
}
