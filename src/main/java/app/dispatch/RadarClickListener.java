/*
 * Handles clicks on the controls of a `_WindyRadarMapWebView`, with one listener per control and
 * the action code fixed at construction. Every action first asks `AppState.isDoubleClick()` and
 * does nothing when it reports true. Codes 0 and 1 reload the map, 2 opens the layer list dialog,
 * and 3 and 4 toggle the menu. Code 5 opens the page's URL outside the app, and any other code
 * closes the view.
 */
package app.dispatch;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.weather.ui.AppState;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView;
import app.radar.LayerListDialog;

import java.util.Collections;

public final class RadarClickListener implements View.OnClickListener {
    public final int action;
    public final _WindyRadarMapWebView mapView;
    public RadarClickListener(_WindyRadarMapWebView mapView, int action) {

        this.action=action;
        this.mapView = mapView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch(action){
            case 0:
                if(AppState.isDoubleClick()) return;
                mapView.reload();
                break;
            case 1:
                if(AppState.isDoubleClick()) return;
                mapView.reload();
                break;
            case 2:
                if(AppState.isDoubleClick()) return;

                int dialogFlag= _WindyRadarMapWebView.DEFAULT_MAP_FLAG;
                _WindyRadarMapWebView windyView=mapView;
                LayerListDialog layerListDialog = new LayerListDialog();
                // The sort and the copy into the dialog happen in one block holding the list's
                // monitor, so other code locking the same list can't change it between the two
                // steps. The dialog gets its own copy of the sorted entries.
                synchronized (windyView.layers) {
                    Collections.sort(windyView.layers, new SortComparator(1));
                    layerListDialog.layers.addAll(windyView.layers);
                    layerListDialog.listener = windyView.layerListener;
                    layerListDialog.selectedLayer = windyView.selectedLayer;
                }
                // The view's context must be an `AppCompatActivity`, otherwise this cast throws
                // before the dialog is shown.
                layerListDialog.show(((AppCompatActivity) windyView.getContext()).getSupportFragmentManager(), "_RadarWebViewLayerDialog");

                break;
            case 3:
                if(AppState.isDoubleClick()) return;
                int menuFlag= _WindyRadarMapWebView.DEFAULT_MAP_FLAG;
                mapView.toggleMenu();
                break;
            case 4:
                if(AppState.isDoubleClick()) return;
                int altMenuFlag= _WindyRadarMapWebView.DEFAULT_MAP_FLAG;
                mapView.toggleMenu();
                break;
            case 5:
                if(AppState.isDoubleClick()) return;
                _WindyRadarMapWebView sourceView=mapView;
                // `urlText` holds the URL stored by `RadarPageClient.onPageStarted`. If no
                // installed app handles the VIEW intent, `startActivity` throws
                // `ActivityNotFoundException`.
                Uri uri = Uri.parse(sourceView.binding.urlText.getText().toString());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                sourceView.getContext().startActivity(intent);
                break;
            default:
                if(AppState.isDoubleClick())return;

                mapView.close();
                break;
        }



    }
}
