/*
 * One-shot observer of WeatherDataModule.loadingState that loads the fragment's city once any
 * state code other than -1 arrives. It then removes itself, so later state changes do not load the
 * city again.
 */
package app.main;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import fenvaro.lib.weather.weather_data.OperationType;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

public final class CityWeatherObserver implements Observer {

    public final Bundle arguments;

    public final SingleWeatherFragment fragment;

    public CityWeatherObserver(SingleWeatherFragment singleWeatherFragment, Bundle bundle) {
        this.fragment = singleWeatherFragment;
        this.arguments = bundle;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        if (((OperationType) obj).code != -1) {
            // If the arguments have no city_id, Bundle.getInt returns 0 and city 0 is requested.
            this.fragment.presenter.loadCity(this.arguments.getInt("city_id"));
            WeatherDataModule.loadingState.removeObserver(this);
        }
    }
}
