/*
 * Shows the data-source layout for the city at Weather13Application.selectedIndex. createBinding
 * wraps the inflated ConstraintLayout, its DataSourceWithWeatherInfoLayout and the title bar in a
 * DataSourceWeatherBinding. initState finishes when no city matches the index. Otherwise it titles
 * the page with the city name and styles the layout's cards, buttons and colors. It then attaches
 * the change and load listeners and asks the layout to load weather for that same index. initView
 * and observeRecreate are left empty.
 */
package com.fenvaro.weather.ui.activity;

import app.ui.DataSourceWeatherBinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import app.activity.DataSourceItem;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.common.component.widgets.datasource.DataSourceWithWeatherInfoLayout;
import com.fenvaro.weather.R;
import com.fenvaro.weather.Weather13Application;

import fenvaro.lib.weather.weather_data.WeatherDataModule;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import app.base.BaseActivity;

import app.databinding.WeatherCardBinding;

import app.common2.TypedHolder;

import androidx.viewbinding.ViewBinding;

public class DataSourceChangeActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_datasource_change, null, false);
        // id is updated before each lookup, so the exception at the end names whichever required
        // view was missing.
        int id = R.id.datasource_change_layout;
        DataSourceWithWeatherInfoLayout dataSource =
                (DataSourceWithWeatherInfoLayout) ViewBindings.findChildViewById(view, id);
        if (dataSource != null) {
            id = R.id.title_bar;
            CommonNormalTitleView title = (CommonNormalTitleView) ViewBindings.findChildViewById(view, id);
            if (title != null) {
                return new DataSourceWeatherBinding((ConstraintLayout) view, dataSource, title);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void observeRecreate() {

    }

    @Override
    public final void initState() {
        // selectedIndex is used both for this lookup and for the loadWeatherData call at the end
        // of the method, so both refer to the same city.
        WeatherDataLoader weatherData = WeatherDataModule.findCityById(Weather13Application.selectedIndex);
        if (weatherData == null) {
            finish();
            return;
        }

        ((DataSourceWeatherBinding) binding).title.setTitle(weatherData.location.cityName);
        DataSourceWithWeatherInfoLayout layout = ((DataSourceWeatherBinding) binding).dataSource;
        // The same main text color is used as both the normal and the highlight color. Selected
        // and unselected items therefore differ only by their check-circle drawables.
        int textColor = R.color.app_main_text_color;
        layout.itemBinder = layout.sourceHolder;
        layout.normalColor = textColor;
        layout.highlightColor = textColor;
        layout.selectedBackground = R.drawable.ic_baseline_check_circle_24;
        layout.unselectedBackground = R.drawable.ic_baseline_unchecked_circle_24;
        ((TextView) layout.binding.g).setBackgroundResource(R.drawable.shape_rect_blue_main_r30);
        ((Button) layout.binding.f).setBackgroundResource(R.drawable.selector_launch_location_btn_bg);
        // getColor turns the color resource into an ARGB int for setTextColor. The styleItem calls
        // below pass the resource id itself instead.
        int color = layout.getResources().getColor(textColor);
        ((TextView) layout.binding.p).setTextColor(color);
        // Each of the three cards gets the same white rounded background, the same check-circle
        // icon and the main text color.
        layout.styleItem((WeatherCardBinding) layout.binding.o,
                R.drawable.shape_main_rect_white_ffffff_r5, R.drawable.ic_baseline_check_circle_24, textColor, textColor);
        layout.styleItem((WeatherCardBinding) layout.binding.i,
                R.drawable.shape_main_rect_white_ffffff_r5, R.drawable.ic_baseline_check_circle_24, textColor, textColor);
        layout.styleItem((WeatherCardBinding) layout.binding.j,
                R.drawable.shape_main_rect_white_ffffff_r5, R.drawable.ic_baseline_check_circle_24, textColor, textColor);
        ((DataSourceWeatherBinding) binding).dataSource.setIOnDataSourceChangeListener(new TypedHolder(this, 13));
        ((DataSourceWeatherBinding) binding).dataSource.setIOnLoadDataListener(new DataSourceItem(this, weatherData));

        ((DataSourceWeatherBinding) binding).dataSource.loadWeatherData(Weather13Application.selectedIndex);
    }
}
