/*
 * A web container for a report page that turns on zooming, wires its inflated image button to
 * reload the page, and in its refresh hook hides the page's header, breadcrumb, top-link and
 * footer elements; its show, hide and destroy hooks do nothing.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.jma;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.map.ui.ReportPageClient;
import app.ui.buffer.PromotionHolder;

import app.webview2.HostWebView;
import app.webview2.WebContainer;

public class _JmaReportWebView extends WebContainer {

    public final PromotionHolder binding;

    public _JmaReportWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = PromotionHolder.inflateWebWidgetView(LayoutInflater.from(getContext()), this);
        ((AppCompatImageView) binding.cache).setOnClickListener(v -> reloadPage());
    }

    @Override
    public final boolean shouldLoad() {
        return false;
    }

    @Override
    public final void onWebViewCreated(@NonNull HostWebView webView) {
        webView.setWebViewClient(new ReportPageClient(this));
        // Built-in zoom controls are what turn on pinch-to-zoom in Android WebView; zoom support
        // must also stay enabled for them to work.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
    }

    @Override
    public final void onWebViewDestroyed(@NonNull HostWebView webView) {

    }

    @Override
    public final void onShow() {

    }

    @Override
    public final void onHide() {

    }

    @Override
    public final void onRefresh() {
        // Elements are matched by the page's own id and class names, so these strings must track
        // the report page's markup.
        hideElementById("header_area");
        hideElementsByClass("breadcrumb2");
        hideElementsByClass("plugin clr");
        hideElementsByClass("totop");
        hideElementById("footer_area");

    }
}
