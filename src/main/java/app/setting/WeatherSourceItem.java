/*
 * Weather data-source picker. Its option values are source ids, read and compared through
 * WeatherDataModule. A new selection is checked for a live activity and network, then a loading
 * dialog is shown and work built from h_2 is run on the io scheduler. The result and error
 * callbacks arrive on the Android main thread.
 */
package app.setting;

import com.android.billingclient.api.h_2;
import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.WeatherDataModule;

import app.base.BaseActivity;
import app.tasks.ListenerAdapter;
import app.weather.util.WeatherUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import options.SelectableSetting;

import app.refresh.WeatherRefreshRunnable;


public final class WeatherSourceItem extends SelectableSetting {
    @Override
    public final void loadOptions() {
        this.options.clear();
        this.addOption(2, "WORLD WEATHER ONLINE");
        this.addOption(3, "WEATHER BIT");
        this.addOption(4, "OPEN WEATHER");
        this.addOption(1, "ACCU WEATHER");
    }

    public WeatherSourceItem(int tag) {
        super(tag);
    }

    @Override
    public final int getCurrentValue() {
        return WeatherDataModule.getDatasource();
    }

    @Override
    public final int getTitleRes() {
        return R.string.co_weather_datasource;
    }

    @Override
    public final void onSelect(BaseActivity baseActivity, int position) {
        // Returns early for a missing or destroyed activity, so no dialog or subscription is
        // attached to it.
        if (baseActivity == null || baseActivity.isDestroyed()) {
            return;
        }
        // Choosing the source already in use just closes the screen.
        if (valueAt(position) == WeatherDataModule.getDatasource()) {
            baseActivity.onBackPressed();
            return;
        }
        if (!WeatherUtils.isNetworkOnline(baseActivity)) {
            baseActivity.showToast(R.string.lc_network_connection_error);
            return;
        }
        // The dialog is shown only after every early-return check has passed.
        baseActivity.showLoadingDialog(0);
        h_2 observableOnSubscribe = new h_2(position, 9, this);
        Scheduler scheduler = Schedulers.io();
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The creation work runs on the io scheduler, not on the calling thread.
        Observable observable = new ObservableSubscribeOn(new ObservableCreate(observableOnSubscribe), scheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // observeOn delivers both callbacks on the main thread. ListenerAdapter and
        // WeatherRefreshRunnable are the value and error callbacks of subscribe.
        observable.observeOn(mainScheduler).subscribe(new ListenerAdapter(baseActivity, 15), new WeatherRefreshRunnable(baseActivity, 21));
    }

}
