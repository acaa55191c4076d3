package jpcity;

import com.fenvaro.common.component.activity.jp_city.JpCityListSelectView;

import fenvaro.lib.weather.weather_data.CityNode;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shows the loaded city tree in the picker, starting at its first level.
 */
public final class CityLoadConsumer implements Consumer<CityNode> {
    public final JpCityListSelectView view;

    public CityLoadConsumer(JpCityListSelectView view) {
        this.view = view;
    }

    @Override
    public void accept(CityNode root) {
        view.parent = root;
        view.showRootCities();
    }
}
