/*
 * Lists today's life indexes for the current location in a three-column grid. initState stores the
 * location and sets up the GridLayoutManager and spacing decoration. initView finishes when there
 * is no location and otherwise calls loadLifeIndexes. That method keeps the pending items whose
 * time falls in the current UTC+8 day. When there are any and getMissingFlags(16) is zero, it
 * shows them. Otherwise it shows the progress bar, registers as a WeatherUpdateListener and asks
 * the loader to dispatch updates. onUpdateStarted reruns the load when bit 0x10 is set, and
 * onDestroy unregisters.
 */
package com.fenvaro.weather.ui.activity;

import app.ui.ProgressRecyclerBinding;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import app.recycler.BaseBindingAdapter;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.beans.LifeIndexDataParcelable;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;

import fenvaro.lib.weather.weather_data.WeatherUpdateListener;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import app.base.BaseActivity;

import app.decoration.GridSpacingDecoration;

import app.adapter.CityListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import model.LifeIndexItem;
import weather.util.WeatherHelper;

import app.weather.util.WeatherUtils;
import app.weather.util.CrashReporter;

import androidx.viewbinding.ViewBinding;

import androidx.core.content.ContextCompat;

public class HealthLifeActivity extends BaseActivity implements WeatherUpdateListener {
    public static final int DEFAULT_MODE = 0;
    /**
     * Set by initState from getCurrentLocation. It is read by loadLifeIndexes and unregistered
     * from in onDestroy.
     */
    public WeatherDataLoader location;
    public GridSpacingDecoration mItemDecoration;
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_health_life, null, false);
        int id = R.id.loading_progress;
        ContentLoadingProgressBar progress = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, id);
        if (progress != null) {
            id = R.id.rv_list;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recycler != null) {
                id = R.id.small_horizon_banner_ad;
                // The banner ad and the title bar are only checked for presence and are not kept
                // in the binding.
                if ((SmallHorizonBannerAdView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.title_bar;
                    if ((CommonNormalTitleView) ViewBindings.findChildViewById(view, id) != null) {
                        return new ProgressRecyclerBinding((ConstraintLayout) view, progress, recycler);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // Both the loader and its location must be present, because loadLifeIndexes reads the
        // loader without further checks.
        if (location == null || location.location == null) {
            finish();
            return;
        }

        loadLifeIndexes();
    }

    @Override
    public final void initState() {
        location = getCurrentLocation();
        // Without a location the grid is left unconfigured. initView finishes the activity
        // whenever location is null.
        if (location == null) {

            return;
        }

        // getDimension gives dp_12 in pixels as a float, which is truncated to an int for the
        // spacing.
        int space = (int) getResources().getDimension(R.dimen.dp_12);
        mItemDecoration = new GridSpacingDecoration();
        // rtl follows the default locale's layout direction, so the decoration mirrors its spacing
        // for right-to-left languages.
        mItemDecoration.rtl = TextUtils
                        .getLayoutDirectionFromLocale(Locale.getDefault())
                        == View.LAYOUT_DIRECTION_RTL;
        // spanCount matches the three columns of the GridLayoutManager below, so spacing is worked
        // out per column.
        mItemDecoration.spanCount = 3;
        mItemDecoration.spacing = space;

        ((ProgressRecyclerBinding) binding).recycler.setLayoutManager(new GridLayoutManager(this, 3));
        ((ProgressRecyclerBinding) binding).recycler.addItemDecoration(mItemDecoration);
    }

    /**
     * Builds the grid from the loader's pending items, or starts a refresh when today's data is
     * missing or incomplete. It is rerun from onUpdateStarted, and each run creates a fresh
     * adapter.
     */
    public final void loadLifeIndexes() {
        BaseBindingAdapter adapter = new CityListAdapter(0);
        List<LifeIndexItem> hourlyData = location.copyPendingList();

        List<LifeIndexItem> ret1;
        try {
            if (hourlyData.isEmpty()) {
                ret1 = new ArrayList<>();
            } else {
                // Bounds of the current day in seconds, counted in UTC+8
                long now = System.currentTimeMillis() / 1000L;
                // For example, with now = 100000 s, (28800 + 100000) % 86400 = 42400. This gives
                // todayStart = 57600 and todayEnd = 144000, which is midnight UTC+8 and the next
                // midnight.
                long todayStart = now - (28800L + now) % 86400L;
                long todayEnd = todayStart + 86400L;

                List<LifeIndexItem> ret = new ArrayList<>();
                for (int i = 0; i < hourlyData.size(); ++i) {
                    LifeIndexItem item = hourlyData.get(i);
                    // item.time is in milliseconds and is reduced to seconds. The window is
                    // half-open, so an item at exactly todayEnd counts as tomorrow.
                    long time = item.time / 1000L;
                    if (time >= todayStart && time < todayEnd) {
                        ret.add(item);
                    }
                }
                ret1 = ret;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ret1 = new ArrayList<>();
        }

        List<LifeIndexItem> data = new ArrayList<>();
        for (LifeIndexItem item : ret1) {
            data.add(item);
        }

        // A non-zero result sends even non-empty data to the loading branch, and the same value is
        // passed to dispatchUpdates.
        int update = location.getMissingFlags(16);
        if (!WeatherUtils.isNullOrEmpty(data) && update == 0) {
            ((ProgressRecyclerBinding) binding).progress.setVisibility(View.GONE);
            adapter.items = data;
            // A tap on an index cell opens the explanation of that index.
            adapter.listener = position -> {
                LifeIndexItem item = (LifeIndexItem) adapter.getItem(position);
                LifeIndexDataParcelable entity = new LifeIndexDataParcelable();
                entity.indexName = item.name;
                entity.summary = item.category;
                entity.detail = item.text;
                entity.indexType = WeatherHelper.getLifeIndexIconRes(item.id);
                startActivity(new Intent(this, HealthActivitiesExplainActivity.class).putExtra("health_entity", entity));
            };
            ((ProgressRecyclerBinding) binding).recycler.setAdapter(adapter);
        } else {
            // The offline toast is only a hint; the progress bar and the update request still
            // follow.
            if (!WeatherUtils.isNetworkConnected(this)) {
                showToast(R.string.local_common_network_error);
            }
            ((ProgressRecyclerBinding) binding).progress.setVisibility(View.VISIBLE);
            ((ProgressRecyclerBinding) binding).progress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.MULTIPLY);
            // A failure while registering is printed and reported, and dispatchUpdates still runs.
            try {
                location.registerCallback(this);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                CrashReporter.recordException2(throwable);
            }
            location.dispatchUpdates(new int[0], update, true);
        }
    }

    @Override
    public final void onUpdateStarted(int task) {
        // 0x10 is the same bit as the 16 passed to getMissingFlags. Tasks without that bit leave
        // the list as it is.
        if ((task & 0x10) != 0) {
            loadLifeIndexes();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // location can be null when initState returned early, so there is nothing to unregister in
        // that case.
        if (location != null) {
            try {
                location.unregisterCallback(this);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                CrashReporter.recordException2(throwable);
            }
        }
    }

    @Override
    public final void onUpdateFinished(int task) {

    }
}
