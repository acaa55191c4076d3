package app.refresh;

import app.base.BaseActivity;
import app.dispatch.DispatchTask;
import app.ui.BannerAdPagerBinding;
import app.vip.PurchaseState;
import app.radar.LayerItem;
import app.recycler.ItemClickListener;
import app.search.SearchCityPresenter;
import app.utils.CityItem;

import com.fenvaro.common.component.activity.jp_city.JpCityListSelectView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;
import com.fenvaro.weather.ui.parts.main.MainActivity;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

/**
 * Row clicks and background-result ends of app screens, one class for several owners; kind
 * selects the behaviour.
 * kind 3: run once the ads are set up after the main screen's first start (DispatchTask 23, whose
 * target is the MainActivity): the main screen's banner loads, unless the user bought ad-free.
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
        MainActivity activity = (MainActivity) ((DispatchTask) target).getTarget();
        // As MainObserver does when the purchase state turns false.
        if (!PurchaseState.purchased) {
            ((BannerAdPagerBinding) activity.binding).adView.loadAd(SmallHorizonBannerAdView.LARGE_BANNER_SIZE);
        }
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
