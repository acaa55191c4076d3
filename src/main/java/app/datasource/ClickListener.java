package app.datasource;

import android.view.View;

import com.fenvaro.common.component.widgets.datasource.DataSourceWithWeatherInfoLayout;

import app.base.BaseActivity;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;

/**
 * Buttons of the data-source page.
 * kind 0: retry of a card that failed, the city's data-source results are requested again.
 * kind 1: the tips line, the cards are shown again from the current results.
 * kind 2: confirm, the selected source is stored and the listener told whether it changed; a
 * changed source first rebuilds the cities on it (as the settings' source choice does), behind the
 * screen's loading dialog, which the listener closes.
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
                if (!changed) {
                    if (layout.dataSourceListener != null) {
                        layout.dataSourceListener.onDataSourceChanged(false);
                    }
                    break;
                }
                WeatherDataModule.setDatasource(layout.selectedItem);
                ((BaseActivity) layout.getContext()).showLoadingDialog(0);
                WeatherUpdateReporter.updateState.execute(() -> {
                    WeatherDataModule.renewWeatherDataList(true);
                    layout.post(() -> {
                        if (layout.dataSourceListener != null) {
                            layout.dataSourceListener.onDataSourceChanged(true);
                        }
                    });
                });
                break;
            }
        }
    }
}
