/*
 * Shows the video report web page with its site chrome stripped and keeps the report page's header
 * in step with navigation. While hideTabs is true, each onDraw calls hideWebChrome. At most once
 * per second it also checks the page's web view: the header is hidden when that view can go back
 * and shown again when it cannot. The drawListener must be set through setDrawListener for the
 * header check to run. jsEnabled gates the javascript: snippets and is set to true in the
 * constructor.
 */
package com.fenvaro.jpweatherinfo.videoreport;

import app.callback.MenuCallback;
import app.callback.WeatherVideoFragment;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.webview.BaseWebView;

import app.common2.TypedHolder;

import report.VideoReportPage;

public class WeatherVideoView extends BaseWebView {

    public static final int DEFAULT_VALUE = 0;

    /**
     * When true, every draw re-hides the page elements and runs the header check; when false,
     * onDraw only draws.
     */
    public boolean hideTabs;

    public MenuCallback drawListener;

    public WeatherVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        jsEnabled = true;
        dialogShown = false;
        initWebViewSettings();
        System.currentTimeMillis();
        // Pins the page's text zoom at 100 percent.
        getSettings().setTextZoom(100);
    }

    // Hides header, tab and navigation elements of the page and removes the space they leave
    public final void hideWebChrome() {
        hideElementsByClass("c4-tabbed-header-modern-banner");
        hideElementsByClass("c4-tabbed-header-modern-profile-section");
        hideElementsByClass("single-column-browse-results-tabs cbox");
        hideElementsByClass("single-column-browse-results-tab-bar cbox");
        hideElementsByClass("c4-tabbed-header-banner");
        hideElementsByClass("c4-tabbed-header-channel cbox");
        hideElementsByClass("mobile-topbar-header cbox");
        hideElementsByClass("pivot-bar-item-tab pivot-w2w");
        hideElementsByClass("pivot-bar-item-tab pivot-shorts");
        hideElementsByClass("pivot-bar-item-tab pivot-library");
        hideElementsByClass("scbrr-tabs cbox");
        hideElementsByClass("section");
        // Each snippet runs as its own javascript: URL, so an element missing from the page stops
        // only that snippet. Zeroing the padding and the top offset pulls the content up into the
        // space the hidden header leaves.
        if (jsEnabled) {
            loadUrl("javascript:(function(){ console.log('changePadding:app');" +
                    "document.getElementById('app').style.paddingTop='0px';" +
                    "})();");
        }
        if (jsEnabled) {
            loadUrl("javascript:(function(){ console.log('changePadding:player-container-id');" +
                    "document.getElementById('player-container-id').style.top='0px';" +
                    "})();");
        }
        if (jsEnabled) {
            loadUrl("javascript:(function(){ console.log('changeBottomNavigationHeight:ytm-pivot-bar-renderer');" +
                    "document.getElementsByTagName('ytm-pivot-bar-renderer')[0].style.height='0px';" +
                    "})();");
        }
        hideElementsByClass("compact-media-item-menu");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This runs on every draw, so elements the page adds again after loading are hidden again
        // on the next frame.
        if (hideTabs) {
            hideWebChrome();
            MenuCallback drawListener = this.drawListener;
            if (drawListener != null) {
                // drawListener must be a TypedHolder whose target is a WeatherVideoFragment with a
                // VideoReportPage page, or these casts throw ClassCastException.
                TypedHolder listener = (TypedHolder) drawListener;
                long currentTimeMillis = System.currentTimeMillis();
                WeatherVideoFragment fragment = (WeatherVideoFragment) listener.target;
                // At most once per second: the header is shown only while the page cannot go back
                if (Math.abs(currentTimeMillis - fragment.lastDrawCheckTime) >= 1000L) {
                    fragment.lastDrawCheckTime = System.currentTimeMillis();
                    // canGoBack being true means the user has moved past the first page, so the
                    // header is hidden; it returns once back at the first page. Visibility is
                    // written only when it differs from the target.
                    if (((VideoReportPage) fragment.page).webView.canGoBack()) {
                        if (((VideoReportPage) fragment.page).headerView.getVisibility() == View.VISIBLE) {
                            ((VideoReportPage) fragment.page).headerView.setVisibility(View.GONE);
                        }
                    } else if (((VideoReportPage) fragment.page).headerView.getVisibility() == View.GONE) {
                        ((VideoReportPage) fragment.page).headerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    public void setDrawListener(MenuCallback drawListener) {
        this.drawListener = drawListener;
    }
}
