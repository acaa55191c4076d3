/*
 * Base WebView that applies one set of web settings, tears itself down, offers to open a URL in
 * another app and hides page elements by running injected JavaScript. The dialogShown flag lets
 * only one open-in-app dialog show at a time: showOpenInAppDialog sets it, and
 * ResetLoadingOnDismissListener clears it when the dialog goes away by any route. The
 * element-hiding methods run only while jsEnabled is true. A LoadResultListener can be stored and
 * read back for page-result callbacks.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import alvavio.R;
import text.TextBuilder;

public abstract class BaseWebView extends WebView {
    public LoadResultListener loadResultListener;
    /**
     * Guards the JavaScript-injecting methods; when false, they return without loading anything.
     */
    public boolean jsEnabled;
    /**
     * True from the moment a dialog is shown until it is dismissed; while true, further dialog
     * requests are ignored.
     */
    public boolean dialogShown;

    public BaseWebView(Context context) {
        super(context);
        jsEnabled = true;
        dialogShown = false;
        initWebViewSettings();
    }

    /**
     * This constructor neither applies initWebViewSettings nor sets the flags, so jsEnabled keeps
     * Java's default false and the element-hiding methods do nothing unless it is set later.
     */
    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebViewSettings() {
        this.setBackgroundColor(Color.TRANSPARENT);
        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // -1 is WebSettings.LOAD_DEFAULT, the normal cache policy.
        webSettings.setCacheMode(-1);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);  //开启 DOM storage API
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // A static, process-wide switch, so it also turns off content debugging for every other
        // WebView in the app.
        WebView.setWebContentsDebuggingEnabled(false);

        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); //兼容模式：仅允许图片、音视频等被动混合内容
    }

    /**
     * Any Throwable during teardown is printed and swallowed, so callers get no failure signal and
     * the view may be left partly torn down.
     */
    public final void destroyWebView() {
        try {
            this.loadUrl("about:blank");
            this.stopLoading();
            this.removeAllViews();
            this.destroy();
        } catch (Throwable e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Calls made while a dialog is up return at once, so repeated requests cannot stack dialogs.
     */
    public final void showOpenInAppDialog(String url) {
        if(dialogShown) {
            return;
        }
        dialogShown = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext())
                .setMessage(R.string.jp_weather_open_by_other_apps)
                .setPositiveButton(
                        R.string.jp_ok,
                        new OpenUrlOrFinishListener(this, url)
                )
                .setNegativeButton(
                        R.string.jp_cancel,
                        new DismissClickListener(0)
                );
        builder.setOnDismissListener(
                new ResetLoadingOnDismissListener(this)
        );
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public final void setElementVisibility(String elementId, boolean visible) {
        if (!jsEnabled) return;
        // The id is placed inside single quotes unchanged, so it must not contain a quote. For id
        // ad with visible false, this builds javascript:(function(){
        // console.log('hide:ad');document.getElementById('ad').style.display='none';})();
        String jsCode = TextBuilder.concat("javascript:(function(){ console.log('hide:", elementId,
                        "');document.getElementById('", elementId, "').style.display='")
                .append(visible ? "block" : "none")
                .append("';})();")
                .toString();
        this.loadUrl(jsCode);
    }

    public final void hideElementsByClass(String className) {
        if (!jsEnabled) return;
        // Sets display to none on every element carrying the class. When none match, the loop does
        // not run and nothing changes.
        String jsCode = TextBuilder.concat("javascript:(function(){ console.log('hide:", className,
                        "');var ele = document.getElementsByClassName('", className,
                        "');for (i = 0; i < ele.length; i++) {ele[i].style.display='")
                .append("none")
                .append("';}})();")
                .toString();
        this.loadUrl(jsCode);
    }

    /**
     * Returns the listener last set, or null if none was set.
     */
    public LoadResultListener getIOnResult() {
        return loadResultListener;
    }

    public void setIOnLoadResultListener(LoadResultListener iOnLoadResultListener) {
        loadResultListener = iOnLoadResultListener;
    }
}
