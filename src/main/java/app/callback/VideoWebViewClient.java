/*
 * Drives a WeatherVideoView's web content: each page start records the URL and assumes success,
 * error callbacks for that same URL mark failure, and page finish reports the outcome to the
 * view's result listener. Navigation is filtered as well: URLs ending in #menu are swallowed, and
 * links to hosts outside youtube.com go to the view's open-in-app dialog instead of loading.
 */
package app.callback;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.webview.BaseWebView;

import com.fenvaro.jpweatherinfo.videoreport.WeatherVideoView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

/**
 * 作为视频播放器的 WebViewClient。
 */
public final class VideoWebViewClient extends WebViewClient {
    /** 所属的 WeatherVideoView。*/
    public final WeatherVideoView videoView;
    /** 当前 URL。*/
    public String currentUrl;
    /** 指示页面是否成功加载的标志。*/
    public boolean pageLoaded;

    public VideoWebViewClient(WeatherVideoView weatherVideoView) {
        super();
        videoView = weatherVideoView;
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        int i = WeatherVideoView.DEFAULT_VALUE;
        // On every finished page the view hides its web chrome; pages whose URL ends in #menu also
        // have their menu-container elements hidden.
        videoView.hideWebChrome();
        if (str.endsWith("#menu")) {
            videoView.hideElementsByClass("menu-container");
        }
        if (videoView.getIOnResult() != null) {
            // pageLoaded reflects only errors for currentUrl since the last page start; with no
            // listener the result is dropped.
            if (pageLoaded) {
                videoView.getIOnResult().onPageLoaded();
            } else {
                videoView.getIOnResult().onPageError();
            }
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        // Reset to true on each start, so a failure on an earlier page does not carry over.
        pageLoaded = true;
        currentUrl = str;
    }

    /**
     * 当前页面的主请求出错时，标记页面加载失败。
     */
    @Override
    public final void onReceivedError(
            WebView webView,
            WebResourceRequest webResourceRequest,
            WebResourceError webResourceError
    ) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);//检测页面错误
        Objects.toString(webResourceRequest.getUrl());
        Objects.toString(webResourceError.getDescription());
        // Errors for subresources such as images or scripts have other URLs and leave pageLoaded
        // unchanged.
        if (webResourceRequest.getUrl().toString().equals(currentUrl)) {
            pageLoaded = false;
        }
    }

    /**
     * 当前页面返回 404 或 500 时，标记页面加载失败。
     */
    @Override
    public final void onReceivedHttpError(
            WebView webView,
            WebResourceRequest webResourceRequest,
            WebResourceResponse webResourceResponse
    ) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        if (webResourceRequest.getUrl().toString().equals(currentUrl)) {
            int statusCode = webResourceResponse.getStatusCode();
            Log.e("WeatherVideoView", "onReceivedHttpError: " + statusCode);
            // Only 404 and 500 count as failure; a code such as 403 is logged, but the page still
            // reports as loaded.
            if (404 == statusCode || 500 == statusCode) {
                pageLoaded = false;
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning true stops the WebView from loading the #menu link at all.
        if (url != null && url.endsWith("#menu")) {
            return true;
        }

        try {
            String host = new URL(url).getHost();
            // A host containing youtube.com, such as m.youtube.com, falls through to default
            // handling in the WebView, and any other host opens the dialog. A malformed URL is
            // printed and also falls through.
            if (host != null && !host.contains("youtube.com")) {
                BaseWebView videoView = this.videoView;
                int width = WeatherVideoView.DEFAULT_VALUE;
                videoView.showOpenInAppDialog(url);
                return true;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return super.shouldOverrideUrlLoading(webView, url);
    }
}
