/*
 * Ties a _JmaMapWebView's page lifecycle to its loading UI and hands link navigation to other
 * apps. onPageStarted hides the refresh icon and shows the loading layout; onPageFinished reverses
 * both, so the two callbacks must pair up for the refresh control to come back. Each callback logs
 * the URL through TextBuilder.log under the view's tag.
 */
package app.map.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import fenvaro.lib.weather.ui_helper.scene_helper.jma._JmaMapWebView;

import text.TextBuilder;

public final class MapPageClient extends WebViewClient {
    public final _JmaMapWebView mapView;

    public MapPageClient(_JmaMapWebView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        int defaultInt = _JmaMapWebView.DEFAULT_INT;
        TextBuilder.log("onPageFinished: ", url, "_JmaMapWebView");
        ((AppCompatImageView) this.mapView.binding.refreshIcon).setVisibility(View.VISIBLE);
        ((ConstraintLayout) this.mapView.binding.loadingLayout).setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        int defaultInt = _JmaMapWebView.DEFAULT_INT;
        TextBuilder.log("onPageStarted: ", url, "_JmaMapWebView");
        ((AppCompatImageView) this.mapView.binding.refreshIcon).setVisibility(View.GONE);
        ((ConstraintLayout) this.mapView.binding.loadingLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        int defaultInt = _JmaMapWebView.DEFAULT_INT;
        TextBuilder.log("_JmaMapWebView.shouldOverrideUrlLoading: ", url, "_JmaMapWebView");
        // A non-null URL goes to an ACTION_VIEW intent, and returning true stops this WebView from
        // loading it. A URL that no app handles is only logged.
        if (url != null) {
            Intent intent = new Intent();
            // This action string is the value of Intent.ACTION_VIEW, so the system picks an app
            // that can display the parsed URI.
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            try {
                // The intent is started from the map view's own context.
                this.mapView.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                TextBuilder.log("No activity for: ", url, "_JmaMapWebView");
            }
            // True is returned even when no activity was found, so the page never navigates away
            // from the map.
            return true;
        }
        // A null URL falls through to the WebViewClient default decision.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
