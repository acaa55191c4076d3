/*
 * Feeds a RecyclerView of home-screen weather cards, one row per Integer in viewTypes, and every
 * row reads the single WeatherDataLoader held in weatherInfo. Creating a holder turns the
 * view-type number into an inflated layout. It then checks that the layout has each required child
 * view, wraps those views in a binding object and returns a card holder around it. Full binds give
 * the holder the shared loader and the adapter itself, then call bindData. Binds with payloads
 * take a lighter refresh path for AqiCard and DailyForecastCard, and recycled holders get
 * refresh() before reuse.
 */
package home.adapter;

import app.cards.AdCard;
import app.cards.AqiCard;
import app.cards.CardViewHolder;
import app.cards.DailyCard;
import app.cards.DailyForecastCard;
import app.cards.SunMoonCard;
import app.cards.WeatherCardBinder;
import app.loading.LoadingBinding;
import app.storage.LayoutBinding;
import app.ui.AqiDetailCardBinding;
import app.ui.CardConstraintBinding;
import app.ui.ColorImageBinding;
import app.ui.ColorImageCardBinding;
import app.ui.ComprehensiveTipsBinding;
import app.ui.DoubleColorBinding;
import app.ui.DualRecyclerBinding;
import app.ui.EarthQuakeCardBinding;
import app.ui.HoroscopeCardBinding;
import app.ui.HorizonRecyclerBinding;
import app.ui.ImageRecyclerCardBinding;
import app.ui.JpOtherInfoCardBinding;
import app.ui.AlvaVioReportCardBinding;
import app.ui.PairedTabsBinding;
import app.ui.RadarCardBinding;
import app.ui.SunriseBinding;
import app.ui.TyphoonCardBinding;
import app.ui.UvIndexBinding;
import app.ui.VolcanoCardBinding;
import app.ui.WeatherDetailBinding2;
import androidx.viewbinding.ViewBindings;
import app.weather.util.WeatherUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.common.component.uihelper.aqi.CpAqiDetailCardLayout;
import com.fenvaro.common.component.uihelper.earth.CpEarthQuakeCardLayout;
import com.fenvaro.common.component.uihelper.radarview.CpBaseRadarCardFacade;
import com.fenvaro.common.component.widgets.HRecyclerViewAtViewPager2;
import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.common.component.widgets.uvindex.UvLineIndexView;
import com.fenvaro.jpweatherinfo.japan.other.CpJpOtherWeatherInfoCard;
import com.fenvaro.jpweatherinfo.japan.report.CpAlvaVioReportCard;
import com.fenvaro.jpweatherinfo.japan.typhoon.CpJpTyphoonCard;
import com.fenvaro.jpweatherinfo.japan.volcano.CpJpVolcanoEarthQuakeInfoCard;
import com.fenvaro.weather.R;
import com.fenvaro.weather.widgets.JsonImageView;
import com.fenvaro.weather.widgets.colorbg.HomeItemColorLinearLayout;
import com.quavitia.weather.smart.view.tips.ComprehensiveTipsHorizonalView;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import java.util.ArrayList;
import java.util.List;

import quavitia.moon.common_ui.horoscope.holder.ConHoroscopeHolderView;

public final class HomeWeatherAdapter extends RecyclerView.Adapter {
    public ArrayList pendingItems;
    /**
     * One boxed Integer per adapter position. The list size is the row count and each element is
     * that row's view type. The list is raw, so an element that is not an Integer fails with
     * ClassCastException in getItemViewType. A null list means an empty screen.
     */
    public ArrayList viewTypes;
    /**
     * Shared by every card. It is copied onto a holder only during a full bind, so a holder keeps
     * the loader it last received until it is bound again.
     */
    public WeatherDataLoader weatherInfo;

