/*
 * Connects a WebView's page lifecycle to the loading UI of a _JpTyphoonWebView. When a page starts
 * loading, the typhoon logo is hidden and the loading layout is shown; when it finishes, the two
 * are swapped back. Every navigation to a non-null URL is handed to an outside app through an
 * ACTION_VIEW intent instead of loading inside the WebView. Each callback logs its URL under the
 * _JpTyphoonWebView tag.
 */
package app.typhoon.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import fenvaro.lib.weather.ui_helper.scene_helper.typhoon._JpTyphoonWebView;

import text.TextBuilder;

public final class TyphoonWebViewClient extends WebViewClient {

    /**
     * Supplies the context for outgoing intents and the binding whose logo and loading views are
     * toggled.
     */
    public final _JpTyphoonWebView webView;

    public TyphoonWebViewClient(_JpTyphoonWebView webView) {
        super();
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        int mode = _JpTyphoonWebView.DEFAULT_MODE;
        TextBuilder.log("onPageFinished: ", url, "_JpTyphoonWebView");
        // Runs after the super call, so the loading layout is hidden only once the platform
        // reports the page finished.
        _JpTyphoonWebView t = webView;
        ((AppCompatImageView) t.binding.typhoonLogo).setVisibility(View.VISIBLE);
        ((ConstraintLayout) t.binding.loadingLayout).setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        int mode = _JpTyphoonWebView.DEFAULT_MODE;
        TextBuilder.log("onPageStarted: ", url, "_JpTyphoonWebView");
        // Mirror of onPageFinished: between a start and its finish the loading layout is visible
        // and the logo is hidden.
        _JpTyphoonWebView t = webView;
        ((AppCompatImageView) t.binding.typhoonLogo).setVisibility(View.GONE);
        ((ConstraintLayout) t.binding.loadingLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        int mode = _JpTyphoonWebView.DEFAULT_MODE;
        TextBuilder.log(
                "_JpTyphoonWebView.shouldOverrideUrlLoading: ",
                url,
                "_JpTyphoonWebView"
        );
        // Returning true tells the WebView the URL was handled, so it never navigates to it in
        // place, even when no app could open it.
        if (url != null) {
            // 交给外部应用（浏览器）打开
            _JpTyphoonWebView t = webView;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            try {
                t.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                TextBuilder.log("No activity for: ", url, "_JpTyphoonWebView");
            }
            return true;
        } else {
            // A null URL falls back to the platform's default decision.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

}
