/*
 * Shows weather from three data sources in side-by-side cards, lets the user pick one, and keeps
 * the cards in step with a WeatherDataLoader. The constructor inflates the layout and builds the
 * binding. loadWeatherData then picks the city's loader, links the three card lists so they scroll
 * together, wires the clicks, marks the current source, registers a callback and calls
 * refreshContent. refreshContent copies the loader's results and hands each card its source's
 * result through bindSource, which relies on itemBinder having been set beforehand. On detach the
 * callback is unregistered and the card animations are cancelled.
 */
package com.fenvaro.common.component.widgets.datasource;

import com.fenvaro.weather.R;
import app.forecast.card.DailyForecastCard;
import app.forecast.card.HourlyForecastCard;
import app.forecast.card.OverviewCard;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.l4_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.card.ViewFinder;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.common.component.widgets.view.LottieAnimationImageView;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;

import fenvaro.lib.weather.weather_data.WeatherDataModule;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import java.util.ArrayList;
import java.util.HashMap;

import model.CachedResult;


import app.main.WeatherUpdateListener;

import app.databinding.WeatherCardBinding;

import app.datasource.ViewHolder;
import model.BaseItem;
import app.datasource.ScrollSyncListener;
import app.datasource.ClickListener;
import app.datasource.SelectListener;

public class DataSourceWithWeatherInfoLayout extends LinearLayout {
    /**
     * Holds the inflated root and its children: the three WeatherCardBinding cards are read from
     * its i, j and o fields, a Button from f and a TextView from p.
     */
    public final l4_2 binding;
    public final HourlyForecastCard sourceHolder = new HourlyForecastCard();
    public final DailyForecastCard listHolder = new DailyForecastCard();
    public final OverviewCard tipsHolder = new OverviewCard();
    /**
     * Must be assigned before loadWeatherData or refreshContent runs, since refreshContent and
     * bindSource call it for the title text and for the tinting, data check and binding of every
     * card.
     */
    public ViewFinder itemBinder;
    /**
     * Source number last passed to setItemSelect: 2, 3 or 4 marks one card as chosen, and any
     * other value leaves all three unmarked.
     */
    public int selectedItem;
    /**
     * Mode last given to bindSource; refreshContent passes one mode for all three cards, so after
     * a refresh this equals that mode.
     */
    public int displayMode;

    public WeatherDataLoader weatherData;

    /**
     * Background resource ids for each card's select icon: setItemSelect gives the chosen card
     * selectedBackground and the others unselectedBackground.
     */
    public int unselectedBackground;
    public int selectedBackground;
    /**
     * Colors handed to itemBinder.applyTint for every card in bindSource.
     */
    public int normalColor;

    public int highlightColor;

    public ViewHolder dataSourceListener;
    /**
     * Passed on to itemBinder in both applyTint and bind for each card.
     */
    public BaseItem loadDataListener;

    /**
     * One instance is registered on the loader in loadWeatherData, so onDetachedFromWindow can
     * unregister that same object.
     */
    public final WeatherUpdateListener weatherDataCallback = new WeatherUpdateListener(this, 2);

