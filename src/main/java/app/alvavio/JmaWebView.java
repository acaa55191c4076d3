/*
 * WebView for the JMA bosai map page. It builds map URLs from coordinates, hides ad and toggle
 * elements on every draw, and uses the back key to step back through page history. The constructor
 * installs a JmaWebViewClient. That client decides whether each load succeeded and reports the
 * outcome through the listener that getIOnResult returns.
 */
package app.alvavio;

import android.content.Context;
import android.graphics.Canvas;
import android.view.KeyEvent;

import app.webview.BaseWebView;

public final class JmaWebView extends BaseWebView {
    public JmaWebView(Context context) {
        super(context);
        // Reports each page's outcome to the load listener and sends JMA's top pages and PDFs out.
        setWebViewClient(new JmaWebViewClient(this));
    }

    /**
     * The fragment is zoom 4, then latitude, then longitude, even though the parameters take
     * longitude first. For example, longitude 139.7 and latitude 35.6 give
     * map.html#4/35.6/139.7/&elem=root&contents=warning.
     */
    public final void loadWarningMap(double longitude, double latitude) {
        StringBuilder sb = new StringBuilder("https://www.jma.go.jp/bosai/map.html#4/");
        sb.append(latitude);
        sb.append("/");
        sb.append(longitude);
        sb.append("/&elem=root&contents=warning");
        loadUrl(sb.toString());
    }

    /**
     * Builds the same fragment as loadWarningMap, but the caller's suffix replaces the fixed
     * element and contents part. A null suffix is appended as the text null.
     */
    public final void loadMap(double longitude, double latitude, String suffix) {
        StringBuilder sb = new StringBuilder("https://www.jma.go.jp/bosai/map.html#4/");
        sb.append(latitude);
        sb.append("/");
        sb.append(longitude);
        sb.append("/");
        sb.append(suffix);
        loadUrl(sb.toString());
    }

    @Override // app.webview.BaseWebView, android.webkit.WebView, android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setElementVisibility("unitmap-adsarea", false);
        hideElementsByClass("area-toggle");
        if (this.jsEnabled) {
            loadUrl("javascript:(function(){ console.log('setTitleDropDownFullWidth');document.getElementsByClassName('area-dropdown')[0].style.maxWidth='700px';})();");
        }
        hideElementsByClass("ad-sp");
    }

    @Override // android.webkit.WebView, android.view.KeyEvent.Callback
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Key code 4 is the back key. For any other key, or when there is no history, it returns
        // false without calling super, so the event is left unconsumed.
        if (keyCode != 4 || !canGoBack()) {
            return false;
        }
        goBack();
        return true;
    }
}
