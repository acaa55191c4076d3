package app.search;

import android.text.TextUtils;

import app.base.ManagedActivity;
import app.callbacks.WeatherRefreshRunnable;
import app.dispatch4.TaskHandler;
import base.TypedWrapper;
import app.rxio.SchedulerHolder;
import app.rxlooper.MainLooperScheduler;
import app.rxmain.MainSchedulers;
import app.util.TextBuilder;
import app.weather.util.WeatherUtils;

import com.fenvaro.weather.R;
import com.fenvaro.weather.ui.parts.search.SearchCityActivity;

import fenvaro.lib.weather.weather_data.WeatherUpdateListener;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import java.util.ArrayList;
import java.util.Objects;

public final class SearchCityPresenter extends TypedWrapper implements WeatherUpdateListener {
    public LambdaObserver searchObserver;
    public long lastSearchTime;
    public ArrayList resultList;
    public SearchCityActivity searchCityActivity;

    public SearchCityPresenter(Object o, int i1) {
        super(o, i1);
    }

    /**
     * Disposes any pending search so that no result is delivered after release.
     */
    @Override
    public final void release() {
        LambdaObserver observer = this.searchObserver;
        if (observer != null && !observer.isDisposed()) {
            this.searchObserver.dispose();
        }
    }

    /**
     * A new search always cancels the previous one first, even when it then stops for lack of
     * network, so only the latest keyword's result reaches the screen.
     */
    public final void search(String name) {
        TextBuilder.log("search keyword = ", name, "p8.c");
        LambdaObserver observer = this.searchObserver;
        if (observer != null && !observer.isDisposed()) {
            this.searchObserver.dispose();
        }
        // Offline, it shows a toast and starts nothing.
        if (!WeatherUtils.isNetworkConnected((ManagedActivity) value)) {
            showToast(R.string.local_common_network_error);
            return;
        }
        // An empty keyword still runs the search but shows no loading dialog.
        if (!TextUtils.isEmpty(name)) {
            this.searchCityActivity.showLoadingDialog(R.string.co_searching);
        }
        // Run the search on the io scheduler and deliver the result on the main thread
        androidx.work.impl.model.l_2 source = new androidx.work.impl.model.l_2(16, this, name);
        io.reactivex.rxjava3.internal.operators.observable.c_2 created =
                new io.reactivex.rxjava3.internal.operators.observable.c_2(source);
        io.reactivex.rxjava3.internal.schedulers.i_2 ioScheduler = SchedulerHolder.io;
        // Both scheduler checks throw before anything is subscribed, so a missing scheduler leaves
        // no search running.
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        io.reactivex.rxjava3.internal.operators.observable.i_2 subscribed =
                new io.reactivex.rxjava3.internal.operators.observable.i_2(created, ioScheduler);
        MainLooperScheduler mainScheduler = MainSchedulers.mainThread;
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // Kept so that the next search or release can dispose it.
        this.searchObserver = subscribed.r(mainScheduler).t(new WeatherRefreshRunnable(this, 17), new TaskHandler(this, 14));
    }

    @Override // fenvaro.lib.weather.weather_data.WeatherUpdateListener
    public final void onUpdateFinished(int state) {
        if (isActivityGone()) {
            return;
        }
        showToast(R.string.Wech_display_stale_data_toast);
        this.searchCityActivity.dismissLoadingDialog();
    }
}
