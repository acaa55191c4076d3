/*
 * Renders the daily forecast card. hasData accepts a cached result only when it holds at least
 * eight daily entries and its current daily forecast lies within 48 hours of the device clock.
 * bind uses that check and the status flag to choose between a horizontal list of days and a
 * progress bar. bind shows contentView and hides the error and detail views before branching, so
 * this card uses the list layout of the shared card binding. applyTint recolors only the progress
 * bar's indeterminate drawable.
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

import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import java.util.ArrayList;

import model.CachedResult;
import model.DailyForecast;

import app.activity.DataSourceItem;
import app.recycler.BaseBindingAdapter;
import home.adapter.DayListAdapter;
import app.databinding.WeatherCardBinding;
import androidx.core.content.ContextCompat;
import model.BaseItem;

public final class DailyForecastCard extends ViewFinder {
    @Override
    public final int getTitleRes() {
        return R.string.Accu_Daily;
    }

    @Override
    public final boolean hasData(CachedResult cachedResult) {
        if (cachedResult == null || cachedResult.result == null || cachedResult.result.dailyData == null) {
            return false;
        }
        // The size is read from getDailyList(-1); fewer than eight entries reports no data even if
        // a current forecast exists.
        ArrayList<DailyForecast> dailyForecasts = cachedResult.getDailyList(-1);
        if (dailyForecasts.size() < 8) {
            return false;
        }
        // Math.abs accepts a timestamp on either side of now; 172800000 ms is 48 h, so a forecast
        // 47 h old or 47 h ahead passes and one 49 h off fails.
        DailyForecast dailyForecast = cachedResult.getDailyForecast();
        // valid for 48 hours
        return dailyForecast != null && Math.abs(System.currentTimeMillis() - dailyForecast.timeMillis) < 172800000L;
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
        // A status of 1 forces the loading branch even when data is present.
        if (hasData && status != 1) {
            // ContentLoadingProgressBar.hide() may defer hiding until the bar has been visible
            // long enough, so visibility is also set to GONE directly below.
            progressBar.hide();
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

            Context context = binding.container.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            ArrayList<DailyForecast> dailyForecasts = cachedResult.getDailyList(0);
            // viewData must be a DataSourceItem here, or the cast throws.
            WeatherDataLoader dataSource = ((DataSourceItem) viewData).dataSource;
            BaseBindingAdapter adapter = new DayListAdapter(dataSource);
            adapter.items = dailyForecasts;
            recyclerView.setAdapter(adapter);
            Animation slide = AnimationUtils.loadAnimation(context, R.anim.item_animation_from_bottom);
            LayoutAnimationController controller = new LayoutAnimationController(slide);
            // Each child starts one tenth of the slide animation's duration after the previous
            // one, in list order.
            controller.setDelay(0.1f);
            controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
            recyclerView.setLayoutAnimation(controller);
        } else {
            // Without data, the list is hidden and the progress bar is shown in its place.
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.show();
        }
    }
}
