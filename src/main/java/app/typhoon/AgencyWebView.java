/*
 * Web view showing one of three weather agency pages, chosen by mode. In mode 0 it refetches
 * certain map image requests over HTTPS and hands them to the WebView. In mode 2 it hides page
 * elements after every draw.
 */
package app.typhoon;

import android.content.Context;
import android.graphics.Canvas;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class AgencyWebView extends BaseTyphoonView {

	public final int mode;

	public AgencyWebView(Context context, int mode) {
		super(context);
		this.mode = mode;
	}

	@Override // app.typhoon.BaseTyphoonView
	public final void loadPage() {
		final int currentMode = mode;
		// Modes 0 and 1 each load their own page; any other value loads the third.
		if (currentMode == 0) {
			loadUrl("https://www.weather.go.kr/w/typhoon/ko/weather/typhoon_02.jsp");
		} else if (currentMode == 1) {
			loadUrl("https://www.tmd.go.th/StromTrack");
		} else {
			loadUrl("https://s.nchmf.gov.vn/Home/Mobile");
		}
	}

	@Override // app.typhoon.BaseTyphoonView
	public WebResourceResponse interceptRequest(WebResourceRequest webResourceRequest) {
		final int currentMode = mode;
		if (currentMode != 0) {
			return super.interceptRequest(webResourceRequest);
		}
		String url = webResourceRequest.getUrl().toString();
		// Only GET image requests to one plain-HTTP map service are refetched. Anything else
		// returns null, so the client falls back to default loading.
		if (url.startsWith("http://typgis.kma.go.kr/typhoon/typhoon/wms?SERVICE=WMS") && url.contains("FORMAT=image") && webResourceRequest.getMethod().equalsIgnoreCase("GET")) {
			HttpURLConnection httpURLConnection = null;
			try {
				httpURLConnection = (HttpURLConnection) new URL(webResourceRequest.getUrl().toString().replace("http", "https")).openConnection();
				httpURLConnection.setConnectTimeout(5000);
				httpURLConnection.setRequestMethod("GET");
				// On a 200 reply the connection stays open, because the WebView reads the returned
				// stream; other replies and exceptions disconnect and fall through to null.
				if (httpURLConnection.getResponseCode() == 200) {
					InputStream inputStream = httpURLConnection.getInputStream();
					return new WebResourceResponse("image/png", "UTF-8", inputStream);
				}
				httpURLConnection.disconnect();
			} catch (Throwable th) {
				th.printStackTrace();
				if (httpURLConnection != null) {
					httpURLConnection.disconnect();
				}
			}
		}
		return null;
	}

	@Override // android.webkit.WebView
	public void onDraw(Canvas canvas) {
		if (mode != 2) {
			super.onDraw(canvas);
			return;
		}
		// These calls run on every draw, not once per page load.
		super.onDraw(canvas);
		setElementVisibility("qllopbando", false);
		hideElementsByClass("fas fa-bars");
		hideElementsByClass("fas fa-user-circle");
		hideElementsByClass("leaflet-top leaflet-left");
		setElementVisibility("chugiai-bao", true);
	}
}
