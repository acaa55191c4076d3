/*
 * Handles clicks on the web radar's controls, with mode choosing one action on the view. The
 * actions are opening or closing its dialog, showing a layer picker, sending the map to the view's
 * location through JavaScript, reloading the map URL, or opening the shown URL in another app.
 * Every branch first checks AppState.isDoubleClick and does nothing when it reports true.
 */
package app.dispatch;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.radar.LayerListDialog;
import app.weather.ui.AppState;

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._MsnRadarMapWebView;

import java.util.Collections;

public final class WebRadarClickListener implements View.OnClickListener {
    public final int mode;
    public final _MsnRadarMapWebView view;

    public WebRadarClickListener(_MsnRadarMapWebView mapView, int i) {
        this.mode = i;
        this.view = mapView;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (this.mode) {
            case 0:
                if (!AppState.isDoubleClick()) {
                    this.view.showDialog();
                    return;
                }
                return;
            case 1:
                if (!AppState.isDoubleClick()) {
                    _MsnRadarMapWebView mapView = this.view;
                    int i = _MsnRadarMapWebView.DEFAULT_INDEX;
                    mapView.getClass();
                    LayerListDialog layerListDialog = new LayerListDialog();
                    // Sorting, copying the layers and reading the current layer all happen under
                    // the list's monitor, so code that locks the same list cannot change it in
                    // between.
                    synchronized (mapView.layers) {
                        // Mode 0 of SortComparator orders radar items by ascending index, and the
                        // sort rearranges the view's own list in place.
                        Collections.sort(mapView.layers, new SortComparator(0));
                        layerListDialog.layers.addAll(mapView.layers);
                        layerListDialog.selectedId = mapView.currentLayer;
                        layerListDialog.handler = mapView.layerChangeHandler;
                    }
                    // The view's context must be an AppCompatActivity, or the cast throws.
                    layerListDialog.show(((AppCompatActivity) mapView.getContext()).getSupportFragmentManager(), "_RadarWebViewLayerDialog");
                    return;
                }
                return;
            case 2:
                if (!AppState.isDoubleClick()) {
                    _MsnRadarMapWebView mapView = this.view;
                    // No JavaScript is sent while the view has no location.
                    if (mapView.location != null) {
                        // The script calls flyToLocation with latitude and longitude and then
                        // retrieveCurTime; for example, 35.5 and 139.7 produce
                        // flyToLocation([35.5,139.7],false,true,null).
                        mapView.loadUrl("javascript:(function(){ this.map.weatherMap.flyToLocation([" + mapView.latitude + "," + mapView.longitude
                                + "],false,true,null);this.map.weatherMap.props.handlers.retrieveCurTime();})();");
                        return;
                    }
                    return;
                }
                return;
            case 3:
                if (!AppState.isDoubleClick()) {
                    int i = _MsnRadarMapWebView.DEFAULT_INDEX;
                    this.view.updateMapUrl();
                    return;
                }
                return;
            case 4:
                if (!AppState.isDoubleClick()) {
                    _MsnRadarMapWebView mapView = this.view;
                    // The URL comes from debugUrlText, which onPageStarted fills; startActivity
                    // throws ActivityNotFoundException if no app handles the resulting ACTION_VIEW
                    // intent.
                    mapView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(mapView.binding.debugUrlText.getText().toString())));
                    return;
                }
                return;
            case 5:
                if (!AppState.isDoubleClick()) {
                    this.view.dismissDialog();
                    return;
                }
                return;
            // Unlisted modes open the dialog, as mode 0 does.
            default:
                if (!AppState.isDoubleClick()) {
                    this.view.showDialog();
                    return;
                }
                return;
        }
    }
}
