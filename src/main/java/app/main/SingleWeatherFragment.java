/*
 * Shows one city's weather in a swipe-to-refresh list and keeps it current. createPresenter ties a
 * WeatherListHelper to this fragment and to two event-bus topics, and loadCityWeather starts data
 * updates. During an update, cacheObserver sits in AppRegistry.cacheMap under the city id until
 * markLoaded has gathered flags equal to pendingCount. onResume reloads after two hours without an
 * update, and onDestroy removes the listener and empties the list.
 */
package app.main;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListScrollListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import app.base.BaseFragment;
import app.dispatch4.TaskHandler;
import app.state.AppRegistry;
import text.TextBuilder;
import app.ui.SwipeListBinding;
import model.HourlyForecast;
import app.weather.util.WeatherUtils;
import home.adapter.HomeWeatherAdapter;

import com.fenvaro.common.component.widgets.MyRecyclerviewForBottomLimit;
import com.fenvaro.weather.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class SingleWeatherFragment extends BaseFragment<WeatherListHelper, SwipeListBinding> {
    public HomeWeatherAdapter adapter;
    /**
     * Start time of the last online update; it stays 0 until then, so the first onResume always
     * passes the two-hour check.
     */
    public long lastUpdateTime;
    /**
     * pendingCount is the flag total an update waits for; loadedCount is the OR of the flags that
     * have arrived so far.
     */
    public int pendingCount = 0;
    public int loadedCount = 0;
    /**
     * Cleared at the end of the first onResume; while it is set, an automatic load with nothing
     * missing skips the redraw.
     */
    public boolean firstLoad = true;
    public final WeatherUpdateListener cacheObserver = new WeatherUpdateListener(this, 0);

    // Collects finished update flags; once every pending flag has arrived the cache listener is removed.
    public static void markLoaded(SingleWeatherFragment fragment, int i) {
        fragment.loadedCount |= i;
        if ((i & 8) != 0) {
            fragment.binding.swipeRefresh.setRefreshing(false);
        }
        // Example: with pendingCount 328 (320 plus a missing value of 8), flags 256, 64 and 8 OR
        // together to 328, and only then is the listener removed.
        if (fragment.loadedCount == fragment.pendingCount) {
            fragment.unregisterCache();
        }
    }

    @Override
    public final SwipeListBinding createBinding() {
        // id keeps the last child looked up, so the exception names the view whose lookup returned
        // null; a missing rv_list leaves id at R.id.rv_list.
        View view = getLayoutInflater().inflate(R.layout.fragment_single_weather_layout, null, false);
        int id = R.id.ll_data_expired_tips;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.rv_list;
            MyRecyclerviewForBottomLimit recyclerView = (MyRecyclerviewForBottomLimit) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.swipe_refresh;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                if (swipeRefreshLayout != null) {
                    return new SwipeListBinding((LinearLayout) view, linearLayout, recyclerView, swipeRefreshLayout);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void setupRecyclerView() {
        HomeWeatherAdapter homeAdapter = new HomeWeatherAdapter();
        homeAdapter.pendingItems = new ArrayList<>();
        homeAdapter.viewTypes = null;
        homeAdapter.weatherInfo = null;
        adapter = homeAdapter;
        Bundle bundle = getArguments();
        // Without arguments the adapter exists, but the list is never attached and no loading
        // state is observed.
        if (null == bundle) {
            return;
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setItemViewCacheSize(20);
        binding.recyclerView.setDrawingCacheEnabled(true);
        binding.recyclerView.setAdapter(adapter);
        WeatherDataModule.loadingState.observe(this, new CityWeatherObserver(this, bundle));
    }

    @Override
    public final void setupListeners() {
        binding.swipeRefresh.setOnRefreshListener(new TaskHandler(this, 7));
        binding.recyclerView.addOnScrollListener(new ListScrollListener(this, 5));
    }

    @Override
    public final WeatherListHelper createPresenter() {
        WeatherListHelper helper = new WeatherListHelper();
        helper.fragment = this;
        helper.itemTypes = new ArrayList();
        helper.listFragment = this;
        // With this fragment as lifecycle owner, the first topic reloads the helper's current city
        // and the second redraws every item.
        LiveEventBus.get("notifi_weather_fragment_change", String.class).observe(this, new ChangeObserver(helper, 0));
        LiveEventBus.get("notifi_weather_fragment_change_not_ads", String.class).observe(this, new ChangeObserver(helper, 1));
        return helper;
    }

    public final void loadCityWeather(WeatherDataLoader weather, boolean refresh) {
        Objects.toString(weather);
        if (isDetached()) {
            return;
        }
        if (null == weather) {
            return;
        }
        updateExpiredTips();
        // When offline, a user refresh always shows the network toast, while an automatic load
        // shows it only when the cached list is empty or stale; the spinner is stopped either way.
        if (!WeatherUtils.isNetworkConnected(getContext())) {
            if (refresh) {
                showToast(R.string.local_common_network_error);
            } else {
                ArrayList<HourlyForecast> weatherList = weather.copyMainList();
                // Only warn when the cached data is missing or more than three hours off.
                if (WeatherUtils.isNullOrEmpty(weatherList) || Math.abs(weatherList.get(0).forecastTime - System.currentTimeMillis()) > 10800000L) {
                    showToast(R.string.local_common_network_error);
                }
            }
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        ConcurrentHashMap<Integer, WeatherUpdateListener> cache = AppRegistry.cacheMap;
        // The listener is registered under the city id only while the loader reports no finished
        // update; an existing entry for that id is replaced.
        if (!weather.hasUpdated()) {
            cache.put(weather.location.cityId, cacheObserver);
        }
        lastUpdateTime = System.currentTimeMillis();

        // 320 is 256 plus 64, the two flags dispatched next, so markLoaded waits for both before
        // removing the listener.
        pendingCount = 320;
        loadedCount = 0;
        weather.dispatchUpdates(new int[]{256}, 64, true);

        int missing = weather.getMissingFlags(8);
        if (missing > 0) {
            // Missing flags are added to the total and fetched in a second dispatch; markLoaded
            // stops the spinner when a flag set with bit value 8 arrives.
            pendingCount += missing;
            Log.d("SingleCityWeather", "need update daily data : " + weather.location.label + " : " + missing);
            weather.dispatchUpdates(new int[]{}, missing, true);
            binding.swipeRefresh.setRefreshing(true);
        } else {
            Log.d("SingleCityWeather", "not need update daily data");
            // With nothing missing, items are redrawn at once unless this is an automatic load
            // made before the first resume has finished.
            if (!firstLoad || refresh) {
                presenter.refreshAll();
            }
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    public final void unregisterCache() {
        WeatherDataLoader weather = presenter.weather;
        ConcurrentHashMap<Integer, WeatherUpdateListener> cache = AppRegistry.cacheMap;
        if (null != weather) {
            cache = AppRegistry.cacheMap;
            WeatherUpdateListener observers = cache.get(weather.location.cityId);
            // Removal is by identity, so an entry another fragment registered for the same city
            // stays in the map.
            if (cacheObserver == observers) {
                cache.remove(weather.location.cityId);
            }
        }
    }

    public final void updateExpiredTips() {
        WeatherDataLoader weather = presenter.weather;
        if (weather == null) return;
        ArrayList<HourlyForecast> weatherList = weather.copyMainList();
        // The banner shows when the list is non-empty and the forecast time of the entry
        // TextBuilder.getItem returns for index 1 lies before now; otherwise it is hidden.
        if (!WeatherUtils.isNullOrEmpty(weatherList) && TextBuilder.getItem(weatherList, 1).forecastTime < System.currentTimeMillis()) {
            binding.container.setVisibility(View.VISIBLE);
        } else {
            binding.container.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterCache();
        binding.recyclerView.clearOnScrollListeners();
        binding.recyclerView.setDrawingCacheEnabled(false);
        binding.recyclerView.setItemViewCacheSize(0);
        binding.recyclerView.setAdapter(null);
        binding.recyclerView.removeAllViews();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
            binding.swipeRefresh.setRefreshing(true);
        }
        // Reloads when more than two hours (7,200,000 ms) lie between now and the last update
        // start; abs also catches a clock set back by more than that.
        if (Math.abs(System.currentTimeMillis() - lastUpdateTime) > 2 * 60 * 60 * 1000L) {
            loadCityWeather(presenter.weather, false);
        }
        firstLoad = false;
    }
}
