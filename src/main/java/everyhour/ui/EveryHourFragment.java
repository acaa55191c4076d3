/*
 * Shows the detail page for one hourly forecast, chosen by the "position" argument from the items
 * held in adapter. inflateBinding builds the view binding and fails on the first missing required
 * child. initViews fills the temperature, summary, icon and a relative-time subtitle, binds up to
 * four condition cards through bindForecastItem, and prepares hourlyItems. onResume then attaches
 * those items to the condition list, so initViews must run first, and adapter must be set before
 * initViews or the host activity is finished.
 */
package everyhour.ui;

import app.ui.ForecastScrollBinding;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.model.e;
import androidx.work.impl.model.ThreeViewBinding;

import androidx.viewbinding.ViewBindings;

import base.BaseBindingFragment;
import detail.DetailConditionAdapter;
import app.conditions.ConditionsManager;
import app.activity.ActionClickListener;
import items.ConditionItem;
import app.recycler.BaseBindingAdapter;
import app.weather.util.CrashReporter;
import app.weather.util.WeatherUtils;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.common.component.widgets.MyNestScrollView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.widgets.JsonImageView;

import fenvaro.lib.weather.weather_data.WeatherDataModule;

import everyday.AdPreferences;

import model.HourlyForecast;

import java.util.ArrayList;
import java.util.List;

public class EveryHourFragment extends BaseBindingFragment<ForecastScrollBinding> {
    public AdPreferences adapter;
    public ArrayList hourlyItems;

