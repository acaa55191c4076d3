/*
 * Routes clicks on the radar web view's controls to one action, picked by the integer given at
 * construction. Every case first asks AppState.isDoubleClick() and does nothing when it reports
 * true. Codes 0 to 2 close or open the web view's dialog, and 3 opens a PickerDialog fed from the
 * web view's data and saved radar. Code 4 opens a LayerListDialog filled from the sorted layers of
 * the web view's RadarLayerManager, 5 reloads the map URL and 6 opens the debug URL text with an
 * ACTION_VIEW intent. Code 7 sets layer type 1, 8 sets type 2, and any other value sets type 3.
 */
package app.radar;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import app.weather.ui.AppState;
import app.dispatch.SortComparator;
import layers.RadarLayerManager;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class RadarClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick; any value outside 0 to 8, negative ones included, falls to
     * the default and sets layer type 3.
     */
    public final int click;
    public final _RadarWebView webView;

    public RadarClickListener(_RadarWebView radarWebView, int click)
    {
        this.click = click;
        this.webView = radarWebView;
    }

    @Override
    public final void onClick(View view)
    {
        switch(click)
        {
            case 0:
                if(!AppState.isDoubleClick()) webView.dismissDialog(); return;
            case 1:
                if(!AppState.isDoubleClick()) webView.showDialog(); return;
            case 2:
                if(!AppState.isDoubleClick()) webView.showDialog(); return;
            case 3:
                if(!AppState.isDoubleClick())
                {
                    final PickerDialog pickerDialog = new PickerDialog();
                    pickerDialog.source = webView.weatherDataRunnable;
                    // RadarListAdapter compares each row's layerId with this value to decide which
                    // picker row shows the check icon.
                    pickerDialog.selected = webView.getSaveRadar();
                    pickerDialog.show(((AppCompatActivity)webView.getContext()).getSupportFragmentManager(), "_RadarWebViewRadarDialog");
                    return;
                }
                return;
            case 4:
                if(!AppState.isDoubleClick())
                {
                    RadarLayerManager radarSettings = webView.radarSettings;
                    Objects.requireNonNull(radarSettings);
                    final LayerListDialog layerListDialog = new LayerListDialog();
                    // The layers are sorted in place and copied into the dialog's own list while
                    // this list's monitor is held. Later changes to radarSettings.layers do not
                    // reach the list the dialog shows.
                    synchronized((ArrayList)radarSettings.layers)
                    {
                        // The sort reorders the shared settings list itself, not a copy, so
                        // everyone holding radarSettings.layers sees the new order.
                        Collections.sort((ArrayList)radarSettings.layers, new SortComparator(14));
                        layerListDialog.layers.addAll((ArrayList)radarSettings.layers);
                        layerListDialog.selectedId = RadarLayerManager.getSelectedType();
                        layerListDialog.handler = radarSettings.taskHandler;
                    }
                    // The context comes from the settings' web view and is cast to
                    // AppCompatActivity; a host of any other type throws ClassCastException.
                    layerListDialog.show(((AppCompatActivity)((_RadarWebView)radarSettings.webView).getContext()).getSupportFragmentManager(), "_RadarWebViewLayerDialog");
                    return;
                }
                return;
            case 5:
                if(!AppState.isDoubleClick()) webView.loadMapUrl(); return;
            case 6:
                if(!AppState.isDoubleClick())
                {
                    // RadarWebViewClient.onPageStarted writes the URL of the last started page
                    // into debugUrlText. Here that text is parsed into a Uri and handed to the
                    // system through an ACTION_VIEW intent.
                    final Uri parse = Uri.parse(((AppCompatTextView)webView.binding.debugUrlText).getText().toString());
                    final Intent intent = new Intent("android.intent.action.VIEW", parse);
                    webView.getContext().startActivity(intent);
                    return;
                }
                return;
            case 7:
                if(!AppState.isDoubleClick()) webView.radarSettings.setLayerType(1); return;
            case 8:
                if(!AppState.isDoubleClick()) webView.radarSettings.setLayerType(2); return;
            default:
                if(!AppState.isDoubleClick()) webView.radarSettings.setLayerType(3); return;
        }
    }
}
