/*
 * A WebViewClient for the radar web view. It resets the status overlays when a page starts,
 * filters link navigation, and shows a failure overlay when the main frame fails to load.
 * onPageStarted hides the failure text, debug URL and thumbnail, and stores the new URL in the
 * debug text that RadarClickListener case 6 opens. shouldOverrideUrlLoading drops links that match
 * the listed fragments and swaps any URL lacking "loc=" for a fresh map load.
 */
package app.radar;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import layers.RadarLayerManager;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

import text.TextBuilder;

import java.util.Objects;

public final class RadarWebViewClient extends WebViewClient
{
    public final _RadarWebView webView;

    public RadarWebViewClient(_RadarWebView radarWebView)
    {
        this.webView = radarWebView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        super.onPageStarted(view, url, favicon);
        TextBuilder.log("onPageStarted: ", url, "_RadarWebView");
        ((AppCompatTextView)webView.binding.failedText).setVisibility(View.GONE);
        ((AppCompatTextView)webView.binding.debugUrlText).setVisibility(View.GONE);
        ((AppCompatTextView)webView.binding.debugUrlText).setText(url);
        ((AppCompatImageView)webView.binding.thumbImage).setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        RadarLayerManager radarSettings = webView.radarSettings;
        // Throws before any URL is examined if the web view has no RadarLayerManager.
        Objects.requireNonNull(radarSettings);
        if(url != null)
        {
            // Returning true tells the WebView the app has handled the URL, so links containing
            // these fragments are dropped without any navigation.
            if(url.contains("leafletjs.com") || url.contains("data-providers") || url.contains("/weather/forecast/")) return true;
            // A URL without "loc=" is replaced by a fresh map load with the reloading flag set. A
            // URL containing it, or a null URL, falls through to the WebView's default handling.
            if(!url.contains("loc="))
            {
                radarSettings.reloading = true;
                ((_RadarWebView)radarSettings.webView).loadMapUrl();
                return true;
            }
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
    {
        super.onReceivedError(view, request, error);

        final String currentUrl = webView.getCurrentUrl();
        // Errors are ignored while the web view reports no current URL, whether null or empty.
        if(TextUtils.isEmpty(currentUrl)) return;

        Log.d("_RadarWebView", "onReceivedError: request.getUrl()=" + request.getUrl());
        Log.d("_RadarWebView", "onReceivedError: getCurrentUrl()=" + currentUrl);

        // Only a failed main-frame request shows the failure text and thumbnail; failed
        // subresource requests are just logged.
        if(request.isForMainFrame())
        {
            ((AppCompatTextView)webView.binding.failedText).setVisibility(View.VISIBLE);
            ((AppCompatImageView)webView.binding.thumbImage).setVisibility(View.VISIBLE);
            Log.d("_RadarWebView", "onReceivedError: show failed.");
        }
    }
}
