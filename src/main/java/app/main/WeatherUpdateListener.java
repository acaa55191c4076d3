/*
 * Adapter from the weather library's update callbacks to three targets, chosen by type. Type 0
 * drives a SingleWeatherFragment, type 1 refreshes widgets for an l_2 object whose d field holds a
 * WeatherDataLoader, and any other type refreshes a DataSourceWithWeatherInfoLayout. Both
 * callbacks receive a bit mask, and each branch acts only on its own bits. The target is cast on
 * every callback, so its class must match the type given at construction.
 */
package app.main;

import android.os.Handler;
import android.util.Log;

import androidx.work.impl.model.l_2;

import app.widget.BaseWidget;
import app.resources.WidgetRegistrar;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import com.fenvaro.common.component.widgets.datasource.DataSourceWithWeatherInfoLayout;
import com.fenvaro.weather.R;

import action.DelayedAction;

import java.util.HashSet;

public final class WeatherUpdateListener implements fenvaro.lib.weather.weather_data.WeatherUpdateListener {

    public final int type;

    public final Object target;

    public WeatherUpdateListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // fenvaro.lib.weather.weather_data.WeatherUpdateListener
    public final void onUpdateFinished(int flags) {
        Object obj = this.target;
        int currentType = this.type;
        switch (currentType) {
            case 0:
                SingleWeatherFragment singleWeatherFragment = (SingleWeatherFragment) obj;
                // On finish, bit 8 shows the failure toast, updates the expired-data tip and ends
                // the refresh. markLoaded runs for every mask, whether bit 8 is set or not.
                if ((flags & 8) != 0) {
                    singleWeatherFragment.showToast(R.string.co_update_weather_fail);
                    singleWeatherFragment.updateExpiredTips();
                    singleWeatherFragment.presenter.finishRefresh();
                }
                SingleWeatherFragment.markLoaded(singleWeatherFragment, flags);
                String cityName = singleWeatherFragment.presenter.weather.location.label;
                break;
            case 1:
                // Acts only when the l_2.i bit is set. A loader that has not updated refreshes its
                // city's widgets with false here, against true in onUpdateStarted. In both cases
                // DelayedAction type 3 runs one second later.
                if ((flags & l_2.i) != 0) {
                    l_2 holder = (l_2) obj;
                    WeatherDataLoader weatherDataLoader = (WeatherDataLoader) holder.d;
                    if (weatherDataLoader != null && !weatherDataLoader.hasUpdated()) {
                        int cityId = ((WeatherDataLoader) holder.d).location.cityId;
                        HashSet hashSet = WidgetRegistrar.widgets;
                        BaseWidget.refreshByCity(cityId, false);
                        Log.i("AppWidgetUpdateUtil", "updateWeatherDataType: cityId fail = " + ((WeatherDataLoader) holder.d).location.cityId);
                    }
                    // new Handler() binds to the calling thread's looper, so this callback must
                    // arrive on a thread that has one.
                    new Handler().postDelayed(new DelayedAction((l_2) obj, 3), 1000L);
                    break;
                }
                break;
            default:
                // Bit 512 refreshes the layout in mode 2 on finish and mode 3 on start, each time
                // with the layout's current weatherData.
                if ((flags & 512) != 0) {
                    DataSourceWithWeatherInfoLayout dataSourceWithWeatherInfoLayout = (DataSourceWithWeatherInfoLayout) obj;
                    dataSourceWithWeatherInfoLayout.refreshContent(2, dataSourceWithWeatherInfoLayout.weatherData);
                }
                break;
        }
    }

    @Override // fenvaro.lib.weather.weather_data.WeatherUpdateListener
    public final void onUpdateStarted(int flags) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                SingleWeatherFragment singleWeatherFragment = (SingleWeatherFragment) obj;
                // On start, bit 8 ends the refresh and updates the expired tip. Otherwise bit 64
                // refreshes item 5, and either bit 64 or bit 32 refreshes item 1. So mask 32
                // refreshes only item 1, while mask 64 or mask 96 refreshes items 5 and 1.
                if ((flags & 8) != 0) {
                    singleWeatherFragment.presenter.finishRefresh();
                    singleWeatherFragment.updateExpiredTips();
                } else {
                    int partFlag = flags & 64;
                    if (partFlag != 0) {
                        singleWeatherFragment.presenter.refreshItem(5, 64);
                    }
                    if ((flags & 32) != 0 || partFlag != 0) {
                        singleWeatherFragment.presenter.refreshItem(1, 32);
                    }
                }
                SingleWeatherFragment.markLoaded(singleWeatherFragment, flags);
                break;
            case 1:
                if ((flags & l_2.i) != 0) {
                    l_2 holder = (l_2) obj;
                    WeatherDataLoader weatherDataLoader = (WeatherDataLoader) holder.d;
                    if (weatherDataLoader != null && !weatherDataLoader.hasUpdated()) {
                        int cityId = ((WeatherDataLoader) holder.d).location.cityId;
                        HashSet hashSet = WidgetRegistrar.widgets;
                        BaseWidget.refreshByCity(cityId, true);
                        Log.i("AppWidgetUpdateUtil", "updateWeatherDataType: cityId succ = " + ((WeatherDataLoader) holder.d).location.cityId);
                    }
                    new Handler().postDelayed(new DelayedAction((l_2) obj, 3), 1000L);
                    break;
                }
                break;
            default:
                if ((flags & 512) != 0) {
                    DataSourceWithWeatherInfoLayout dataSourceWithWeatherInfoLayout = (DataSourceWithWeatherInfoLayout) obj;
                    dataSourceWithWeatherInfoLayout.refreshContent(3, dataSourceWithWeatherInfoLayout.weatherData);
                }
                break;
        }
    }
}
