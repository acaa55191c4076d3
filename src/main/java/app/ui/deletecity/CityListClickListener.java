/*
 * Handles three controls of the city list screen, chosen by type. Type 0 adds a city: it refuses
 * when ten or more are stored, leaves edit mode through the edit icon, and starts
 * SearchCityActivity through the activity's launcher. Type 1 starts location handling when
 * auto-locate is on, and any other type toggles edit mode.
 */
package app.ui.deletecity;

import com.fenvaro.weather.R;

import android.content.Intent;
import android.view.View;

import app.dispatch3.Dispatcher;

import com.fenvaro.weather.ui.parts.city.CityListManagerActivity;
import com.fenvaro.weather.ui.parts.search.SearchCityActivity;

import app.ui.CityListBinding;

import androidx.core.content.ContextCompat;

import fenvaro.lib.weather.weather_data.WeatherDataModule;

import support.LocationPermissionDialog;
import app.permission.PermissionHelper;

public final class CityListClickListener implements View.OnClickListener {
    public final int type;
    public final CityListManagerActivity activity;

    public CityListClickListener(CityListManagerActivity cityListActivity, int type) {
        this.type = type;
        this.activity = cityListActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                WeatherDataModule.copyWeatherDataList();
                // Uses the same limit as the map picker: a size of 10 or more shows the toast,
                // while 9 still lets the search open.
                if (WeatherDataModule.copyWeatherDataList().size() > 9) {
                    this.activity.showToast((int) R.string.local_manager_location_limit);
                    return;
                }
                CityListManagerActivity cityListActivity = this.activity;
                // The click goes through the edit icon, so that icon's own listener runs before
                // the search starts.
                if (cityListActivity.editMode) {
                    ((CityListBinding) cityListActivity.binding).editIcon.performClick();
                }
                Intent intent = new Intent(this.activity, SearchCityActivity.class);
                this.activity.launcher.launch(intent);
                return;
            }
            case 1: {
                CityListManagerActivity cityListActivity = this.activity;
                // With auto-locate off, the click does nothing.
                if (cityListActivity.autoLocate) {
                    String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                    // A result of 0 is PackageManager.PERMISSION_GRANTED. Both fine and coarse
                    // location must be granted to skip the explanation dialog.
                    if (ContextCompat.checkSelfPermission(this.activity, permissions[0]) == 0 && ContextCompat.checkSelfPermission(this.activity, permissions[1]) == 0) {
                        cityListActivity.settingsChanged = true;
                        PermissionHelper requester = cityListActivity.permissionHelper;
                        // The request time is stamped on the activity's shared helper just before
                        // the permission request.
                        requester.requestTime = System.currentTimeMillis();
                        requester.requestPermission(this.activity);
                        return;
                    }
                    LocationPermissionDialog dialogFragment = new LocationPermissionDialog();
                    // Without both permissions, the dialog is shown under the tag location, with a
                    // listener built from this click handler.
                    dialogFragment.listener = new Dispatcher(this, 18);
                    dialogFragment.show(this.activity.getSupportFragmentManager(), "location");
                    return;
                }
                return;
            }
            default: {
                CityListManagerActivity cityListActivity = this.activity;
                // Toggling needs the adapter, so before the adapter exists the click is ignored.
                // Otherwise updateEditState is called after the flag flips.
                if (cityListActivity.cityAdapter != null) {
                    if (cityListActivity.editMode) {
                        cityListActivity.editMode = false;
                    } else {
                        cityListActivity.editMode = true;
                    }
                    cityListActivity.updateEditState();
                    return;
                }
            }
        }
    }
}
