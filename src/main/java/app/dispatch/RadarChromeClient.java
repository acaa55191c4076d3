/*
 * Reacts to page-load progress for three kinds of web map container, picked by the mode given at
 * construction: 0 treats the target as a `_MsnRadarMapWebView`, 1 as a `_WindyRadarMapWebView`,
 * and any other value as a `_RadarWebView`. On every progress update it switches the container's
 * loading and refresh views. For modes 0 and 1 it also injects JavaScript that hides page elements
 * and reports layer buttons through `window.android.submitLayers`. Mode 0 additionally keeps the
 * page's unit switch in step with the app's settings. Each branch casts the target, so it must
 * really be the class its mode implies.
 */
package app.dispatch;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.context.AppContextHolder;
import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._MsnRadarMapWebView;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView;
import app.radar.RadarRunnable;
import app.webview2.WebContainer;

public final class RadarChromeClient extends WebChromeClient {
    public final WebContainer target;
    /**
     * Selects the branch in onProgressChanged; any value other than 0 or 1 goes to the
     * `_RadarWebView` branch.
     */
    public final int mode;
    public RadarChromeClient(WebContainer webContainer,int mode) {
         super();

         this.mode=mode;
        this.target=webContainer;
    }
    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int newProgress) {
        WebContainer webContainer=target;
        switch (mode){
            case 0:
                super.onProgressChanged(webView, newProgress);
                _MsnRadarMapWebView msnView=(_MsnRadarMapWebView)webContainer;
                // Only 100 counts as loaded: it shows the refresh button and hides the loading
                // overlay, and every lower value does the reverse.
                if (newProgress == 100) {
                    msnView.binding.refreshButton.setVisibility(View.VISIBLE);
                    msnView.binding.loadingLayout.setVisibility(View.GONE);
                } else {
                    msnView.binding.refreshButton.setVisibility(View.GONE);
                    msnView.binding.loadingLayout.setVisibility(View.VISIBLE);
                }
                // These scripts run on every progress update, not only at 100, so one may run
                // before its element exists; it then fails inside the page and runs again on the
                // next update. This first one clicks the consent button found by its id.
                msnView.loadUrl("javascript:(function(){ document.getElementById('onetrust-accept-btn-handler').click();})();");
                // The next three scripts hide the timeline, the button row and the weather
                // carousel, and zero the content's top margin so the map fills the freed space.
                msnView.loadUrl("javascript:(function(){ document.getElementsByClassName('timelineMain-DS-EntryPoint1-1')[0].style.display='none';})();");
                msnView.loadUrl("javascript:(function(){ document.getElementsByClassName('buttonsContainer-DS-EntryPoint1-1')[0].style.visibility='hidden';})();");
                msnView.loadUrl("javascript:(function(){ document.getElementsByClassName('content-DS-EntryPoint1-1')[0].style.marginTop ='0px';document.getElementsByClassName('weatherCarouselFixedContainer-DS-EntryPoint1-1')[0].style.visibility ='hidden';document.getElementsByClassName('content-E1_1')[0].style.marginTop ='0px';document.getElementsByClassName('weatherCarouselFixedContainer-E1_1')[0].style.visibility ='hidden';})();");
                // Only when exactly one timeline container exists, any "now" item from the third
                // child div onward is hidden; the first two children are never touched.
                msnView.loadUrl("javascript:(function(){ var el = document.getElementsByClassName('timelineContent-DS-EntryPoint1-2');var count = el.length;if(count==1){var children = el[0].getElementsByTagName('div');var childCount = children.length;for(let i = 2;i < childCount;i++){if(children[i].className == 'timelineNowItem-DS-EntryPoint1-2'){children[i].style.display = 'none';}}}})();");
                WebView mapWebView = msnView.getWebView();
                if (mapWebView != null) {
                    String url = mapWebView.getUrl();
                    // With no URL the layer can't be told, so the unit sync is skipped entirely.
                    if (!TextUtils.isEmpty(url)) {
                        // Match the page's unit switch to the app's unit setting for the shown layer
                        boolean useSecondUnit = false;
                        // The URL path picks the setting that applies. Temperature and dewpoint
                        // use the second button when the temperature unit is 0. Wind and hurricane
                        // use it unless the wind unit is 1, visibility when its unit isn't 0,
                        // pressure unless its unit is 1, and precipitation or winterstorm unless
                        // the rainfall unit is 2. For example, pressure unit 0 gives true.
                        if (!url.contains("/temperature/") && !url.contains("/dewpoint/")) {
                            if (url.contains("/wind/") || url.contains("/hurricane/")) {
                                int windUnit = AppContextHolder.getWindUnit();
                                if (windUnit == 0 || windUnit != 1) {
                                    useSecondUnit = true;
                                }
                            } else if (url.contains("/visibility/")) {
                                useSecondUnit = AppContextHolder.getVisibilityUnit() != 0;
                            } else if (url.contains("/pressure/")) {
                                useSecondUnit = AppContextHolder.getPressureUnit() != 1;
                            } else if (url.contains("/precipitation/") || url.contains("/winterstorm/")) {
                                int precipitationUnit = AppContextHolder.getRainfallUnit();
                                if (precipitationUnit == 1 || precipitationUnit != 2) {
                                    useSecondUnit = true;
                                }
                            } else {
                                // Other layers copy the current `ready`, so the comparison below
                                // finds no change and no click is sent.
                                useSecondUnit = msnView.ready;
                            }
                        } else {
                            useSecondUnit = AppContextHolder.getTemperatureUnit() == 0;
                        }
                        // `ready` holds the unit choice last pushed to the page, and a click
                        // script runs only on a change. For example, `ready` false with
                        // temperature unit 0 gives true: button index 1 is clicked and true is
                        // stored.
                        if (useSecondUnit != msnView.ready) {
                            msnView.ready = useSecondUnit;
                            msnView.loadUrl(useSecondUnit ? "javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var cBtn = el.getElementsByTagName('button')[1];cBtn.click();})();" : "javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var fBtn = el.getElementsByTagName('button')[0];fBtn.click();})();");
                        }
                    }
                }
                // For each layer button the script evaluates its `data-t` attribute as an object
                // literal and reads field `n` as the type. It takes the label from the next
                // sibling, the background image, and whether the `active` class is present, then
                // passes these with the index to `submitLayers`.
                msnView.loadUrl("javascript:(function(){ var layerItems = document.getElementsByClassName('groupButton-DS-EntryPoint1-1');for (let index = 0; index < layerItems.length; index++) {    var layerItem = layerItems[index];    var dataT = layerItem.getAttribute('data-t');    var layerType = eval('('+dataT+')').n;    var layerName = layerItem.nextSibling.textContent;    var bg = layerItem.style.backgroundImage;    var selected = layerItem.classList.contains('active');    window.android.submitLayers(index, layerName, layerType, bg, selected);}})();");
                break;
            case 1:
                super.onProgressChanged(webView, newProgress);
                _WindyRadarMapWebView windyView=(_WindyRadarMapWebView)webContainer;
                // Reaching 100 shows the icon, hides the loading view and cancels the pending
                // loading runnable; each lower update posts it to run after 750 ms.
                if (newProgress == 100) {

                    windyView.binding.iconView.setVisibility(View.VISIBLE);
                    windyView.binding.loadingView.setVisibility(View.GONE);
                    windyView.removeCallbacks(windyView.loadingRunnable);
                } else {

                    windyView.postDelayed(windyView.loadingRunnable, 750L);
                }
                int mapFlag = _WindyRadarMapWebView.DEFAULT_MAP_FLAG;
                Log.d("_WindyRadarMapWebView", "onProgressChanged: newProgress=" + newProgress);
                // These elements are removed from the DOM, not just hidden, so later runs find no
                // element and stop at the first property access.
                windyView.loadUrl("javascript:(function() {var el = document.getElementById('logo');el.style.display ='none';el.parentNode.removeChild(el);})();");
                windyView.loadUrl("javascript:(function() {var el = document.getElementById('mobile-menu');el.style.display ='none';el.parentNode.removeChild(el);})();");
                windyView.loadUrl("javascript:(function() {var el = document.getElementById('open-in-app');el.style.display ='none';el.parentNode.removeChild(el);})();");
                windyView.loadUrl("javascript:(function() {document.getElementById('plugins-bottom').style.display ='none';document.getElementById('accumulations').style.display ='none';})();");
                // Unless the plugins panel is already `display:none`, the script hides it
                // visually, clicks the "more" control to expand the list, and reports each
                // thumbnail's index, title, background and selection. With more than nine layers
                // found, the panel is set to `display:none`, so later updates skip the whole
                // enumeration.
                windyView.loadUrl("javascript:(function() {if(document.getElementById('plugins').style.display == 'none') return;document.getElementById('plugins').style.visibility = 'hidden';if (document.getElementsByClassName(\"more centered\").length != 0){document.getElementsByClassName(\"more centered\")[0].getElementsByTagName('div')[0].click();}var menuLayer = document.getElementsByClassName('overlay-thumbnails');var layers = menuLayer[0].getElementsByTagName('nav');for (var i = 0; i < layers.length; i++) {var title = layers[i].textContent;var isSelected = layers[i].className == 'selected';var bg = layers[i].getElementsByTagName('div')[0].style.backgroundImage;window.android.submitLayers(i, title, bg, isSelected);}if (layers.length > 9) document.getElementById('plugins').style.display = 'none';})();");
                // With particles enabled the method returns here and the particle layer stays
                // visible; otherwise the next script hides it.
                if (windyView.isParticlesEnabled()) return;

                windyView.loadUrl("javascript:(function() {var el = document.getElementsByClassName('particles-layer')[0];el.style.display ='none';})();");
                break;
            default:
                super.onProgressChanged(webView, newProgress);

                int radarFlag= _RadarWebView.DEFAULT_RADAR_FLAG;
                Log.d("_RadarWebView", "onProgressChanged: newProgress=" + newProgress);
                _RadarWebView radarView=(_RadarWebView)webContainer;
                // At 100 the pending layer runnable is cancelled, so it only runs if loading
                // stalls.
                if (newProgress == 100) {
                    ((AppCompatImageView) radarView.binding.refreshButton).setVisibility(View.VISIBLE);
                    ((ConstraintLayout) radarView.binding.loadingLayout).setVisibility(View.GONE);
                    radarView.removeCallbacks(radarView.layerRunnable);
                } else {
                    // Removing before posting leaves at most one pending `layerRunnable`, and
                    // every update below 100 restarts its 10-second delay. It therefore fires only
                    // when no further update arrives within 10 s.
                    radarView.removeCallbacks(radarView.layerRunnable);

                    radarView.postDelayed(radarView.layerRunnable, 10000);
                    ((AppCompatImageView) radarView.binding.refreshButton).setVisibility(View.GONE);
                    ((ConstraintLayout) radarView.binding.loadingLayout).setVisibility(View.VISIBLE);
                }

                // Settings are refreshed on every progress update, whatever the value.
                radarView.radarSettings.refresh();
                RadarRunnable hideLoadingRunnable = radarView.hideLoadingRunnable;

                // This uses the same restart pattern with 200 ms: while updates below 100 keep
                // arriving, the hide runnable is pushed back each time, and at 100 it stays
                // removed.
                radarView.removeCallbacks(hideLoadingRunnable);
                if (newProgress != 100) {

                    radarView.postDelayed(hideLoadingRunnable, 200);
                    return;
                }
                break;
        }
    }
}
