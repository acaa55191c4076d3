/*
 * Checks the radar screen against two local servers. tokyo() starts the weather server and stores
 * a Tokyo city. The test then starts a JMA server on port 443, points HTTPS at its TLS context,
 * seeds two storms and opens the screen with the city's id. It checks the map URL built from the
 * city's coordinates, refresh, the failure-to-browser path and the typhoon button's intent. It
 * then waits until the fetched typhoon data is saved to shared preferences before opening the
 * typhoon page and checking its list and tracks. Both server fields stay null until the test sets
 * them, so tearDown stops only those that were started.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import app.weather.ui.AppState;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.common.component.widgets.typhoon.TyphoonViewMap;
import com.fenvaro.jpweatherinfo.typhoon.info.TyphoonInfo;
import com.fenvaro.weather.R;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;
import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

import helpers.TyphoonFetcher;

import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import jmaserver.JmaServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weatherserver.LocalWeather;
import weatherserver.WeatherServer;

/**
 * The radar screen of a city, started as the radar card's "more" starts it, loads the
 * MSN map of the city; refresh reloads it, a failed page offers the page in the browser. For a city
 * in the typhoon area it fetches JMA's typhoon tracks (from the local JMA replacement, served under
 * JMA's name), and the typhoon button opens the typhoon page, which lists and draws them. (Under
 * Robolectric the map page loads nothing: the test calls the page callbacks as the web view would.)
 */
@RunWith(RobolectricTestRunner.class)
public class RadarWeatherActivityTest {
    private Locale locale;
    private WeatherServer server;
    private JmaServer jma;

    @Before
    public void setUp() {
        locale = Locale.getDefault();
        // The expected URL below hard-codes en-gb, so the default locale is fixed to UK for the
        // screen to build the same segment.
        Locale.setDefault(Locale.UK);
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        // Null when the test failed before starting this server.
        if (server != null) {
            server.stop();
        }
        if (jma != null) {
            jma.stop();
        }
    }

    /**
     * Starts the weather server and empties the shared city list. Adds the first search hit for
     * "tok" in English and blocks on awaitResult, so the city is stored before the screen looks it
     * up by id.
     */
    private WeatherDataLoader tokyo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stored in the field so tearDown stops it even if the test fails later.
        server = LocalWeather.start(app);
        synchronized (WeatherDataModule.weatherDataList) {
            WeatherDataModule.weatherDataList.clear();
        }
        return WeatherDataModule.fetchWeatherData(CityLookup.searchCities("tok", "en", false).get(0), null, false, false, 0, null)
                .awaitResult();
    }

    @Test
    public void radarScreenLoadsTheCitysMapAndItsButtonsWork() throws Exception {
        WeatherDataLoader tokyo = tokyo();
        Context app = RuntimeEnvironment.getApplication();
        // 443 is the default HTTPS port, so https URLs that name no port reach this server.
        jma = JmaServer.start(443);
        // Replaces the JVM-wide default socket factory with one from the server's own SSL context,
        // so HttpsURLConnection calls complete the handshake with it.
        HttpsURLConnection.setDefaultSSLSocketFactory(jma.sslContext().getSocketFactory());
        // KONG-REY gets three positions and YINXING one; the typhoon page checks below expect two
        // list rows and three points for the first storm.
        jma.addStorm("2625", "KONG-REY").position(20.1, 130.2, 65, false).position(21.0, 129.5, 70, false)
                .position(22.4, 128.6, 0, true);
        jma.addStorm("2626", "YINXING").position(15.0, 140.0, 40, false);
        // Static fetcher state shared by every test in the JVM, set to 0 before the screen starts
        // its typhoon fetch.
        TyphoonFetcher.lastRequestTime = 0;
        Intent intent = new Intent(app, RadarWeatherActivity.class).putExtra("city_id", tokyo.location.cityId);
        // visible() attaches the activity's window, so its views are laid out as on a device.
        RadarWeatherActivity activity = Robolectric.buildActivity(RadarWeatherActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        _RadarWebView radar = activity.findViewById(R.id.base_view_radar_map_MapView);
        // The expected loc is Base64 of {"x":lon,"y":lat}, each with five decimals in US format so
        // the separator is a dot in any locale. For example, longitude 139.69171 gives
        // "139.69171". Base64.DEFAULT ends with a newline, so the screen's URL must encode the
        // same way to match.
        String loc = Base64.encodeToString(String.format(Locale.US, "{\"x\":\"%.5f\",\"y\":\"%.5f\"}",
                tokyo.location.longitude, tokyo.location.latitude).getBytes(), Base64.DEFAULT);
        String url = "https://www.msn.com/en-gb/weather/maps/?type=radar&loc=" + loc;
        assertEquals(url, radar.getCurrentUrl());
        WebView webView = radar.getWebView();
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // Refresh loads the map again.
        webView.loadUrl("about:blank");
        // The static last-click time is zeroed before each click the test makes, so the clicks do
        // not depend on the time between them.
        AppState.lastClickTime = 0;
        radar.binding.refreshButton.performClick();
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // The page starts and fails: the failure text opens the page in the browser.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Start, then a main-frame error: the order a real load would report them in.
        client.onPageStarted(webView, url, null);
        client.onReceivedError(webView, new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            // true marks the page itself as failed, not one of its subresources.
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        }, new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        View failed = (View) radar.binding.failedText;
        assertEquals(View.VISIBLE, failed.getVisibility());
        AppState.lastClickTime = 0;
        failed.performClick();
        // The failure text's click started the browser intent, the next one recorded by the
        // shadow.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(url, browser.getDataString());

        // The typhoon button opens the typhoon page.
        CommonNormalTitleView title = activity.findViewById(R.id.title_bar);
        // The title bar's end image is the typhoon button.
        title.getEndImagView().performClick();
        Intent typhoon = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocalTyphoonActivity.class.getName(), typhoon.getComponent().getClassName());

        // The typhoon page lists and draws the fetched tracks.
        long end = System.currentTimeMillis() + 15000;
        while (app.getSharedPreferences("JP_SP_Manager", 0).getString("library_parse_typhoon_source_data", null) == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Built from the intent the button started, as the system would start it.
        LocalTyphoonActivity typhoonPage = Robolectric.buildActivity(LocalTyphoonActivity.class, typhoon).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        TyphoonViewMap map = typhoonPage.typhoonView;
        assertEquals(2, ((RecyclerView) map.binding.typhoonList).getAdapter().getItemCount());
        assertEquals(View.GONE, ((View) map.binding.noDataCard).getVisibility());
        assertTrue(map.typhoonPositions.size() >= 2);
        // The first list item is KONG-REY, and its points carry the storm's name and match the
        // three positions seeded above.
        assertEquals("KONG-REY", ((TyphoonInfo) map.typhoonAdapter.items.get(0)).points.get(0).name);
        assertEquals(3, ((TyphoonInfo) map.typhoonAdapter.items.get(0)).points.size());
    }
}
