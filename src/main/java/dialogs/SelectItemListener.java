/*
 * Handles a click in a city list dialog. The clicked index picks a CityItem from items, and the
 * loader for source's cityId is looked up. When a loader exists, a weather fetch starts with the
 * selected city, the full list, true, the loader's located flag, the id and a ListenerAdapter that
 * wraps this listener. If no loader matches the id, nothing happens.
 */
package dialogs;

import apk.support.AppHelper;

import android.content.DialogInterface;

import app.tasks.ListenerAdapter;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

import java.util.ArrayList;

import model.CityItem;
import model.LocationInfo;

public final class SelectItemListener implements DialogInterface.OnClickListener {
    public final LocationInfo source;
    public final ArrayList items;
    public final AppHelper listener;

    public SelectItemListener(LocationInfo source, ArrayList items, AppHelper listener) {
        this.source = source;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        final int id = this.source.cityId;
        ArrayList cityList = this.items;
        // The index comes from the dialog and must fall within items, or get throws.
        CityItem select = (CityItem) cityList.get(index);
        ListenerAdapter listener = new ListenerAdapter(this, 14);

        WeatherDataLoader weatherData = WeatherDataModule.findCityById(id);
        if (weatherData != null) {
            WeatherDataModule.fetchWeatherData(select, cityList, true, weatherData.location.located, id, listener);
        }
    }
}
