/*
 * Presenter for city search: it runs the search off the main thread and shows the outcome on the
 * search activity. search cancels any search still pending, checks connectivity, shows a loading
 * dialog for non-empty input, and subscribes an Rx pipeline whose observer it keeps so the next
 * search or setUp can dispose it. onUpdateFinished, from WeatherUpdateListener, ends the loading
 * state with a toast.
 */
package app.search;

import android.text.TextUtils;

import app.base.ManagedActivity;
import app.refresh.WeatherRefreshRunnable;
import app.dispatch4.TaskHandler;
import base.TypedWrapper;
import text.TextBuilder;
import app.weather.util.WeatherUtils;

import com.fenvaro.weather.R;
import com.fenvaro.weather.ui.parts.search.SearchCityActivity;

import fenvaro.lib.weather.weather_data.WeatherUpdateListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

public final class SearchCityPresenter extends TypedWrapper implements WeatherUpdateListener {
    /**
     * Subscription of the latest search; disposing it drops that search's result.
     */
    public LambdaObserver searchObserver;
    public long lastSearchTime;
    public ArrayList resultList;
    public SearchCityActivity searchCityActivity;

    public SearchCityPresenter(Object o, int i1) {
        super(o, i1);
    }

    /**
     * Disposes any pending search so that no result is delivered after release (the teardown hook
     * ManagedActivity.onDestroy runs).
     */
    @Override
    public final void setUp() {
        LambdaObserver observer = this.searchObserver;
        if (observer != null && !observer.isDisposed()) {
            this.searchObserver.dispose();
        }
    }

    public final void search(String name) {
        TextBuilder.log("search keyword = ", name, "p8.c");
        LambdaObserver observer = this.searchObserver;
        // Only the newest search may deliver, so an earlier one still running is disposed first,
        // even if this call then stops for lack of network.
        if (observer != null && !observer.isDisposed()) {
            this.searchObserver.dispose();
        }
        // value comes from TypedWrapper and must be a ManagedActivity here; when offline the user
        // gets a toast and no search starts.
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
        // ObservableCreate runs the source's work only when subscribed, so nothing happens until
        // the subscribe call below.
        ObservableCreate created =
                new ObservableCreate(source);
        Scheduler ioScheduler = Schedulers.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        // subscribeOn(io) moves that work to a background thread; observeOn(main) below brings the
        // callbacks back to the UI thread, where the activity can be touched.
        ObservableSubscribeOn subscribed =
                new ObservableSubscribeOn(created, ioScheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // The first consumer receives the result and the second receives errors; the returned
        // LambdaObserver is kept so the next search or setUp can dispose it.
        this.searchObserver = (LambdaObserver) subscribed.observeOn(mainScheduler).subscribe(new WeatherRefreshRunnable(this, 17), new TaskHandler(this, 14));
    }

    // Only the end of an update is shown (the loading dialog is already up).
    @Override // fenvaro.lib.weather.weather_data.WeatherUpdateListener
    public final void onUpdateStarted(int flag) {
    }

    @Override // fenvaro.lib.weather.weather_data.WeatherUpdateListener
    public final void onUpdateFinished(int state) {
        // Nothing is shown once the activity is gone, so no toast or dialog call reaches a
        // destroyed screen.
        if (isActivityGone()) {
            return;
        }
        // The stale-data toast is shown and the loading dialog closed whatever the state value is.
        showToast(R.string.Wech_display_stale_data_toast);
        this.searchCityActivity.dismissLoadingDialog();
    }
}
