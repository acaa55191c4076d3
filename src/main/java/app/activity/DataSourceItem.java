/*
 * A list item for DataSourceChangeActivity that pairs that activity with one WeatherDataLoader
 * data source; it only holds the two references set at construction.
 */
package app.activity;

import com.fenvaro.weather.ui.activity.DataSourceChangeActivity;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import model.BaseItem;

public final class DataSourceItem implements BaseItem {

    public final DataSourceChangeActivity activity;
    public final WeatherDataLoader dataSource;

    public DataSourceItem(DataSourceChangeActivity dataSourceChangeActivity, WeatherDataLoader weatherDataLoader) {
        this.activity = dataSourceChangeActivity;
        this.dataSource = weatherDataLoader;
    }
}
