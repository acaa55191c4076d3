/*
 * Ties a _JmaReportWebView's page lifecycle to its loading UI and sends link clicks to other apps.
 * onPageStarted hides the reload icon and shows the progress layout; onPageFinished reverses both,
 * so a start without a finish leaves the reload control hidden. Each callback logs the URL through
 * TextBuilder.log under the view's tag.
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

import fenvaro.lib.weather.ui_helper.scene_helper.jma._JmaReportWebView;

import text.TextBuilder;

public final class ReportPageClient extends WebViewClient {
    public final _JmaReportWebView reportView;

    public ReportPageClient(_JmaReportWebView reportView) {
        this.reportView = reportView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        int defaultInt = _JmaReportWebView.DEFAULT_INT;
        TextBuilder.log("onPageFinished: ", url, "_JmaReportWebView");
        ((AppCompatImageView) this.reportView.binding.reloadIcon).setVisibility(View.VISIBLE);
        ((ConstraintLayout) this.reportView.binding.progressLayout).setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        int defaultInt = _JmaReportWebView.DEFAULT_INT;
        TextBuilder.log("onPageStarted: ", url, "_JmaReportWebView");
        ((AppCompatImageView) this.reportView.binding.reloadIcon).setVisibility(View.GONE);
        ((ConstraintLayout) this.reportView.binding.progressLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        int defaultInt = _JmaReportWebView.DEFAULT_INT;
        TextBuilder.log("_JmaReportWebView.shouldOverrideUrlLoading: ", url, "_JmaReportWebView");
        // A non-null URL is opened through an ACTION_VIEW intent from the report view's context.
        // An ActivityNotFoundException is caught and only logged.
        if (url != null) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            try {
                this.reportView.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                TextBuilder.log("No activity for: ", url, "_JmaReportWebView");
            }
            // Returning true keeps this WebView from loading the URL itself, even when no app
            // accepted it.
            return true;
        }
        // A null URL is left to the WebViewClient default decision.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
