package app.typhoon;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import app.webview.BaseWebView;

public abstract class BaseTyphoonView extends BaseWebView {

	/**
	 * Holds the last string passed to loadUrl other than a javascript: URL, and is null before the first call.
	 */
	public String currentUrl;

	public BaseTyphoonView(Context context) {
		super(context);
		// Each view gets its own client bound to it. Replacing it drops the load reporting and the
		// hooks below.
		setWebViewClient(new TyphoonWebViewClient(this));
	}

	@Override // android.webkit.WebView
	public final void loadUrl(String str) {
		super.loadUrl(str);
		if (str == null || !str.startsWith("javascript:")) {
			this.currentUrl = str;
		}
	}

	public abstract void loadPage();

	public boolean shouldOverrideUrl(String str) {
		return false;
	}

	/**
	 * Null lets the WebView fetch the request itself.
	 */
	public WebResourceResponse interceptRequest(WebResourceRequest webResourceRequest) {
		return null;
	}
}
