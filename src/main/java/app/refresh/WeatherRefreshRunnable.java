package app.refresh;

import app.base.BaseActivity;
import app.radar.LayerItem;
import app.recycler.ItemClickListener;
import app.search.SearchCityPresenter;
import app.utils.CityItem;

import com.fenvaro.common.component.activity.jp_city.JpCityListSelectView;
import com.fenvaro.weather.R;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

/**
 * Row clicks and background-result ends of app screens, one class for several owners; kind
 * selects the behaviour.
 * kind 3: the main screen's first start (DispatchTask kind 23) once ads are set up: the weather
 * pages refresh, so their ad cards load now that ads can be requested.
 * kind 9: row click in the first level of the Japanese city picker, the clicked city's level opens.
 * kind 17: the cities found by a search (SearchCityPresenter) are shown.
 * kind 21: switching the data source failed (the screen that started it, a BaseActivity).
 * kind 29: _RadarWebView's weatherDataRunnable, the radar picker's source: the picked radar is
 * saved as the view's radar.
 */
public final class WeatherRefreshRunnable implements ItemClickListener, Consumer<Object>, Runnable {
    public final Object target;
    public final int kind;

    public WeatherRefreshRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        LiveEventBus.get("notifi_weather_fragment_change").post("ads initialized");
    }

    @Override
    public void onItemClick(int position) {
        JpCityListSelectView view = (JpCityListSelectView) target;
        view.showCityChildren((CityItem) view.adapter.items.get(position));
    }

    @Override
    public void accept(Object value) {
        if (kind == 17) {
            SearchCityPresenter presenter = (SearchCityPresenter) target;
            presenter.resultList = (ArrayList) value;
            presenter.searchCityActivity.dismissLoadingDialog();
            presenter.searchCityActivity.updateCityList((ArrayList) value);
        } else {
            BaseActivity activity = (BaseActivity) target;
            activity.dismissLoadingDialog();
            activity.showToast(R.string.co_update_weather_fail);
        }
    }

    public void onPicked(LayerItem item) {
        ((_RadarWebView) target).setSaveRadar(item.layerId);
    }
}
