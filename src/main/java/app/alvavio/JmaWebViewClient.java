/*
 * Tracks whether the current page load succeeded and reports it to the JmaWebView's result
 * listener when the page finishes. onPageStarted resets loadOk to true and records loadingUrl, and
 * either error callback may clear loadOk during the load. onPageFinished then calls onPageLoaded
 * or onPageError according to the flag. A few exact JMA top-level URLs, and any URL ending in
 * .pdf, go to the view's open-in-app dialog instead of loading in place.
 */
package app.alvavio;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;

public final class JmaWebViewClient extends WebViewClient {

    /**
     * Set true at each page start and cleared only by the error callbacks, so its value in
     * onPageFinished reflects only errors since the last start.
     */
    public boolean loadOk;
    /**
     * URL of the page most recently started. HTTP errors are matched against it exactly, and
     * network errors are matched against it by host.
     */
    public String loadingUrl;

    public final JmaWebView webView;

    public JmaWebViewClient(JmaWebView jmaWebView) {
        this.webView = jmaWebView;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // A blank page reports neither success nor failure to the listener.
        if ("about:blank".equals(str)) {
            return;
        }
        boolean z4 = this.loadOk;
        JmaWebView jmaWebView = this.webView;
        if (z4) {
            if (jmaWebView.getIOnResult() != null) {
                jmaWebView.getIOnResult().onPageLoaded();
            }
        } else if (jmaWebView.getIOnResult() != null) {
            jmaWebView.getIOnResult().onPageError();
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        this.loadOk = true;
        this.loadingUrl = str;
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        Objects.toString(webResourceRequest.getUrl());
        Objects.toString(webResourceError.getDescription());
        // Errors from hosts other than the loading page's do not fail the load.
        if (webResourceRequest == null || webResourceRequest.getUrl() == null || webResourceRequest.getUrl().getHost() == null) {
            this.loadOk = false;
        } else {
            String str = this.loadingUrl;
            if (str == null || str.contains(webResourceRequest.getUrl().getHost())) {
                this.loadOk = false;
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        // Only a response for the exact loading URL can fail the load, and only status 404 or 500
        // does. Other codes on that URL, such as 403 or 503, are logged and ignored.
        if (webResourceRequest.getUrl().toString().equals(this.loadingUrl)) {
            int statusCode = webResourceResponse.getStatusCode();
            Log.e("JpTyphoonWebView", "onReceivedHttpError: " + statusCode);
            if (404 == statusCode || 500 == statusCode) {
                this.loadOk = false;
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Returning true stops the WebView from navigating. Matching URLs go to
        // showOpenInAppDialog, and every other URL gets the default handling.
        if (str != null && (str.equals("https://www.jma.go.jp/jma/index.html") || str.equals("https://www.jma.go.jp/jma/kishou/info/coment.html") || str.equals("https://www.jma.go.jp/") || str.endsWith(".pdf"))) {
            this.webView.showOpenInAppDialog(str);
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, str);
    }
}