    @Override
    public final ViewBinding inflateBinding() {
        String resourceName;
        // Each required child is looked up in turn, and id holds the last one tried. When a lookup
        // returns null, control falls through to the throw at the end, whose message names that
        // missing view's resource.
        View root = this.getLayoutInflater().inflate(R.layout.fragment_every_hour, null, false);
        int id = R.id.include_top_three_1;
        View topOneView = ViewBindings.findChildViewById(root, id);
        if(topOneView != null) {
            ThreeViewBinding cardOne = ThreeViewBinding.g(topOneView);
            id = R.id.include_top_three_2;
            View topTwoView = ViewBindings.findChildViewById(root, id);
            if(topTwoView != null) {
                ThreeViewBinding cardTwo = ThreeViewBinding.g(topTwoView);
                id = R.id.include_top_three_3;
                View topThreeView = ViewBindings.findChildViewById(root, id);
                if(topThreeView != null) {
                    ThreeViewBinding cardThree = ThreeViewBinding.g(topThreeView);
                    id = R.id.include_top_three_4;
                    View topFourView = ViewBindings.findChildViewById(root, id);
                    if(topFourView != null) {
                        ThreeViewBinding cardFour = ThreeViewBinding.g(topFourView);
                        id = R.id.iv_weather_icon;
                        JsonImageView weatherIcon = (JsonImageView)ViewBindings.findChildViewById(root, id);
                        if(weatherIcon != null) {
                            id = R.id.rv_condition_list;
                            RecyclerView conditionList = (RecyclerView)ViewBindings.findChildViewById(root, id);
                            if(conditionList != null) {
                                id = R.id.tv_temp;
                                TextView tempText = (TextView)ViewBindings.findChildViewById(root, id);
                                if(tempText != null) {
                                    id = R.id.tv_title_time;
                                    TextView timeText = (TextView)ViewBindings.findChildViewById(root, id);
                                    if(timeText != null) {
                                        id = R.id.tv_weather_desc;
                                        AppCompatTextView descText = (AppCompatTextView)ViewBindings.findChildViewById(root, id);
                                        if(descText != null) {
                                            id = R.id.view_space;
                                            // view_space only has to exist; it is not passed into
                                            // the binding.
                                            if(((Space)ViewBindings.findChildViewById(root, id)) != null) {
                                                return new ForecastScrollBinding(((MyNestScrollView)root), cardOne, cardTwo, cardThree, cardFour, weatherIcon, conditionList, tempText, timeText, descText);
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
        resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void initViews() {
        // Without the adapter there is no forecast list, so the error is logged and the context,
        // cast to Activity, is finished.
        if(this.adapter == null) {
            CrashReporter.logInBackground("hour adapter null");
            ((Activity)this.getContext()).finish();
            return;
        }
        Bundle arguments = this.getArguments();
        if(arguments == null) {
            return;
        }
        // A missing argument defaults to -1. A negative position leaves the views unfilled, and so
        // does a position past the end of the list.
        int position = arguments.getInt("position", -1);
        if(position < 0) {
            return;
        }
        List forecasts = this.adapter.items;
        if(forecasts != null && forecasts.size() > position) {
            HourlyForecast forecast = (HourlyForecast)forecasts.get(position);
            ((ForecastScrollBinding)this.binding).titleText.setText(WeatherUtils.formatTemperature(forecast.temperature));
            ((ForecastScrollBinding)this.binding).valueText.setText(forecast.summary);
            ((ForecastScrollBinding)this.binding).weatherIcon.setIcon(forecast);
            long time = forecast.forecastTime;
            // Forecasts whose time lies more than 3_600_000 ms in the past get the ago text. The
            // divisor 0x36EE80 equals 3_600_000, so the shown count is the elapsed span in those
            // units, truncated.
            if(time + 3_600_000L < System.currentTimeMillis()) {
                Object[] formatArgs = {String.valueOf(((int)(System.currentTimeMillis() - time)) / 0x36EE80)};
                ((ForecastScrollBinding)this.binding).subtitleText.setText(String.format(this.getString(R.string.co_ago_hours), formatArgs));
            }
            else {
                // Here the quotient is measured from time plus 3_600_000. A forecast at now +
                // 1_800_000 gives 5_400_000 / 3_600_000 = 1 and the after text. One at now -
                // 1_000_000 gives 0 and the now text.
                int hours = (int)(time + 3_600_000L - System.currentTimeMillis()) / 0x36EE80;
                // The after text carries a literal "100" placeholder, which is replaced by the
                // count.
                if(hours == 0) {
                    ((ForecastScrollBinding)this.binding).subtitleText.setText(R.string.fenvaro_now_string_shortest);
                }
                else {
                    ((ForecastScrollBinding)this.binding).subtitleText.setText(this.getString(R.string.co_after_hours).replace("100", String.valueOf(hours)));
                }
            }
            WeatherDataModule.prepare(forecast.location);
            ArrayList conditions = ConditionsManager.buildConditions(forecast);
            // The built conditions are copied into a new list. When more than four exist,
            // shownConditions becomes a subList view of the first four.
            ArrayList allConditions = new ArrayList<>();
            List shownConditions = allConditions;
            allConditions.addAll(conditions);
            // At most four conditions are shown in the top cards.
            if(allConditions.size() > 4) {
                shownConditions = allConditions.subList(0, 4);
            }
            // Each of the four cards gets the condition at its own index, or null when the list is
            // shorter, and null hides that card. With two conditions, for example, cards three and
            // four are hidden.
            if(shownConditions.size() > 0) {
                this.bindForecastItem(((ForecastScrollBinding)this.binding).cardOne, ((ConditionItem)shownConditions.get(0)));
            }
            else {
                this.bindForecastItem(((ForecastScrollBinding)this.binding).cardOne, null);
            }
            if(shownConditions.size() > 1) {
                this.bindForecastItem(((ForecastScrollBinding)this.binding).cardTwo, ((ConditionItem)shownConditions.get(1)));
            }
            else {
                this.bindForecastItem(((ForecastScrollBinding)this.binding).cardTwo, null);
            }
            if(shownConditions.size() > 2) {
                this.bindForecastItem(((ForecastScrollBinding)this.binding).cardThree, ((ConditionItem)shownConditions.get(2)));
            }
            else {
                this.bindForecastItem(((ForecastScrollBinding)this.binding).cardThree, null);
            }
            if(shownConditions.size() > 3) {
                this.bindForecastItem(((ForecastScrollBinding)this.binding).cardFour, ((ConditionItem)shownConditions.get(3)));
            }
            else {
                this.bindForecastItem(((ForecastScrollBinding)this.binding).cardFour, null);
            }
            // The full detail list is copied before it is passed in; the result becomes
            // hourlyItems, which onResume shows in the condition list.
            this.hourlyItems = ConditionsManager.buildConditionItems(new ArrayList(forecast.details));
        }
    }

    /**
     * Shows a condition's icon, title and value on one top card, or hides the card's root layout
     * (visibility 8, View.GONE) when condition is null. Type 32 takes a separate path: the value
     * gets a "Lv." prefix, the paint flags are replaced by 8 and a click listener is attached. Its
     * early return keeps the plain setText below from overwriting that text.
     */
    public final void bindForecastItem(ThreeViewBinding item, ConditionItem condition) {
        ((LinearLayout)item.d).setVisibility((condition == null ? 8 : 0));
        if(condition != null) {
            ((AppCompatImageView)item.f).setImageResource(condition.iconRes);
            ((MyMarqueeText)item.g).setText(condition.title);
            int type = condition.type;
            TextView valueView = (TextView)item.i;
            if(type == 32) {
                valueView.setText("Lv." + condition.value);
                valueView.getPaint().setFlags(8);
                valueView.setOnClickListener(new ActionClickListener(this, 3));
                return;
            }
            valueView.setText(condition.value);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The adapter is attached only once, and only after initViews has produced items.
        if(this.hourlyItems != null && ((ForecastScrollBinding)this.binding).recyclerView.getAdapter() == null) {
            // The adapter is assigned the hourlyItems list itself, not a copy, and uses a vertical
            // LinearLayoutManager. The scroll view listener receives this same adapter.
            BaseBindingAdapter conditionAdapter = new DetailConditionAdapter(Boolean.FALSE, false);
            conditionAdapter.items = this.hourlyItems;
            ((ForecastScrollBinding)this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
            ((ForecastScrollBinding)this.binding).recyclerView.setAdapter(conditionAdapter);
            ((ForecastScrollBinding)this.binding).scrollView.setOnOutScrollChangeListener(new e(this, 10, conditionAdapter, false));
        }
    }
}
