/*
 * WebViewClient that turns page events into a success or error callback when a page other than
 * about:blank finishes, and routes interception and URL overrides to the owning BaseTyphoonView.
 * The loading flag is set when a page starts and cleared by errors that belong to the page itself.
 * It is read when the page finishes to choose between onPageLoaded and onPageError.
 */
package app.typhoon;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;

public final class TyphoonWebViewClient extends WebViewClient {

    public final BaseTyphoonView owner;
    /**
     * Only onPageStarted sets this to true; errors for the current page clear it.
     */
    public boolean loading;

    public TyphoonWebViewClient(BaseTyphoonView baseTyphoonView) {
        this.owner = baseTyphoonView;
    }

    @Override
    public void onLoadResource(WebView view, String str) {
        super.onLoadResource(view, str);
    }

    @Override
    public void onPageFinished(WebView view, String str) {
        super.onPageFinished(view, str);
        if ("about:blank".equals(str)) {
            return;
        }
        // With no result listener, the report is dropped in either case.
        if (this.loading) {
            if (this.owner.getIOnResult() != null) {
                this.owner.getIOnResult().onPageLoaded();
                return;
            }
            return;
        }
        if (this.owner.getIOnResult() != null) {
            this.owner.getIOnResult().onPageError();
        }
    }

    @Override
    public void onPageStarted(WebView view, String str, Bitmap bitmap) {
        super.onPageStarted(view, str, bitmap);
        this.loading = true;
    }

    @Override
    // 忽略来自其他主机的资源错误
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        Objects.toString(webResourceRequest.getUrl());
        Objects.toString(webResourceError.getDescription());
        // A request whose URL or host is missing, or an owner with no currentUrl yet, also counts
        // as a page error.
        if (webResourceRequest == null || webResourceRequest.getUrl() == null || webResourceRequest.getUrl().getHost() == null || this.owner.currentUrl == null || this.owner.currentUrl.contains(webResourceRequest.getUrl().getHost())) {
            this.loading = false;
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        // Only a response for exactly currentUrl with status 404 or 500 counts. A 503 for the
        // page, or a 404 for an image, leaves loading true.
        if (webResourceRequest.getUrl().toString().equals(this.owner.currentUrl)) {
            int statusCode = webResourceResponse.getStatusCode();
            Log.e("BaseTyphoonView", "onReceivedHttpError: " + statusCode);
            if (404 == statusCode || 500 == statusCode) {
                this.loading = false;
            }
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // A non-null response from the owner wins; null defers to the default handling.
        WebResourceResponse interceptRequest = this.owner.interceptRequest(webResourceRequest);
        if (interceptRequest != null) {
            return interceptRequest;
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Returning true stops the WebView from loading the URL.
        if (this.owner.shouldOverrideUrl(str)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, str);
    }
}
