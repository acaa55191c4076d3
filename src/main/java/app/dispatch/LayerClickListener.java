/*
 * Turns clicks on the radar map's controls into actions on one map view, with mode choosing the
 * action. Most modes pick a layer by its layout key through the static selectLayer, modes 3 and 4
 * open and close the settings panel, and mode 6 asks the map to update. Every branch first calls
 * AppState.isDoubleClick and returns without acting when it reports true, so rapid repeat taps
 * change nothing.
 */
package app.dispatch;

import android.view.View;

import app.weather.ui.AppState;

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._GoWeatherMapView;

public final class LayerClickListener implements View.OnClickListener {
    public final int mode;
    public final _GoWeatherMapView view;

    /**
     * mode is fixed for the listener's lifetime; values 0 through 11 have their own branches and
     * any other value falls to default.
     */
    public LayerClickListener(_GoWeatherMapView mapView, int i) {
        this.mode = i;
        this.view = mapView;
    }

    @Override
    public final void onClick(View clickedView) {
        _GoWeatherMapView mapView = this.view;
        switch (this.mode) {
            case 0:
                if (!AppState.isDoubleClick()) {
                    int i = _GoWeatherMapView.DEFAULT_LAYER_INDEX;
                    // The getClass call has no effect beyond throwing NullPointerException when
                    // view is null; its result is discarded.
                    mapView.getClass();
                    _GoWeatherMapView.selectLayer(mapView, "humidity-layout");
                    return;
                }
                return;
            case 1:
                if (!AppState.isDoubleClick()) {
                    int i = _GoWeatherMapView.DEFAULT_LAYER_INDEX;
                    mapView.getClass();
                    _GoWeatherMapView.selectLayer(mapView, "clouds-layout");
                    return;
                }
                return;
            case 2:
                if (!AppState.isDoubleClick()) {
                    int i = _GoWeatherMapView.DEFAULT_LAYER_INDEX;
                    mapView.getClass();
                    _GoWeatherMapView.selectLayer(mapView, "pressure-layout");
                    return;
                }
                return;
            case 3:
                // Opening only happens while settings are hidden, so tapping the open control
                // again skips updateVisibility; mode 4 below is the matching close path.
                if (!AppState.isDoubleClick() && !mapView.settingsShown) {
                    // The flag is written before updateVisibility runs, so that call reads the new
                    // value.
                    mapView.settingsShown = true;
                    mapView.updateVisibility();
                    return;
                }
                return;
            case 4:
                if (!AppState.isDoubleClick() && mapView.settingsShown) {
                    mapView.settingsShown = false;
                    mapView.updateVisibility();
                    return;
                }
                return;
            case 5:
                if (!AppState.isDoubleClick()) {
                    mapView.getClass();
                    return;
                }
                return;
            case 6:
                if (!AppState.isDoubleClick()) {
                    int i = _GoWeatherMapView.DEFAULT_LAYER_INDEX;
                    // Unlike the layer modes, mode 6 calls onUpdate on the view itself, which is
                    // the same call that RadarLongClickListener and RadarRefreshTask mode 0 make.
                    mapView.onUpdate();
                    return;
                }
                return;
            case 7:
                if (!AppState.isDoubleClick()) {
                    mapView.getClass();
                    throw null;
                }
                return;
            case 8:
                if (!AppState.isDoubleClick()) {
                    mapView.getClass();
                    throw null;
                }
                return;
            case 9:
                if (!AppState.isDoubleClick()) {
                    _GoWeatherMapView.selectLayer(mapView, "temp-layout");
                    return;
                }
                return;
            case 10:
                if (!AppState.isDoubleClick()) {
                    int i = _GoWeatherMapView.DEFAULT_LAYER_INDEX;
                    mapView.getClass();
                    _GoWeatherMapView.selectLayer(mapView, "wind-layout");
                    return;
                }
                return;
            case 11:
                if (!AppState.isDoubleClick()) {
                    int i = _GoWeatherMapView.DEFAULT_LAYER_INDEX;
                    mapView.getClass();
                    _GoWeatherMapView.selectLayer(mapView, "rain-layout");
                    return;
                }
                return;
            // Modes with no case of their own, such as 12 or a negative value, select the snow
            // layer.
            default:
                if (!AppState.isDoubleClick()) {
                    int i = _GoWeatherMapView.DEFAULT_LAYER_INDEX;
                    mapView.getClass();
                    _GoWeatherMapView.selectLayer(mapView, "snow-layout");
                    return;
                }
                return;
        }
    }
}
