/*
 * Renders the hourly forecast card. hasData requires at least 48 hourly entries and a current
 * hourly forecast within 24 hours of the device clock. When data is present and status is not 1,
 * bind wraps up to the first 48 hours in TimeWindowState items. It hands them to a horizontal
 * HourListAdapter with date and hour formatters set to the location's time zone. Otherwise it
 * shows a progress bar. The layout, tinting and animation steps match the daily card.
 */
package app.forecast.card;

import com.fenvaro.weather.R;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.card.ViewFinder;

import com.fenvaro.common.component.widgets.datasource.MyRecyclerViewForClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import model.CachedResult;
import model.HourlyForecast;

import app.activity.DataSourceItem;
import app.timewindow.TimeWindowState;
import app.weather.util.WeatherUtils;
import home.adapter.HourListAdapter;
import app.databinding.WeatherCardBinding;
import androidx.core.content.ContextCompat;
import model.BaseItem;

public final class HourlyForecastCard extends ViewFinder {
    @Override
    public final int getTitleRes() {
        return R.string.Accu_Hourly;
    }

    @Override
    public final boolean hasData(CachedResult cachedResult) {
        if (cachedResult == null || cachedResult.result == null || cachedResult.result.hourlyData == null) {
            return false;
        }
        ArrayList<HourlyForecast> hourlyForecasts = cachedResult.getHourlyList(-1);
        // Fewer than 48 hourly entries counts as no data, whatever the age of the current
        // forecast.
        if (hourlyForecasts.size() < 48) {
            return false;
        }
        // 86400000 ms is 24 h; Math.abs makes the window symmetric, so a timestamp 23 h in the
        // future also passes.
        HourlyForecast hourlyForecast = cachedResult.getHourlyForecast();
        // valid for 24 hours
        return hourlyForecast != null && Math.abs(System.currentTimeMillis() - hourlyForecast.forecastTime) < 86400000L;
    }

    @Override
    public final void applyTint(Context context, WeatherCardBinding binding, int baseTextColorRes, int moreTextColorRes, BaseItem viewData) {
        ((ContentLoadingProgressBar) binding.progressBar).getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, baseTextColorRes), PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public final void bind(WeatherCardBinding binding, CachedResult cachedResult, int status, BaseItem viewData) {
        binding.contentView.setVisibility(View.VISIBLE);
        ((ConstraintLayout) binding.errorLayout).setVisibility(View.GONE);
        binding.detailView.setVisibility(View.GONE);

        boolean hasData = hasData(cachedResult);

        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) (binding.progressBar);
        MyRecyclerViewForClick recyclerView = (MyRecyclerViewForClick) (binding.recyclerView);
        // Status 1 always shows the loading state, even when hasData is true.
        if (hasData && status != 1) {

            progressBar.hide();
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

            Context context = binding.container.getContext();

            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // The list comes from getHourlyList(48), while hasData measured getHourlyList(-1).
            ArrayList<HourlyForecast> hourlyForecasts = cachedResult.getHourlyList(48);

            // viewData must be a DataSourceItem; its data source supplies the location whose time
            // zone the formatters use.
            DataSourceItem dataSourceItem = (DataSourceItem) viewData;
            SimpleDateFormat dateFormat = WeatherUtils.getDateFormat();
            // Setting the location's time zone makes the labels show local time at the forecast
            // place rather than on the device.
            dateFormat.setTimeZone(dataSourceItem.dataSource.location.timeZone);
            SimpleDateFormat hourFormat = WeatherUtils.getHourFormat();
            hourFormat.setTimeZone(dataSourceItem.dataSource.location.timeZone);
            HourListAdapter adapter = new HourListAdapter();
            ArrayList<TimeWindowState> items = new ArrayList<>();
            // A null or empty list leaves items empty, so the adapter gets an empty list instead
            // of null.
            if (!WeatherUtils.isNullOrEmpty(hourlyForecasts)) {
                for (HourlyForecast hourlyForecast : hourlyForecasts) {
                    items.add(new TimeWindowState(hourlyForecast));
                }
            }
            adapter.items = items;
            adapter.clockFormat = dateFormat;
            adapter.timeFormat = hourFormat;
            recyclerView.setAdapter(adapter);
            Animation slide = AnimationUtils.loadAnimation(context, R.anim.item_animation_from_bottom);
            LayoutAnimationController controller = new LayoutAnimationController(slide);
            // Children start 10% of the slide duration apart, in normal order.
            controller.setDelay(0.1f);
            controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
            recyclerView.setLayoutAnimation(controller);
        } else {
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.show();
        }
    }
}