    /**
     * Each lookup sets id before its check, so when a view is missing, id still holds that view's
     * id and the exception names it. Views found but not kept, the page container and the banner,
     * are still required.
     */
    public DataSourceWithWeatherInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.component_datasource_with_weather_info_layout, this, false);
        addView(layout);
        // Look up each required child view; a missing one ends in the exception below
        int id = R.id.btn_comfirm;
        Button confirmButton = (Button) ViewBindings.findChildViewById(layout, id);
        if (confirmButton != null) {
            id = R.id.div_datasource_page;
            if ((ConstraintLayout) ViewBindings.findChildViewById(layout, id) != null) {
                id = R.id.include_open_weather;
                View openWeatherView = ViewBindings.findChildViewById(layout, id);
                if (openWeatherView != null) {
                    WeatherCardBinding openWeatherCard = WeatherCardBinding.bind(openWeatherView);
                    id = R.id.include_weatherbit;
                    View weatherbitView = ViewBindings.findChildViewById(layout, id);
                    if (weatherbitView != null) {
                        WeatherCardBinding weatherbitCard = WeatherCardBinding.bind(weatherbitView);
                        id = R.id.include_world_online;
                        View worldOnlineView = ViewBindings.findChildViewById(layout, id);
                        if (worldOnlineView != null) {
                            WeatherCardBinding worldOnlineCard = WeatherCardBinding.bind(worldOnlineView);
                            id = R.id.small_horizon_banner_ad;
                            if ((SmallHorizonBannerAdView) ViewBindings.findChildViewById(layout, id) != null) {
                                id = R.id.tv_datasource_tips;
                                TextView tipsView = (TextView) ViewBindings.findChildViewById(layout, id);
                                if (tipsView != null) {
                                    id = R.id.tv_select_datasource;
                                    TextView selectView = (TextView) ViewBindings.findChildViewById(layout, id);
                                    if (selectView != null) {
                                        // Reached only when all eight views exist; returning here
                                        // skips the throw and leaves the final binding field
                                        // assigned.
                                        binding = new l4_2((ConstraintLayout) layout, confirmButton, openWeatherCard,
                                                weatherbitCard, worldOnlineCard, tipsView, selectView);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = layout.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Changes the selected data source of the given layout.
     */
    public static void selectItem(DataSourceWithWeatherInfoLayout layout, int source) {
        // Static entry that reaches the private setItemSelect from outside the class.
        layout.setItemSelect(source);
    }

    public void setIOnDataSourceChangeListener(ViewHolder l) {
        dataSourceListener = l;
    }

    public void setIOnLoadDataListener(BaseItem l) {
        loadDataListener = l;
    }

    /**
     * Looks the loader up by city id; if none matches it falls back to the first loader in the
     * copied list, and with an empty list it returns before wiring anything.
     */
    public final void loadWeatherData(int id) {
        weatherData = WeatherDataModule.findCityById(id);
        if(weatherData == null) {
            ArrayList<WeatherDataLoader> list = WeatherDataModule.copyWeatherDataList();
            if(list.size() > 0) {
                weatherData = list.get(0);
            }
        }
        if(weatherData == null) {
            return;
        }

        // Keep the three cards' lists scrolling together
        ((MyRecyclerViewForClick) ((WeatherCardBinding) binding.o).recyclerView).addOnScrollListener(new ScrollSyncListener(
                (MyRecyclerViewForClick) ((WeatherCardBinding) binding.i).recyclerView,
                (MyRecyclerViewForClick) ((WeatherCardBinding) binding.j).recyclerView));
        ((MyRecyclerViewForClick) ((WeatherCardBinding) binding.i).recyclerView).addOnScrollListener(new ScrollSyncListener(
                (MyRecyclerViewForClick) ((WeatherCardBinding) binding.j).recyclerView,
                (MyRecyclerViewForClick) ((WeatherCardBinding) binding.o).recyclerView));
        ((MyRecyclerViewForClick) ((WeatherCardBinding) binding.j).recyclerView).addOnScrollListener(new ScrollSyncListener(
                (MyRecyclerViewForClick) ((WeatherCardBinding) binding.o).recyclerView,
                (MyRecyclerViewForClick) ((WeatherCardBinding) binding.i).recyclerView));

        ((TextView) binding.p).setOnClickListener(new ClickListener(this, 1));

        // Each card's list forwards quick taps to its clickArea through setView, and that area's
        // SelectListener carries the card's index: 0 for binding.o, 1 for binding.i, 2 for
        // binding.j. These indexes differ from the source numbers 2, 4 and 3 that setItemSelect
        // and refreshContent use for the same cards.
        WeatherCardBinding worldOnlineCard = (WeatherCardBinding) binding.o;
        ((MyRecyclerViewForClick) worldOnlineCard.recyclerView).setView(worldOnlineCard.clickArea);
        ((WeatherCardBinding) binding.o).clickArea.setOnClickListener(new SelectListener(this, 0));

        WeatherCardBinding openWeatherCard = (WeatherCardBinding) binding.i;
        ((MyRecyclerViewForClick) openWeatherCard.recyclerView).setView(openWeatherCard.clickArea);
        ((WeatherCardBinding) binding.i).clickArea.setOnClickListener(new SelectListener(this, 1));

        WeatherCardBinding weatherbitCard = (WeatherCardBinding) binding.j;
        ((MyRecyclerViewForClick) weatherbitCard.recyclerView).setView(weatherbitCard.clickArea);
        ((WeatherCardBinding) binding.j).clickArea.setOnClickListener(new SelectListener(this, 2));

        ((Button) binding.f).setOnClickListener(new ClickListener(this, 2));

        // Marks the card of the source currently stored in WeatherDataModule, before any data is
        // bound.
        setItemSelect(WeatherDataModule.getDatasource());


        weatherData.registerCallback(weatherDataCallback);
        // The third argument to dispatchUpdates is true only when getMissingFlags(512) returns a
        // positive value; both branches pass an empty id array.
        if (weatherData.getMissingFlags(512) > 0) {
            weatherData.dispatchUpdates(new int[0], 512, true);
        } else {
            weatherData.dispatchUpdates(new int[0], 512, false);
        }
        // Binds the current results at once in mode 1, which never takes the retry branch in
        // bindSource, since that branch applies only in mode 2.
        refreshContent(1, weatherData);

    }

    /**
     * Each card is tested on its own, so exactly one card is marked for source 2, 3 or 4 and none
     * for any other value; for example, setItemSelect(4) marks binding.i and unmarks o and j.
     */
    private void setItemSelect(int source) {
        if (source == 2) {
            ((ImageView) ((WeatherCardBinding) binding.o).selectIcon).setBackgroundResource(selectedBackground);
        } else {
            ((ImageView) ((WeatherCardBinding) binding.o).selectIcon).setBackgroundResource(unselectedBackground);
        }
        if (source == 4) {
            ((ImageView) ((WeatherCardBinding) binding.i).selectIcon).setBackgroundResource(selectedBackground);
        } else {
            ((ImageView) ((WeatherCardBinding) binding.i).selectIcon).setBackgroundResource(unselectedBackground);
        }

        if (source == 3) {
            ((ImageView) ((WeatherCardBinding) binding.j).selectIcon).setBackgroundResource(selectedBackground);
        } else {
            ((ImageView) ((WeatherCardBinding) binding.j).selectIcon).setBackgroundResource(unselectedBackground);
        }
        selectedItem = source;
    }

    /**
     * Applies colors and backgrounds to one card: m_face colors the title, drawn at 70% opacity,
     * and the retry text; s_face colors the secondary text; bgWeather goes on the container. All
     * arguments are resource ids resolved through getResources().
     */
    public final void styleItem(WeatherCardBinding weatherCardBinding, int bgWeather,int bgComfirm,int m_face,int s_face) {
        MyMarqueeText titleText = (MyMarqueeText) weatherCardBinding.datasourceTitle;
        titleText.setTextColor(getResources().getColor(m_face));
        titleText.setAlpha(0.7F);
        ((TextView) weatherCardBinding.retryText).setTextColor(getResources().getColor(m_face));
        ((TextView) weatherCardBinding.secondaryText).setTextColor(getResources().getColor(s_face));


        ((ConstraintLayout) weatherCardBinding.container).setBackgroundResource(bgWeather);
        // A bgComfirm of 0 leaves the select icon's current background, so a styled card keeps the
        // mark setItemSelect gave it.
        if (bgComfirm != 0)
            ((ImageView) weatherCardBinding.selectIcon).setBackgroundResource(bgComfirm);

    }

    /**
     * Fills one card from the result stored under its source number. The title is the
     * co_weather_datasource string, then ": ", then the source's name; for example, source 3 gives
     * the string followed by ": Weather Bit".
     */
    public final void bindSource(SparseArray<CachedResult> resultSet, int source, WeatherCardBinding sourceView, int mode) {
        displayMode = mode;
        // SparseArray.get returns null when no result is stored for this source; hasData and bind
        // then receive that null.
        CachedResult result = resultSet.get(source);
        HashMap<Integer, String> map = new HashMap<>();
        map.put(2, "World Weather Online");
        map.put(1, "Accu Weather");
        map.put(3, "Weather Bit");
        map.put(4, "Open Weather");
        ((MyMarqueeText) sourceView.datasourceTitle).setText(getResources().getString(R.string.co_weather_datasource) + ": " + map.get(source));
        itemBinder.applyTint(getContext(), sourceView, this.normalColor, this.highlightColor, loadDataListener);

        // In mode 2 an invalid result shows the retry layout instead of the weather content
        if(mode == 2 && !itemBinder.hasData(result)) {
            // Hides the content and detail views so that only the error layout shows. The retry
            // text gets a ClickListener with code 0, unlike codes 1 and 2 on the title text and
            // the confirm button.
            sourceView.contentView.setVisibility(View.GONE);
            sourceView.detailView.setVisibility(View.GONE);
            ((ConstraintLayout) sourceView.errorLayout).setVisibility(View.VISIBLE);

            ((TextView) sourceView.retryText).setOnClickListener(new ClickListener(this, 0));
            return;
        }
        // Every case except an invalid result in mode 2 ends here, including an invalid result in
        // mode 1.
        itemBinder.bind(sourceView, result, mode, loadDataListener);
    }

    /**
     * Sets the title text from itemBinder, then binds the three cards in the order source 2, 4, 3,
     * the same order in which setItemSelect checks them.
     */
    public final void refreshContent(int mode, WeatherDataLoader weatherData) {
        ((TextView) binding.p).setText(itemBinder.getTitleRes());
        SparseArray<CachedResult> resultSet;
        // Copies under the lock on sparseResults, so the cards are bound from a snapshot and the
        // lock is not held while views update.
        synchronized (weatherData.sparseResults) {
            resultSet = weatherData.sparseResults.clone();
        }
        if (resultSet == null) return;
        bindSource(resultSet, 2, (WeatherCardBinding) binding.o, mode);
        bindSource(resultSet, 4, (WeatherCardBinding) binding.i, mode);
        bindSource(resultSet, 3, (WeatherCardBinding) binding.j, mode);
    }




    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // weatherData stays null when loadWeatherData was never called or found no loader; then no
        // callback was registered and nothing is undone.
        if (weatherData != null) {
            weatherData.unregisterCallback(weatherDataCallback);
            ((LottieAnimationImageView) ((WeatherCardBinding) binding.j).animationView).cancelAnimation();
            ((LottieAnimationImageView) ((WeatherCardBinding) binding.i).animationView).cancelAnimation();
            ((LottieAnimationImageView) ((WeatherCardBinding) binding.o).animationView).cancelAnimation();
        }
    }

}
