/*
 * Click handler shared by two map-screen buttons, chosen by type: 0 closes the screen with its
 * exit transition, any other value recenters the map on the activity's stored location.
 */
package app.map;

import android.view.View;

import model.LocationInfo;
import app.weather.ui.AppState;

import fenvaro.lib.weather.ui_helper.activity.AirQualityMapActivity;

public final class AirQualityClickListener implements View.OnClickListener {
    public final int type;
    public final AirQualityMapActivity activity;

    public AirQualityClickListener(AirQualityMapActivity airQualityMapActivity, int i) {
        this.type = i;
        this.activity = airQualityMapActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Taps that AppState.isDoubleClick flags are ignored on both paths.
                if (!AppState.isDoubleClick()) {
                    this.activity.finishAfterTransition();
                }
                return;
            default:
                if (!AppState.isDoubleClick()) {
                    AirQualityMapActivity airQualityMapActivity = this.activity;
                    LocationInfo locationInfo = airQualityMapActivity.location;
                    // Both location and googleMap are needed; googleMap is assigned in onMapReady,
                    // so a tap before the map is ready does nothing.
                    if (locationInfo != null && airQualityMapActivity.googleMap != null) {
                        airQualityMapActivity.bannerHelper.moveCamera(locationInfo.latitude, locationInfo.longitude, true);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
