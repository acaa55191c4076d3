/*
 * Watches page loading for a `_WindyRadarMapWebView` and drives its error and URL views. A page
 * start clears the error state and stores the new URL in the hidden `urlText`, which click action
 * 5 later opens. An error shows the error views only when a current URL exists and the failure
 * concerns the main frame.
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

import com.fenvaro.weather.Weather13Application;

import app.weather.ui.AppState;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView;
import text.TextBuilder;

public final class RadarPageClient extends WebViewClient {

    public final _WindyRadarMapWebView mapView;
    public RadarPageClient(_WindyRadarMapWebView mapView) {
         super();

        this.mapView = mapView;
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);

        int mapFlag= _WindyRadarMapWebView.DEFAULT_MAP_FLAG;
        TextBuilder.debug("onPageStarted: ", str, "_WindyRadarMapWebView");
        _WindyRadarMapWebView windyView=mapView;
        // Clearing the error views at every start keeps an error from an earlier load from staying
        // on screen once a new page begins.
        windyView.binding.errorView.setVisibility(View.GONE);
        Weather13Application application = AppState.application;
        windyView.binding.urlText.setVisibility(View.GONE);
        windyView.binding.urlText.setText(str);
        windyView.binding.errorText.setVisibility(View.GONE);
    }

    // android.webkit.WebViewClient
    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        int mapFlag= _WindyRadarMapWebView.DEFAULT_MAP_FLAG;

        _WindyRadarMapWebView windyView=mapView;
        String currentUrl = windyView.getCurrentUrl();
        // With no current URL the error is dropped before any logging.
        if (TextUtils.isEmpty(currentUrl)) {
            return;
        }

        Log.d("_WindyRadarMapWebView", "onReceivedError: request.getUrl()=" + webResourceRequest.getUrl());
        Log.d("_WindyRadarMapWebView", "onReceivedError: getCurrentUrl()=" + currentUrl);
        // Failures of subresources such as images or scripts are only logged; only a main-document
        // failure shows the error views.
        if (webResourceRequest.isForMainFrame()) {
            windyView.binding.errorView.setVisibility(View.VISIBLE);
            windyView.binding.errorText.setVisibility(View.VISIBLE);
            Weather13Application application = AppState.application;
            Log.d("_WindyRadarMapWebView", "onReceivedError: show failed.");
        }
    }
}
