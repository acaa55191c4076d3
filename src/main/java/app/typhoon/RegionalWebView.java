/*
 * Typhoon and radar web view with two behaviours chosen by mode. Mode 0 loads a radar map whose
 * settings JSON, including the latitude and longitude fields, is Base64-encoded into the URL, and
 * it tries to open other links in an external app. Other modes load a map page shifted up by 50dp,
 * route three exact agency URLs to a dialog, and hide page parts after each draw.
 */
package app.typhoon;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.nio.charset.StandardCharsets;

public final class RegionalWebView extends BaseTyphoonView {

	public final int mode;
	/**
	 * Both fields default to 0.0 and must be set before loadPage is called.
	 */
	public double latitude, longitude;

	public RegionalWebView(Context context, int mode) {
		super(context);
		this.mode = mode;
	}

	@Override // app.typhoon.BaseTyphoonView
	public final void loadPage() {
		final int currentMode = mode;
		if (currentMode == 0) {
			String json = "{" + "\"agenda\":{\"id\":\"weather\"," + "\"center\":[" + latitude + "," + longitude + "]," + "\"location\":[" + latitude + "," + longitude + "]," + "\"zoom\":7}," + "\"animating\":false," + "\"base\":\"standard\"," + "\"artcc\":false," + "\"county\":false," + "\"cwa\":false," + "\"rfc\":false," + "\"state\":false," + "\"menu\":true," + "\"shortFusedOnly\":false," + "\"opacity\":{\"alerts\":0.8,\"local\":0.6,\"localStations\":0.8,\"national\":0.6}" + "}";
			String encoding = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), 0);
			String url = "https://radar.weather.gov/?settings=v1_" + encoding;
			loadUrl(url);
			return;
		}
		// The negative top margin of 50dp pulls the page upward; at density 2 it is -100 px.
		// Layout params of any other type are left unchanged.
		if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
			((FrameLayout.LayoutParams) getLayoutParams()).topMargin = -((int) TypedValue.applyDimension(1, 50.0f, Resources.getSystem().getDisplayMetrics()));
		} else if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
			((LinearLayout.LayoutParams) getLayoutParams()).topMargin = -((int) TypedValue.applyDimension(1, 50.0f, Resources.getSystem().getDisplayMetrics()));
		}
		// This URL takes latitude first: the field longitude holds it, and latitude the longitude.
		loadUrl("https://www.jma.go.jp/bosai/map.html#4/" + longitude + "/" + latitude + "/&elem=root&typhoon=all&contents=typhoon");
	}

	@Override // app.typhoon.BaseTyphoonView
	public final boolean shouldOverrideUrl(String str) {
		// In mode 0, null and the radar settings URL load in place. Any other URL is sent through
		// ACTION_VIEW and returns true, even when no activity handles it, in which case the
		// failure is only logged.
		if (mode == 0) {
			if (str == null || str.startsWith("https://radar.weather.gov/?settings")) {
				return false;
			}
			Uri parse = Uri.parse(str);
			Intent intent = new Intent("android.intent.action.VIEW", parse);
			try {
				getContext().startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Log.e("RegionalWebView", "No activity for: " + str);
			}
			return true;
		}
		// Other modes intercept only three exact agency URLs and hand them to the dialog;
		// everything else loads normally.
		if (str == null || (!str.equals("https://www.jma.go.jp/jma/index.html") && !str.equals("https://www.jma.go.jp/jma/kishou/info/coment.html") && !str.equals("https://www.jma.go.jp/"))) {
			return false;
		}
		showOpenInAppDialog(str);
		return true;
	}

	@Override // android.webkit.WebView
	public final void onDraw(Canvas canvas) {
		if (mode != 0) {
			super.onDraw(canvas);
			setElementVisibility("unitmap-adsarea", false);
			setElementVisibility("unitmap-header", false);
			return;
		}
		super.onDraw(canvas);
		// jsEnabled is read once per draw. The scripts go through loadUrl as javascript: URLs,
		// which BaseTyphoonView does not store as currentUrl, so the client's error matching still
		// uses the page URL.
		boolean enabled = this.jsEnabled;
		if (enabled) {
			// Each script uses the first element with the class; if none exists, the error stays
			// inside the page script.
			String maxWidthScript = "javascript:(function(){ console.log('setElementMaxWidth');" + "document.getElementsByClassName('cmi-radar-menu-container')[0].style.maxWidth='450px';" + "})();";
			loadUrl(maxWidthScript);
		}
		final String htmlCode = "banner";
		hideElementsByClass(htmlCode);
		if (enabled) {
			String topScript = "javascript:(function(){ console.log('changeElementTop');" + "document.getElementsByClassName('main fullscreen')[0].style.top='0px';" + "})();";
			loadUrl(topScript);
		}
		if (enabled) {
			String heightScript = "javascript:(function(){ console.log('changeBottomNavigationHeight:ytm-pivot-bar-renderer');" + "document.getElementsByClassName('content-message')[0].style.height='0px';" + "})();";
			loadUrl(heightScript);
		}
		if (enabled) {
			String paddingScript = "javascript:(function(){ console.log('changePaddingToZero');" + "document.getElementsByClassName('content-message')[0].style.padding='0px 0px 0px 0px';" + "})();";
			loadUrl(paddingScript);
		}
		final String menuHtmlCode = "cmi-radar-menu";
		hideElementsByClass(menuHtmlCode);
	}
}
