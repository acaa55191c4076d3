package layers;

import app.radar.RadarItem;
import app.radar.SelectionListener;
import app.weather.ui.AppState;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

import java.util.ArrayList;

/**
 * The layers of the MSN map page behind _RadarWebView: the list the page reports through
 * submitLayers, the selected layer type (pref "_RadarWebView_layer", "radar" until one is chosen),
 * the pick of a layer from the layer list, and the page scripts run while the page loads.
 */
public final class RadarLayerManager {
    public final _RadarWebView webView;
    /** Guarded by itself: submitLayers adds to it from the page's script thread. */
    public final ArrayList<RadarItem> layers = new ArrayList<>();
    /** Picking a layer in LayerListDialog selects its type and loads the map of that type. */
    public final SelectionListener taskHandler = this::selectLayer;
    /** True for the en-xl page whatever the device locale; nothing sets it. */
    public boolean international;
    /** Set when the page tried to leave the map and the map was loaded again instead. */
    public boolean reloading;

    public RadarLayerManager(_RadarWebView webView) {
        this.webView = webView;
    }

    public static String getSelectedType() {
        return AppState.preferences.getString("_RadarWebView_layer", "radar");
    }

    public static void setSelectedType(String type) {
        AppState.preferences.edit().putString("_RadarWebView_layer", type).apply();
    }

    public final void selectLayer(RadarItem item) {
        setSelectedType(item.layerType);
        webView.loadMapUrl();
    }

    /**
     * The layer buttons: 1 temperature, 2 precipitation, 3 wind (the indices setRadarLayer shows).
     * A layer the page has reported is picked as from the list; another type is stored and loaded.
     */
    public final void setLayerType(int layer) {
        String type;
        switch (layer) {
            case 1:
                type = "temperature";
                break;
            case 2:
                type = "precipitation";
                break;
            case 3:
                type = "wind";
                break;
            default:
                return;
        }
        RadarItem found = null;
        synchronized (layers) {
            for (RadarItem item : layers) {
                if (item.layerType.equals(type)) {
                    found = item;
                    break;
                }
            }
        }
        if (found != null) {
            taskHandler.onSelected(found);
        } else {
            setSelectedType(type);
            webView.loadMapUrl();
        }
    }

    /**
     * Run on every progress step (and every 200 ms while the page loads): accepts the cookie
     * banner, hides the page's own timeline and buttons, and has the page report its layers back
     * through window.android.submitLayers(index, name, type, background, selected), as the MSN
     * map script of RadarChromeClient mode 0 does.
     */
    public final void refresh() {
        webView.loadUrl("javascript:(function(){ document.getElementById('onetrust-accept-btn-handler').click();})();");
        webView.loadUrl("javascript:(function(){ document.getElementsByClassName('timelineMain-DS-EntryPoint1-1')[0].style.display='none';})();");
        webView.loadUrl("javascript:(function(){ document.getElementsByClassName('buttonsContainer-DS-EntryPoint1-1')[0].style.visibility='hidden';})();");
        webView.loadUrl("javascript:(function(){ var layerItems = document.getElementsByClassName('groupButton-DS-EntryPoint1-1');for (let index = 0; index < layerItems.length; index++) {    var layerItem = layerItems[index];    var dataT = layerItem.getAttribute('data-t');    var layerType = eval('('+dataT+')').n;    var layerName = layerItem.nextSibling.textContent;    var bg = layerItem.style.backgroundImage;    var selected = layerItem.classList.contains('active');    window.android.submitLayers(index, layerName, layerType, bg, selected);}})();");
    }
}