    @Override
    public final int getItemCount() {
        // Reads the field once, so the null check and the size call use the same list even if the
        // field is reassigned in between.
        ArrayList viewTypes2 = this.viewTypes;
        if (viewTypes2 == null) {
            return 0;
        }
        // Example: viewTypes holding [1, 3, 5] gives three rows, a today card, a daily/hourly
        // forecast card and an AQI card.
        return viewTypes2.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Unboxes with no null check. RecyclerView only asks for positions below getItemCount,
        // which is 0 while the list is null. A null element inside the list would still throw on
        // unboxing.
        return ((Integer) this.viewTypes.get(position)).intValue();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Assumes every holder this adapter creates is a CardViewHolder. Both onCreateViewHolder
        // and the payload overload rely on this cast.
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        WeatherDataLoader weatherDataLoader = this.weatherInfo;
        // Stored before bindData runs. The payload path for DailyForecastCard later reads this
        // same weatherData field, so it depends on at least one earlier full bind having set it.
        cardViewHolder.weatherData = weatherDataLoader;
        System.currentTimeMillis();
        // Gives the holder a back-reference to this adapter, so the card can reach adapter state
        // from its own code.
        cardViewHolder.cardState = this;
        // The holder receives its adapter position and the same loader just stored on it. All
        // drawing for a full bind happens inside bindData.
        cardViewHolder.bindData(position, weatherDataLoader);
        System.currentTimeMillis();
        holder.toString();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context so cards pick up the surrounding theme. The
        // same instance is passed on to createCardHolder.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 99 is handled here, ahead of the switch in createCardHolder. It inflates the
        // data-source edit row with attachToRoot false, so the parent only supplies layout
        // parameters.
        if (viewType == 99) {
            View inflate = inflater.inflate(R.layout.item_main_holder_datasource_edit, parent, false);
            // the id of the view checked last is reported when one is missing
            int missingId = R.id.card_view;
            // card_view is only checked for presence and is not kept. The layout root itself is
            // cast to HomeItemColorLinearLayout below.
            if ((CardView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                missingId = R.id.iv_edit;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                if (imageView != null) {
                    missingId = R.id.tv_data_source;
                    if ((TextView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                        // Only iv_edit is passed into the binding, and the tv_data_source lookup
                        // serves as a presence check. The integer 2 is handed to WeatherCardBinder
                        // as its second argument.
                        return new WeatherCardBinder(new ColorImageBinding((HomeItemColorLinearLayout) inflate, imageView), 2);
                    }
                }
            }
            // Reached as soon as any lookup returns null, because each check stops the chain.
            // Example: card_view is present but iv_edit is absent, so missingId still holds
            // iv_edit and the message names that resource.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        // Types 101 and 102 inflate the same large-ad layout into the same AdCard class.
        // RecyclerView still pools holders per view type, so a 101 holder is never reused for a
        // 102 row.
        if (viewType == 101 || viewType == 102) {
            View inflate = inflater.inflate(R.layout.item_main_large_ad_view, parent, false);
            // The root view doubles as the HomeItemColorLinearLayout passed twice to
            // DoubleColorBinding. Its layout root must therefore be that class, or the cast throws
            // ClassCastException.
            HomeItemColorLinearLayout rootLayout = (HomeItemColorLinearLayout) inflate;
            FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_large_ad);
            // Only one lookup happens in this branch, so the id in the error message is fixed
            // rather than tracked.
            if (adLayout == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.fl_large_ad)));
            }
            return new AdCard(new DoubleColorBinding(rootLayout, rootLayout, adLayout));
        }
        // Every other type goes to createCardHolder, and that includes values no branch knows,
        // which end in its default case.
        return createCardHolder(viewType, inflater, parent);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        // The superclass call runs first, then refresh() lets the card reset its own state before
        // the holder goes back to the pool for another row.
        super.onViewRecycled(cardViewHolder);
        cardViewHolder.refresh();
    }

    /**
     * RecyclerView calls this overload for every bind. An empty payload list means a full bind,
     * and partial updates arrive with a non-empty list.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        // AQI cards with payloads only redraw their AQI content through updateAqiCard. They skip
        // bindData, so the loader and cardState already on the holder are left as they were.
        if (cardViewHolder instanceof AqiCard) {
            // Checks for null here before reading the size. An empty list falls through to the
            // full bind at the bottom.
            if (list != null && list.size() > 0) {
                ((AqiCard) cardViewHolder).updateAqiCard();
                return;
            }
        }
        if (cardViewHolder instanceof DailyForecastCard) {
            // With payloads present, the forecast is redrawn from the loader stored on the holder
            // by its last full bind, not from the adapter's current weatherInfo.
            if (list.size() > 0) {
                DailyForecastCard dailyForecastCard = (DailyForecastCard) cardViewHolder;
                WeatherDataLoader weatherDataLoader = dailyForecastCard.weatherData;
                // A holder that has never had a full bind has a null weatherData, and then nothing
                // is redrawn.
                if (weatherDataLoader != null) {
                    dailyForecastCard.bindForecast(weatherDataLoader);
                }
                // Returns even when nothing was redrawn, so a payload update never falls back to a
                // full bind for this card type.
                return;
            }
        }
        // The default RecyclerView.Adapter implementation ignores payloads and calls the
        // two-argument onBindViewHolder, giving a full bind with bindData.
        super.onBindViewHolder(cardViewHolder, i, list);
    }

    /**
     * Each numbered case runs the same steps. It inflates its layout with attachToRoot false, then
     * looks up required children in a fixed order while missingId tracks the id being searched.
     * Next it builds a binding from the found views and wraps it in a holder. Values with no case,
     * such as 7 or 15, drop to the default loading placeholder. The root cast in each case must
     * match the root element of that layout.
     */
    private CardViewHolder createCardHolder(int viewType,
                                            final LayoutInflater inflater,
                                            final ViewGroup parent) {
        switch (viewType) {
            case 1: {
                // The busiest card: fourteen lookups in a row, and any null among them ends the
                // chain with the error below.
                View inflate = inflater.inflate(R.layout.item_main_today_weather_layout, parent, false);
                int missingId = R.id.comprehensiveTipsView;
                ComprehensiveTipsHorizonalView tipsView = (ComprehensiveTipsHorizonalView) ViewBindings.findChildViewById(inflate, missingId);
                if (tipsView != null) {
                    missingId = R.id.comprehensiveTipsView_parent;
                    HomeItemColorLinearLayout tipsParent = (HomeItemColorLinearLayout) ViewBindings.findChildViewById(inflate, missingId);
                    if (tipsParent != null) {
                        missingId = R.id.iv_max_temp;
                        // iv_max_temp and iv_min_temp are only checked for presence. Neither
                        // ImageView is passed into the binding.
                        if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                            missingId = R.id.iv_min_temp;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                                missingId = R.id.iv_weather_icon;
                                JsonImageView weatherIcon = (JsonImageView) ViewBindings.findChildViewById(inflate, missingId);
                                if (weatherIcon != null) {
                                    missingId = R.id.tv_current_temp;
                                    TextView currentTemp = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                    if (currentTemp != null) {
                                        missingId = R.id.tv_headline;
                                        AppCompatTextView headline = (AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId);
                                        if (headline != null) {
                                            missingId = R.id.tv_max_temp_unit;
                                            AppCompatTextView maxUnit = (AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId);
                                            if (maxUnit != null) {
                                                missingId = R.id.tv_max_temp_value;
                                                AppCompatTextView maxValue = (AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId);
                                                if (maxValue != null) {
                                                    missingId = R.id.tv_min_temp_unit;
                                                    AppCompatTextView minUnit = (AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId);
                                                    if (minUnit != null) {
                                                        missingId = R.id.tv_min_temp_value;
                                                        AppCompatTextView minValue = (AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId);
                                                        if (minValue != null) {
                                                            missingId = R.id.tv_rain;
                                                            TextView rainInfo = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                                            if (rainInfo != null) {
                                                                missingId = R.id.tv_weather_detail;
                                                                MyMarqueeText detailMarquee = (MyMarqueeText) ViewBindings.findChildViewById(inflate, missingId);
                                                                if (detailMarquee != null) {
                                                                    missingId = R.id.tv_wind;
                                                                    TextView windInfo = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                                                    if (windInfo != null) {
                                                                        missingId = R.id.view_space;
                                                                        // view_space is checked like the others, and the
                                                                        // Space found is not kept.
                                                                        if ((Space) ViewBindings.findChildViewById(inflate, missingId) != null) {
                                                                            // The twelve found views plus the root are passed to
                                                                            // ComprehensiveTipsBinding. The root is cast to
                                                                            // plain LinearLayout here, unlike the other cases.
                                                                            // The integer 8 is passed as WeatherCardBinder's
                                                                            // second argument.
                                                                            return new WeatherCardBinder(new ComprehensiveTipsBinding((LinearLayout) inflate, tipsView, tipsParent, weatherIcon, currentTemp, headline, maxUnit, maxValue, minUnit, minValue, rainInfo, detailMarquee, windInfo), 8);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: every id up to tv_weather_detail resolves but tv_rain does not, so
                // missingId was last set to tv_rain and that name appears in the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 2: {
                View inflate = inflater.inflate(R.layout.item_main_holder_two_days, parent, false);
                int missingId = R.id.include_first_day;
                View firstDay = ViewBindings.findChildViewById(inflate, missingId);
                if (firstDay != null) {
                    // The first include is bound as soon as it is found. A problem inside it
                    // surfaces from WeatherDetailBinding2.bind before include_second_day is looked
                    // up.
                    WeatherDetailBinding2 firstDayBinding = WeatherDetailBinding2.bind(firstDay);
                    missingId = R.id.include_second_day;
                    // Only reached after the first include has been bound successfully, so an
                    // error naming include_second_day means the first day's include was fine.
                    View secondDay = ViewBindings.findChildViewById(inflate, missingId);
                    if (secondDay != null) {
                        WeatherDetailBinding2 secondDayBinding = WeatherDetailBinding2.bind(secondDay);
                        // Both day bindings share one PairedTabsBinding whose root is the card's
                        // HomeItemColorLinearLayout.
                        DailyCard dailyCard = new DailyCard(new PairedTabsBinding((HomeItemColorLinearLayout) inflate, firstDayBinding, secondDayBinding));
                        // dayFormat is set before the holder is returned, so it is already in
                        // place when the first bindData call runs.
                        dailyCard.dayFormat = WeatherUtils.getDayOfWeekFormat();
                        return dailyCard;
                    }
                }
                // missingId can only be one of the two include ids here. Failures inside an
                // include come from WeatherDetailBinding2.bind instead.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 3: {
                View inflate = inflater.inflate(R.layout.item_main_holder_hour_and_day, parent, false);
                int missingId = R.id.rv_daily;
                HRecyclerViewAtViewPager2 dailyList = (HRecyclerViewAtViewPager2) ViewBindings.findChildViewById(inflate, missingId);
                if (dailyList != null) {
                    missingId = R.id.rv_hour;
                    HRecyclerViewAtViewPager2 hourList = (HRecyclerViewAtViewPager2) ViewBindings.findChildViewById(inflate, missingId);
                    if (hourList != null) {
                        // This is the holder class that the payload overload recognises, so type 3
                        // rows support the partial forecast rebind. rv_daily and rv_hour go into
                        // one DualRecyclerBinding.
                        DailyForecastCard dailyForecastCard = new DailyForecastCard(new DualRecyclerBinding((HomeItemColorLinearLayout) inflate, dailyList, hourList));
                        // Assigned before return for the same reason as dayFormat in case 2: the
                        // first bind must already see it.
                        dailyForecastCard.timeFormat = WeatherUtils.getDayOfWeekFormat();
                        return dailyForecastCard;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 4: {
                View inflate = inflater.inflate(R.layout.item_main_holder_ten_day_trend, parent, false);
                int missingId = R.id.iv_info;
                ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                if (infoIcon != null) {
                    missingId = R.id.rv_holder;
                    // The nested RecyclerView is a plain RecyclerView here, while the condition
                    // and forecast cards use HRecyclerViewAtViewPager2.
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, missingId);
                    if (recyclerView != null) {
                        missingId = R.id.title_layout;
                        View titleLayout = ViewBindings.findChildViewById(inflate, missingId);
                        if (titleLayout != null) {
                            // The title area is another layout bound by
                            // LayoutBinding.bindMoreInfo. The same step repeats in most of the
                            // cases below, each with its own title id.
                            LayoutBinding titleBinding = LayoutBinding.bindMoreInfo(titleLayout);
                            // The root of this layout is a CardView, not a
                            // HomeItemColorLinearLayout. The integer 10 is passed as the second
                            // argument.
                            return new WeatherCardBinder(new ImageRecyclerCardBinding((CardView) inflate, infoIcon, recyclerView, titleBinding), 10);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 5: {
                View inflate = inflater.inflate(R.layout.item_main_holder_aqi, parent, false);
                int missingId = R.id.cp_card;
                CpAqiDetailCardLayout aqiLayout = (CpAqiDetailCardLayout) ViewBindings.findChildViewById(inflate, missingId);
                if (aqiLayout != null) {
                    missingId = R.id.title_layout;
                    View titleLayout = ViewBindings.findChildViewById(inflate, missingId);
                    if (titleLayout != null) {
                        LayoutBinding titleBinding = LayoutBinding.bindMoreInfo(titleLayout);
                        // Builds an AqiCard, the holder type that the payload overload updates
                        // through updateAqiCard.
                        return new AqiCard(new AqiDetailCardBinding((HomeItemColorLinearLayout) inflate, aqiLayout, titleBinding));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 6: {
                View inflate = inflater.inflate(R.layout.item_main_holder_current_condition, parent, false);
                int missingId = R.id.rv_list;
                HRecyclerViewAtViewPager2 conditionList = (HRecyclerViewAtViewPager2) ViewBindings.findChildViewById(inflate, missingId);
                if (conditionList != null) {
                    missingId = R.id.title_layout;
                    View titleLayout = ViewBindings.findChildViewById(inflate, missingId);
                    if (titleLayout != null) {
                        LayoutBinding titleBinding = LayoutBinding.bindMoreInfo(titleLayout);
                        // The current-condition list and its title go into HorizonRecyclerBinding,
                        // and 1 is passed as the second argument.
                        return new WeatherCardBinder(new HorizonRecyclerBinding((HomeItemColorLinearLayout) inflate, conditionList, titleBinding), 1);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 8: {
                View inflate = inflater.inflate(R.layout.item_main_holder_radar, parent, false);
                // This layout's title id is earth_radar_title rather than title_layout, so the
                // error message names whichever of the two lookups failed.
                int missingId = R.id.div_radar_card;
                CpBaseRadarCardFacade radarCard = (CpBaseRadarCardFacade) ViewBindings.findChildViewById(inflate, missingId);
                if (radarCard != null) {
                    missingId = R.id.earth_radar_title;
                    View titleLayout = ViewBindings.findChildViewById(inflate, missingId);
                    if (titleLayout != null) {
                        LayoutBinding titleBinding = LayoutBinding.bindMoreInfo(titleLayout);
                        // Root is a CardView, and 9 is the second argument.
                        return new WeatherCardBinder(new RadarCardBinding((CardView) inflate, radarCard, titleBinding), 9);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 9: {
                View inflate = inflater.inflate(R.layout.item_main_weather_uv_index, parent, false);
                int missingId = R.id.tv_uv_desc;
                MyMarqueeText uvDescription = (MyMarqueeText) ViewBindings.findChildViewById(inflate, missingId);
                if (uvDescription != null) {
                    missingId = R.id.uv_index;
                    UvLineIndexView uvLineIndexView = (UvLineIndexView) ViewBindings.findChildViewById(inflate, missingId);
                    // Four children are required here, each checked in the order description,
                    // index view, explain icon, then title.
                    if (uvLineIndexView != null) {
                        missingId = R.id.uv_index_explain;
                        ImageView explainIcon = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                        if (explainIcon != null) {
                            missingId = R.id.uv_title;
                            View titleLayout = ViewBindings.findChildViewById(inflate, missingId);
                            if (titleLayout != null) {
                                LayoutBinding titleBinding = LayoutBinding.bindMoreInfo(titleLayout);
                                // 12 is the second argument, paired with UvIndexBinding.
                                return new WeatherCardBinder(new UvIndexBinding((HomeItemColorLinearLayout) inflate, uvDescription, uvLineIndexView, explainIcon, titleBinding), 12);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 10: {
                View inflate = inflater.inflate(R.layout.item_main_base_layout_earth_quake, parent, false);
                int missingId = R.id.div_earth_quake_card;
                CpEarthQuakeCardLayout earthQuakeLayout = (CpEarthQuakeCardLayout) ViewBindings.findChildViewById(inflate, missingId);
                if (earthQuakeLayout != null) {
                    missingId = R.id.earth_quake_title;
                    View titleLayout = ViewBindings.findChildViewById(inflate, missingId);
                    if (titleLayout != null) {
                        LayoutBinding titleBinding = LayoutBinding.bindMoreInfo(titleLayout);
                        // Root is a CardView, and 3 is the second argument.
                        return new WeatherCardBinder(new EarthQuakeCardBinding((CardView) inflate, earthQuakeLayout, titleBinding), 3);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 11: {
                View inflate = inflater.inflate(R.layout.item_main_holder_weather_video, parent, false);
                int missingId = R.id.cl_content_layout;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, missingId);
                if (contentLayout != null) {
                    missingId = R.id.title_layout;
                    View titleLayout = ViewBindings.findChildViewById(inflate, missingId);
                    if (titleLayout != null) {
                        LayoutBinding titleBinding = LayoutBinding.bindMoreInfo(titleLayout);
                        // Only the content ConstraintLayout and the title are bound, so child
                        // views inside cl_content_layout are not checked at this point.
                        return new WeatherCardBinder(new CardConstraintBinding((CardView) inflate, contentLayout, titleBinding), 13);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 12: {
                View inflate = inflater.inflate(R.layout.item_main_weather_holder_widgets, parent, false);
                int missingId = R.id.div_card_1;
                // div_card_1 and div_card_2 are only checked for presence. Only the two ImageViews
                // and the title go into the binding.
                if ((CardView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                    missingId = R.id.div_card_2;
                    if ((CardView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                        missingId = R.id.iv_widget_1;
                        ImageView firstWidget = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                        if (firstWidget != null) {
                            missingId = R.id.iv_widget_2;
                            ImageView secondWidget = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                            if (secondWidget != null) {
                                missingId = R.id.widget_title;
                                View titleLayout = ViewBindings.findChildViewById(inflate, missingId);
                                if (titleLayout != null) {
                                    LayoutBinding titleBinding = LayoutBinding.bindMoreInfo(titleLayout);
                                    // 14 is the second argument, paired with
                                    // ColorImageCardBinding.
                                    return new WeatherCardBinder(new ColorImageCardBinding((HomeItemColorLinearLayout) inflate, firstWidget, secondWidget, titleBinding), 14);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 13: {
                // SunriseBinding.inflate does its own inflating and view lookup, so this case has
                // no missingId tracking.
                SunMoonCard sunMoonCard = new SunMoonCard(SunriseBinding.inflate(inflater, parent));
                // Cases 13 and 14 share one layout and holder class and differ only in this flag.
                // The flag is set before return so the first bind shows the right body.
                sunMoonCard.showSun = true;
                return sunMoonCard;
            }
            case 14: {
                SunMoonCard sunMoonCard = new SunMoonCard(SunriseBinding.inflate(inflater, parent));
                sunMoonCard.showSun = false;
                return sunMoonCard;
            }
            case 50: {
                View inflate = inflater.inflate(R.layout.item_main_weather_jp_volcano_earthquake, parent, false);
                int missingId = R.id.volcano_card;
                CpJpVolcanoEarthQuakeInfoCard volcanoCard = (CpJpVolcanoEarthQuakeInfoCard) ViewBindings.findChildViewById(inflate, missingId);
                if (volcanoCard != null) {
                    missingId = R.id.volcano_title;
                    View titleLayout = ViewBindings.findChildViewById(inflate, missingId);
                    if (titleLayout != null) {
                        LayoutBinding titleBinding = LayoutBinding.bindMoreInfo(titleLayout);
                        // Root is a HomeItemColorLinearLayout, and 7 is passed as the second
                        // argument. This number is unrelated to the missing view type 7 in this
                        // switch.
                        return new WeatherCardBinder(new VolcanoCardBinding((HomeItemColorLinearLayout) inflate, volcanoCard, titleBinding), 7);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 51: {
                View inflate = inflater.inflate(R.layout.item_main_weather_jp_report, parent, false);
                int missingId = R.id.report_card;
                CpAlvaVioReportCard weatherReportCard = (CpAlvaVioReportCard) ViewBindings.findChildViewById(inflate, missingId);
                if (weatherReportCard != null) {
                    missingId = R.id.report_title;
                    View titleLayout = ViewBindings.findChildViewById(inflate, missingId);
                    if (titleLayout != null) {
                        LayoutBinding titleBinding = LayoutBinding.bindMoreInfo(titleLayout);
                        // 5 is the second argument, paired with AlvaVioReportCardBinding.
                        return new WeatherCardBinder(new AlvaVioReportCardBinding((HomeItemColorLinearLayout) inflate, weatherReportCard, titleBinding), 5);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 52: {
                View inflate = inflater.inflate(R.layout.item_main_weather_jp_typhoon, parent, false);
                int missingId = R.id.typhoon_card;
                CpJpTyphoonCard typhoonCard = (CpJpTyphoonCard) ViewBindings.findChildViewById(inflate, missingId);
                if (typhoonCard != null) {
                    missingId = R.id.typhoon_title;
                    View titleLayout = ViewBindings.findChildViewById(inflate, missingId);
                    if (titleLayout != null) {
                        LayoutBinding titleBinding = LayoutBinding.bindMoreInfo(titleLayout);
                        // Unlike its neighbouring cases, this root is a CardView, and 6 is the
                        // second argument.
                        return new WeatherCardBinder(new TyphoonCardBinding((CardView) inflate, typhoonCard, titleBinding), 6);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 53: {
                View inflate = inflater.inflate(R.layout.item_main_weather_jp_other_info, parent, false);
                int missingId = R.id.other_card;
                CpJpOtherWeatherInfoCard otherInfoCard = (CpJpOtherWeatherInfoCard) ViewBindings.findChildViewById(inflate, missingId);
                if (otherInfoCard != null) {
                    missingId = R.id.other_title;
                    View titleLayout = ViewBindings.findChildViewById(inflate, missingId);
                    if (titleLayout != null) {
                        LayoutBinding titleBinding = LayoutBinding.bindMoreInfo(titleLayout);
                        // 4 is the second argument, paired with JpOtherInfoCardBinding.
                        return new WeatherCardBinder(new JpOtherInfoCardBinding((HomeItemColorLinearLayout) inflate, otherInfoCard, titleBinding), 4);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 54: {
                View inflate = inflater.inflate(R.layout.item_main_weather_constellation, parent, false);
                int missingId = R.id.con_horoscope_holder;
                ConHoroscopeHolderView horoscopeView = (ConHoroscopeHolderView) ViewBindings.findChildViewById(inflate, missingId);
                if (horoscopeView != null) {
                    // The title id here is plain title, so the layout must use that exact id for
                    // the lookup to succeed.
                    missingId = R.id.title;
                    View titleLayout = ViewBindings.findChildViewById(inflate, missingId);
                    if (titleLayout != null) {
                        LayoutBinding titleBinding = LayoutBinding.bindMoreInfo(titleLayout);
                        // 0 is passed as the second argument for the horoscope card.
                        return new WeatherCardBinder(new HoroscopeCardBinding((HomeItemColorLinearLayout) inflate, horoscopeView, titleBinding), 0);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            default: {
                // unknown view types show the loading placeholder
                View inflate = inflater.inflate(R.layout.empty_loadding_layout, parent, false);
                int missingId = R.id.loading_progress;
                // The progress bar and the text are only checked for presence. LoadingBinding
                // receives just the ConstraintLayout root.
                if ((ContentLoadingProgressBar) ViewBindings.findChildViewById(inflate, missingId) != null) {
                    missingId = R.id.tv_loading;
                    if ((TextView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                        // 11 is the second argument. Any unrecognised view type lands here, so a
                        // new type added to viewTypes without a matching case shows this
                        // placeholder.
                        return new WeatherCardBinder(new LoadingBinding((ConstraintLayout) inflate), 11);
                    }
                }
                // missingId is loading_progress or tv_loading, whichever lookup returned null
                // first.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
        }
    }
}
