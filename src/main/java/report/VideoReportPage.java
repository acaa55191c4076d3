package report;

import android.view.View;
import android.webkit.WebView;

/**
 * The video report page of a WeatherVideoFragment: its header, shown only while the web view is
 * at its first page, and the web view.
 */
public final class VideoReportPage {
    public final View headerView;
    public final WebView webView;

    public VideoReportPage(View headerView, WebView webView) {
        this.headerView = headerView;
        this.webView = webView;
    }
}
