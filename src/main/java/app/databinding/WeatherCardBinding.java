/*
 * Holds the views of one data-source card, each found by id under the card's root view. bind looks
 * up every required view in a fixed nested order and builds the binding only when all of them are
 * present. The four stat rows are then bound by bindStat with plain findViewById and are not
 * checked. All fields are final and set once by the constructor, and getRoot hands back the root
 * ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.work.impl.model.i_2;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.common.component.widgets.datasource.MyRecyclerViewForClick;
import com.fenvaro.common.component.widgets.view.LottieAnimationImageView;
import com.fenvaro.weather.R;

/**
 * Binding of one data-source card of the data-source page (component_datasource_weather_card):
 * title, select mark, the weather list with its progress bar, a second text line, the overview
 * (weather icon animation, value, title, divider and the four stat rows of its detail layout), the
 * error layout with its retry text, and the area that takes the card's clicks. The cards of
 * app.forecast.card fill it (they called it app.binding.BindingHolder).
 */
public final class WeatherCardBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; a root of another type throws
     * ClassCastException there.
     */
    public final ConstraintLayout container;
    /**
     * Found by R.id.tv_title, the first lookup in bind.
     */
    public final MyMarqueeText datasourceTitle;
    /**
     * Found by datasource_card_iv_select.
     */
    public final ImageView selectIcon;
    public final LinearLayout contentView;
    /**
     * Found by datasource_card_rv_list, after the progress bar.
     */
    public final MyRecyclerViewForClick recyclerView;
    /**
     * Found by datasource_card_progress.
     */
    public final ContentLoadingProgressBar progressBar;
    public final TextView secondaryText;
    /**
     * Found by datasource_card_error_layout, one of the last three lookups.
     */
    public final ConstraintLayout errorLayout;
    public final LottieAnimationImageView animationView;
    /**
     * Found by R.id.tv_retry inside the card's root.
     */
    public final TextView retryText;
    /**
     * Found by datasource_card_click_area, the last required view.
     */
    public final View clickArea;
    /**
     * The overview under the title, shown instead of the list by the overview card.
     */
    public final ConstraintLayout detailView;
    public final TextView valueText;
    public final TextView titleText;
    public final View divider;
    /**
     * Found by datasource_card_overview_detail; the stat rows are looked up separately, not
     * through this layout.
     */
    public final ConstraintLayout detailLayout;
    /** Stat rows (i_2: icon in f, value in i, unit in g). */
    public final i_2 feelsLikeItem;
    public final i_2 rainItem;
    public final i_2 windItem;
    public final i_2 visibilityItem;

    /**
     * The parameter order differs from the field order: progressBar comes before recyclerView, and
     * errorLayout, retryText and clickArea come after the stat rows. Calls must follow the
     * parameter order, as bind does.
     */
    public WeatherCardBinding(ConstraintLayout container, MyMarqueeText datasourceTitle, ImageView selectIcon,
                              LinearLayout contentView, ContentLoadingProgressBar progressBar,
                              MyRecyclerViewForClick recyclerView, TextView secondaryText, ConstraintLayout detailView,
                              LottieAnimationImageView animationView, TextView valueText, TextView titleText,
                              View divider, ConstraintLayout detailLayout, i_2 feelsLikeItem, i_2 rainItem,
                              i_2 windItem, i_2 visibilityItem, ConstraintLayout errorLayout, TextView retryText,
                              View clickArea) {
        this.container = container;
        this.datasourceTitle = datasourceTitle;
        this.selectIcon = selectIcon;
        this.contentView = contentView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.secondaryText = secondaryText;
        this.errorLayout = errorLayout;
        this.animationView = animationView;
        this.retryText = retryText;
        this.clickArea = clickArea;
        this.detailView = detailView;
        this.valueText = valueText;
        this.titleText = titleText;
        this.divider = divider;
        this.detailLayout = detailLayout;
        this.feelsLikeItem = feelsLikeItem;
        this.rainItem = rainItem;
        this.windItem = windItem;
        this.visibilityItem = visibilityItem;
    }

    @Override
    public View getRoot() {
        // The root is the card itself, so adding it to a parent or returning it from a view
        // callback uses this container.
        return container;
    }

    /**
     * Every lookup must succeed before anything is built, so a partial binding is never returned;
     * the first null aborts all later lookups.
     */
    public static WeatherCardBinding bind(View root) {
        // id follows each lookup, so the exception names the first view that is missing.
        int id = R.id.tv_title;
        MyMarqueeText title = ViewBindings.findChildViewById(root, id);
        if (title != null) {
            id = R.id.datasource_card_iv_select;
            ImageView select = ViewBindings.findChildViewById(root, id);
            if (select != null) {
                id = R.id.datasource_card_content;
                LinearLayout content = ViewBindings.findChildViewById(root, id);
                if (content != null) {
                    id = R.id.datasource_card_progress;
                    ContentLoadingProgressBar progress = ViewBindings.findChildViewById(root, id);
                    if (progress != null) {
                        id = R.id.datasource_card_rv_list;
                        MyRecyclerViewForClick list = ViewBindings.findChildViewById(root, id);
                        if (list != null) {
                            id = R.id.datasource_card_tv_secondary;
                            TextView secondary = ViewBindings.findChildViewById(root, id);
                            if (secondary != null) {
                                id = R.id.datasource_card_overview;
                                ConstraintLayout overview = ViewBindings.findChildViewById(root, id);
                                if (overview != null) {
                                    id = R.id.datasource_card_animation;
                                    LottieAnimationImageView animation = ViewBindings.findChildViewById(root, id);
                                    if (animation != null) {
                                        id = R.id.datasource_card_overview_value;
                                        TextView value = ViewBindings.findChildViewById(root, id);
                                        if (value != null) {
                                            id = R.id.datasource_card_overview_title;
                                            TextView overviewTitle = ViewBindings.findChildViewById(root, id);
                                            if (overviewTitle != null) {
                                                id = R.id.datasource_card_overview_divider;
                                                View divider = ViewBindings.findChildViewById(root, id);
                                                if (divider != null) {
                                                    id = R.id.datasource_card_overview_detail;
                                                    ConstraintLayout detail = ViewBindings.findChildViewById(root, id);
                                                    if (detail != null) {
                                                        id = R.id.datasource_card_error_layout;
                                                        ConstraintLayout error = ViewBindings.findChildViewById(root, id);
                                                        if (error != null) {
                                                            id = R.id.tv_retry;
                                                            TextView retry = ViewBindings.findChildViewById(root, id);
                                                            if (retry != null) {
                                                                id = R.id.datasource_card_click_area;
                                                                View clickArea = ViewBindings.findChildViewById(root, id);
                                                                if (clickArea != null) {
                                                                    // The stat rows are looked up only after every
                                                                    // required view was found. A missing row passes null
                                                                    // to bindStat, which then throws
                                                                    // NullPointerException at row.findViewById, not the
                                                                    // named-view exception below.
                                                                    return new WeatherCardBinding((ConstraintLayout) root, title,
                                                                            select, content, progress, list, secondary, overview,
                                                                            animation, value, overviewTitle, divider, detail,
                                                                            bindStat(root.findViewById(R.id.datasource_card_stat_feels_like)),
                                                                            bindStat(root.findViewById(R.id.datasource_card_stat_rain)),
                                                                            bindStat(root.findViewById(R.id.datasource_card_stat_wind)),
                                                                            bindStat(root.findViewById(R.id.datasource_card_stat_visibility)),
                                                                            error, retry, clickArea);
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
        // Reached only when some lookup returned null. id still holds that view's id, and
        // getResourceName gives its full name in the form package:id/name, for example ending in
        // id/tv_retry when the retry text is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /** One stat row (datasource_card_stat_item): icon, value and unit. */
    private static i_2 bindStat(View row) {
        // A fresh holder is filled field by field, with d holding the row itself.
        i_2 item = new i_2();
        item.d = row;
        // The casts need the icon to be an AppCompatImageView and the value and unit to be
        // TextViews. A missing child leaves its field null instead of throwing.
        item.f = (AppCompatImageView) row.findViewById(R.id.datasource_stat_icon);
        item.i = (TextView) row.findViewById(R.id.datasource_stat_value);
        item.g = (TextView) row.findViewById(R.id.datasource_stat_unit);
        return item;
    }
}
