/*
 * Long-pressing the view asks the radar map view to update and returns true, telling Android the
 * long click was consumed so no further long-click handling runs.
 */
package app.dispatch;

import android.view.View;

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._GoWeatherMapView;

public final class RadarLongClickListener implements View.OnLongClickListener {
    public final _GoWeatherMapView view;

    public RadarLongClickListener(_GoWeatherMapView mapView) {
        this.view = mapView;
    }

    @Override
    public final boolean onLongClick(View clickedView) {
        int i = _GoWeatherMapView.DEFAULT_LAYER_INDEX;
        this.view.onUpdate();
        return true;
    }
}
