/*
 * When run, mode 0 asks the radar map view to update, mode 1 sets loadingState to 3 and any other
 * mode sets it to 2. The two state-setting branches then call updateVisibility after the write, so
 * that call sees the new state.
 */
package app.dispatch;

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._GoWeatherMapView;

public final class RadarRefreshTask implements Runnable {
    public final int mode;
    public final _GoWeatherMapView view;

    public RadarRefreshTask(_GoWeatherMapView mapView, int i) {
        this.mode = i;
        this.view = mapView;
    }

    @Override
    public final void run() {
        _GoWeatherMapView mapView = this.view;
        switch (this.mode) {
            case 0:
                int i = _GoWeatherMapView.DEFAULT_LAYER_INDEX;
                mapView.onUpdate();
                return;
            case 1:
                mapView.loadingState = 3;
                mapView.updateVisibility();
                return;
            default:
                mapView.loadingState = 2;
                mapView.updateVisibility();
                return;
        }
    }
}
