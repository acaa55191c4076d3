/*
 * Watches page loads in the radar WebView and keeps its overlay controls in step. A page start
 * hides the failure text, refresh button and debug URL text. A main-frame error first falls back
 * to the default wind-map URL and shows the failure controls only if that URL itself fails. Link
 * navigation is either dropped, redirected to the wind map for the view's encoded location, or
 * left to WebView.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.weather.ui.AppState;

import com.fenvaro.weather.Weather13Application;

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._MsnRadarMapWebView;

import text.TextBuilder;

import java.util.Objects;

public final class RadarWebViewClient extends WebViewClient {
    public final _MsnRadarMapWebView view;

    public RadarWebViewClient(_MsnRadarMapWebView mapView) {
        this.view = mapView;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        int i = _MsnRadarMapWebView.DEFAULT_INDEX;
        TextBuilder.log("onPageFinished: ", str, "_MsnRadarMapWebView");
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        int i = _MsnRadarMapWebView.DEFAULT_INDEX;
        TextBuilder.log("onPageStarted: ", str, "_MsnRadarMapWebView");
        this.view.binding.failedText.setVisibility(View.GONE);
        Weather13Application application = AppState.application;
        // The URL is stored even while hidden; WebRadarClickListener mode 4 reads this text to
        // open the page in another app.
        this.view.binding.debugUrlText.setVisibility(View.GONE);
        this.view.binding.debugUrlText.setText(str);
        this.view.binding.refreshButton.setVisibility(View.GONE);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        int i = _MsnRadarMapWebView.DEFAULT_INDEX;
        _MsnRadarMapWebView mapView = this.view;
        String currentUrl = mapView.getCurrentUrl();
        // Errors are ignored while the view reports no current URL.
        if (!TextUtils.isEmpty(currentUrl)) {
            Log.d("_MsnRadarMapWebView", "onReceivedError: request.getUrl()=" + webResourceRequest.getUrl());
            Log.d("_MsnRadarMapWebView", "onReceivedError: getCurrentUrl()=" + currentUrl);
            // Only a main-frame failure changes the page; failed subresources are just logged.
            if (webResourceRequest.isForMainFrame()) {
                // When the failing page is anything but the default wind map, the default is
                // loaded and nothing is shown. The failure text and refresh button appear only
                // when the default itself fails.
                if (!Objects.equals(currentUrl, "https://www.msn.com/en-us/weather/maps/wind/in-undefined?loc=" + mapView.encodedLocation)) {
                    mapView.setUrl("https://www.msn.com/en-us/weather/maps/wind/in-undefined?loc=" + mapView.encodedLocation);
                    Log.d("_MsnRadarMapWebView", "onReceivedError: load default url.");
                    return;
                }
                mapView.binding.failedText.setVisibility(View.VISIBLE);
                mapView.binding.refreshButton.setVisibility(View.VISIBLE);
                Weather13Application application = AppState.application;
                Log.d("_MsnRadarMapWebView", "onReceivedError: show failed.");
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        int i = _MsnRadarMapWebView.DEFAULT_INDEX;
        TextBuilder.log("_MsnRadarMapWebView.shouldOverrideUrlLoading: ", str, "_MsnRadarMapWebView");
        if (str != null) {
            // Returning true stops WebView from loading the URL, so links containing any of these
            // three substrings are dropped.
            if (str.contains("leafletjs.com") || str.contains("data-providers") || str.contains("/weather/forecast/")) {
                return true;
            }
            // Links that already carry loc= pass through. Others on msn.cn or msn.com are replaced
            // by that domain's wind map for encodedLocation, and msn.cn is tested first.
            if (!str.contains("loc=")) {
                if (str.contains("msn.cn")) {
                    this.view.setUrl("https://www.msn.cn/zh-cn/weather/maps/wind/in-undefined?loc=" + this.view.encodedLocation);
                    return true;
                } else if (str.contains("msn.com")) {
                    this.view.setUrl("https://www.msn.com/en-us/weather/maps/wind/in-undefined?loc=" + this.view.encodedLocation);
                    return true;
                }
            }
        }
        // Any other URL gets the base WebViewClient behaviour.
        return super.shouldOverrideUrlLoading(webView, str);
    }
}
