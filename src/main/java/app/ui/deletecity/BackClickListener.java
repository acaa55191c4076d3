/*
 * Handles the two header buttons of the city list screen, picked by type. Type 0 acts as back: in
 * edit mode it passes the click to the activity's back handling, and otherwise, when the first
 * city is a located one, it posts 0 to the pager event and finishes the activity. Any other type
 * opens the map city picker through the activity's result launcher, unless ten or more cities are
 * stored.
 */
package app.ui.deletecity;

import com.fenvaro.weather.R;
import android.content.Intent;
import android.view.View;

import com.fenvaro.common.component.activity.SelectCityFromGoogleMapActivity;
import com.fenvaro.weather.ui.parts.city.CityListManagerActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.ui2.DebouncedClickListener;
import app.weather.util.WeatherUtils;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

import androidx.activity.result.ActivityResultLauncher;

public final class BackClickListener extends DebouncedClickListener {
    public final int type;
    public final CityListManagerActivity activity;

    public BackClickListener(CityListManagerActivity cityListActivity, int i) {
        this.type = i;
        this.activity = cityListActivity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        switch (type) {
            case 0:
                if (this.activity.editMode) {
                    this.activity.onBackPressed();
                    return;
                } else if (WeatherUtils.isNullOrEmpty(this.activity.cityList) || !((WeatherDataLoader) this.activity.cityList.get(0)).location.located) {
                    return;
                } else {
                    LiveEventBus.get("notifi_main_viewpager_change_and_step_to_city").post(0);
                    this.activity.finish();
                    return;
                }
            default:
                ActivityResultLauncher resultLauncher = this.activity.launcher;
                int requestCode = SelectCityFromGoogleMapActivity.DEFAULT_VALUE;
                // The limit is checked on a fresh copy of the shared list. With 9 cities the
                // picker opens; with 10 a toast is shown instead.
                if (WeatherDataModule.copyWeatherDataList().size() > 9) {
                    WeatherUtils.showToastResource(this.activity, R.string.Yahoo_location_limit_hit);
                    return;
                } else {
                    resultLauncher.launch(new Intent(this.activity, SelectCityFromGoogleMapActivity.class));
                    return;
                }
        }
    }
}
