package app.datasource;

import android.view.View;

import com.fenvaro.common.component.widgets.datasource.DataSourceWithWeatherInfoLayout;

import fenvaro.lib.weather.weather_data.WeatherDataModule;

/**
 * Buttons of the data-source page.
 * kind 0: retry of a card that failed, the city's data-source results are requested again.
 * kind 1: the tips line, the cards are shown again from the current results.
 * kind 2: confirm, the selected source is stored and the listener told whether it changed.
 */
public final class ClickListener implements View.OnClickListener {
    public final DataSourceWithWeatherInfoLayout layout;
    public final int kind;

    public ClickListener(DataSourceWithWeatherInfoLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                if (layout.weatherData != null) {
                    layout.weatherData.dispatchUpdates(new int[0], 512, true);
                }
                break;
            case 1:
                if (layout.weatherData != null) {
                    layout.refreshContent(1, layout.weatherData);
                }
                break;
            default: {
                boolean changed = layout.selectedItem != WeatherDataModule.getDatasource();
                if (changed) {
                    WeatherDataModule.setDatasource(layout.selectedItem);
                }
                if (layout.dataSourceListener != null) {
                    layout.dataSourceListener.onDataSourceChanged(changed);
                }
                break;
            }
        }
    }
}
