/*
 * Shows a Japanese city picker. onCreate builds the binding, switches the app's configuration and
 * the default locale to Japan, and styles and fills the city list view. It then sets the title,
 * back handling and system bar appearance. The city list comes from a tree already on the view or
 * from a background load whose result returns on the main thread. loadingDialog is the one dialog
 * that dismissLoadingDialog closes and then forgets.
 */
package com.fenvaro.weather.ui.activity;

import systembars.SystemBarHelper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.fenvaro.common.component.activity.jp_city.JpCityListSelectView;
import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.common.component.widgets.StatusBarAdapterHeightView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;

import app.events.BackgroundEvents;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;
import java.util.Objects;


import app.ui.buffer.PromotionHolder;


import dialogs.LoadingDialogFragment;

import weatherui.BaseWeatherActivity;

import app.tasks.ListenerAdapter;

import jpcity.CityLoadConsumer;
import jpcity.CityLoadTask;
import app.utils.CityListAdapter;
import jpcity.LoadErrorConsumer;






import promotion.CommonUtils;

import b5.CityUpdateObserver;

public class JapanCitySelectActivity extends BaseWeatherActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Built in onCreate. As the casts below show, payload is the root layout, cache is the title
     * view and helper is the city list view.
     */
    public PromotionHolder binding;
    /**
     * Null when no loading dialog is open. dismissLoadingDialog sets it back to null after
     * closing.
     */
    public LoadingDialogFragment loadingDialog;

    @Override
    public final float getCustomFontScale() {
        return 0f;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView((ConstraintLayout) binding.payload);
        BackgroundEvents.backgroundRes.observe(this, new CityUpdateObserver(this, 1));

        // The locale switch comes after setContentView but before the list setup and the title
        // string lookup, so those run under the Japanese configuration. Locale.setDefault makes
        // Japan the default locale for the whole process.
        Configuration configuration = getResources().getConfiguration();
        configuration.locale = Locale.JAPAN;
        getBaseContext().getResources().updateConfiguration(configuration, null);
        Locale.setDefault(configuration.locale);

        setUpJpSearchCity(new ListenerAdapter(this, 3));

        ((CommonNormalTitleView) binding.cache).setTitle(getString(R.string.lc_custom_japan_city_select_title));
        ((CommonNormalTitleView) binding.cache).setOnBackListener(new androidx.appcompat.app.MultiClickListener(this, 8));
        setFullScreenButNotBottom((ConstraintLayout) binding.payload);
        if (Build.VERSION.SDK_INT >= 29) {
            SystemBarHelper.setupWindow(getWindow());
        }
        // Passing false for both bars asks the system for light icons, which suit a dark
        // background.
        Window window = getWindow();
        WindowInsetsControllerCompat commonUtils = new WindowInsetsControllerCompat(window, getWindow().getDecorView());
        commonUtils.setAppearanceLightStatusBars(false);
        commonUtils.setAppearanceLightNavigationBars(false);
    }

    /**
     * id always holds the view being checked, so the exception names the first missing one. The
     * search result list, the banner ad and the status bar view must exist, but only the list
     * select view and the title view are handed to PromotionHolder, along with the root.
     */
    private PromotionHolder inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_japan_city_select, null, false);
        int id = R.id.jp_city_select_view;
        JpCityListSelectView cityListView = (JpCityListSelectView) ViewBindings.findChildViewById(view, id);
        if (cityListView != null) {
            id = R.id.rv_search_result;
            if ((RecyclerView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.small_horizon_banner_ad;
                if ((SmallHorizonBannerAdView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.status_bar;
                    if ((StatusBarAdapterHeightView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.title_bar;
                        CommonNormalTitleView titleView = (CommonNormalTitleView) ViewBindings.findChildViewById(view, id);
                        if (titleView != null) {
                            return new PromotionHolder((ConstraintLayout) view, 15, cityListView, titleView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Styles the adapter and shows the list. An already-loaded city tree is shown at once.
     * Otherwise it is loaded on the background scheduler and delivered on the main thread, and
     * failures go to LoadErrorConsumer.
     */
    private void setUpJpSearchCity(ListenerAdapter listener) {
        // Resource ids are turned into color values through the list view's resources before they
        // are put on the adapter.
        int textColor = R.color.text_color_main;
        int gray = R.color.black_line_10000000;
        JpCityListSelectView cityListView = (JpCityListSelectView) binding.helper;
        int textColorValue = cityListView.getResources().getColor(textColor);
        int grayValue = cityListView.getResources().getColor(gray);
        CityListAdapter adapter = cityListView.adapter;
        adapter.textColor = textColorValue;
        adapter.textSize = 18;
        adapter.lineColor = grayValue;
        // Called after all three style fields change, so rows already on screen are redrawn with
        // the new style.
        adapter.notifyDataSetChanged();
        cityListView.listener = listener;
        // A non-null parent means the city tree is already on the view, so it is shown directly
        // with no second load.
        if (cityListView.parent != null) {
            cityListView.showRootCities();
        } else {
            // load the city list in the background and deliver it on the main thread
            CityLoadTask loadTask = new CityLoadTask(cityListView);
            ObservableCreate source = new ObservableCreate(loadTask);
            Scheduler background = Schedulers.io();
            Objects.requireNonNull(background, "scheduler is null");
            // Built by hand, this is the same chain as creating an Observable from loadTask and
            // calling subscribeOn with Schedulers.io().
            Observable stream = new ObservableSubscribeOn(source, background);
            Scheduler mainThread = AndroidSchedulers.mainThread();
            if (mainThread == null) {
                throw new NullPointerException("scheduler == null");
            }
            stream.observeOn(mainThread).subscribe(new CityLoadConsumer(cityListView), new LoadErrorConsumer(0));
        }
        // Set on both paths, after the list is shown or after its load has started.
        cityListView.backEnabled = true;
    }

    /**
     * Sets dismissPending before dismiss and clears the field whether dismiss returns or throws,
     * so a later call never touches the same dialog again. With no dialog open, it does nothing.
     */
    public final void dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismissPending = true;
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            loadingDialog = null;
        }
    }
}
