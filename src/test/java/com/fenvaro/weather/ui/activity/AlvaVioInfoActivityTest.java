/*
 * Opens AlvaVioInfoActivity with the intents of the Japan cards for a loaded city and checks the
 * page each one shows: the press list and the URL a tapped row loads, the volcano and earthquake
 * list and the text a tapped row shows, and the map URLs of the other-info and typhoon pages. The
 * lists come from preferences written with save times a minute old, and the cities come from the
 * local weather server started in the test. The find helper walks the view tree to reach each page
 * and its web view. Recycler lists are measured and laid out by hand before rows are clicked. The
 * last step reuses the typhoon intent for a US city and decodes the map settings from its URL.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.alvavio.JmaWebView;

import com.fenvaro.jpweatherinfo.japan.other.CpJpOtherWeatherInfoPage;
import com.fenvaro.jpweatherinfo.japan.volcano.CpJpVolcanoEarthQuakeInfoPage;
import com.fenvaro.jpweatherinfo.japan.report.CpAlvaVioReportPage;
import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weatherserver.LocalWeather;
import weatherserver.WeatherServer;

/**
 * The Japan info pages of a city, started as the Japan cards' taps start them: the report
 * page lists the saved JMA press releases and a tapped one opens its page; the volcano and
 * earthquake page lists the saved reports and a tapped one shows its text; the other-info page
 * shows JMA's warning map at the city; the typhoon page JMA's typhoon map at the city. (Web pages load nothing under Robolectric.)
 */
@RunWith(RobolectricTestRunner.class)
public class AlvaVioInfoActivityTest {
    /**
     * Assigned only inside the test, so it is still null if the test ends before the server
     * starts.
     */
    private WeatherServer server;

    @After
    public void tearDown() {
        // Keeps tearDown from throwing when the test failed before the server was started.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Depth-first search over the children in order. Each child is tested before its own children
     * and the first match is returned; the group passed in is never tested itself, and null means
     * no match.
     */
    private static <T> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (type.isInstance(group.getChildAt(i))) {
                return type.cast(group.getChildAt(i));
            }
            if (group.getChildAt(i) instanceof ViewGroup) {
                T found = find((ViewGroup) group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void reportAndOtherInfoPagesOfTheCity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Starts the local server and empties the shared city list, so only this test's cities are
        // loaded.
        server = LocalWeather.start(app);
        synchronized (WeatherDataModule.weatherDataList) {
            WeatherDataModule.weatherDataList.clear();
        }
        WeatherDataLoader tokyo = WeatherDataModule.fetchWeatherData(CityLookup.searchCities("tok", "en", false).get(0),
                null, false, false, 0, null).awaitResult();
        // The press list as the feed task saved it a minute ago (so no new download is due).
        app.getSharedPreferences("JP_SP_Manager", 0).edit()
                .putString("weather_release_jp_data", "[{\"a\":\"\u5927\u96e8\u306b\u95a2\u3059\u308b\u60c5\u5831\","
                        + "\"b\":\"https://www.jma.go.jp/jma/press/2612/16a/press1.html\",\"c\":\"2026\u5e74 12\u6708 16\u65e5\"},"
                        + "{\"a\":\"\u5730\u9707\u6d3b\u52d5\u306e\u898b\u901a\u3057\u306b\u3064\u3044\u3066\","
                        + "\"b\":\"https://www.jma.go.jp/jma/press/2612/14b/press2.html\",\"c\":\"2026\u5e74 12\u6708 14\u65e5\"}]")
                .putLong("weather_release_jp_saveTime", System.currentTimeMillis() - 60000)
                .putString("weather_volcano_jp_data", "[{\"a\":\"\u9707\u6e90\u30fb\u9707\u5ea6\u60c5\u5831\","
                        + "\"b\":\"https://www.data.jma.go.jp/developer/xml/data/VXSE53_1.xml\",\"c\":\"2026-12-16T01:02:03Z\","
                        + "\"d\":\"16\u65e510\u664202\u5206\u9803\u3001\u5730\u9707\u304c\u3042\u308a\u307e\u3057\u305f\u3002\",\"e\":10}]")
                .putLong("weather_volcano_jp_savetime", System.currentTimeMillis() - 60000).commit();

        // The report card's tap (ReportItemClickListener kind 10).
        Intent report = new Intent(app, AlvaVioInfoActivity.class).putExtra("key_content_type", 2)
                .putExtra("city_id", tokyo.location.cityId);
        // setup().visible() also attaches the activity's window, so its views can take clicks.
        AlvaVioInfoActivity activity = Robolectric.buildActivity(AlvaVioInfoActivity.class, report).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The page sits somewhere under fragment_layout; find reaches it at any depth.
        CpAlvaVioReportPage page = find(activity.findViewById(R.id.fragment_layout), CpAlvaVioReportPage.class);
        // Two rows, one for each saved press entry.
        assertEquals(2, page.adapter.getItemCount());
        // Measured and laid out at 1080 by 1920 so the RecyclerView binds its rows; without this,
        // findViewHolderForAdapterPosition finds no holder.
        page.binding.list.measure(1080, 1920);
        page.binding.list.layout(0, 0, 1080, 1920);
        // Position 1 is the second saved entry, so its "b" URL is the one expected to load.
        page.binding.list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("https://www.jma.go.jp/jma/press/2612/14b/press2.html", shadowOf(page.contentView).getLastLoadedUrl());

        // The volcano card's tap (VolcanoItemClickListener kind 5).
        Intent volcano = new Intent(app, AlvaVioInfoActivity.class).putExtra("key_content_type", 1)
                .putExtra("city_id", tokyo.location.cityId);
        AlvaVioInfoActivity volcanoActivity = Robolectric.buildActivity(AlvaVioInfoActivity.class, volcano).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        CpJpVolcanoEarthQuakeInfoPage volcanoPage = find(volcanoActivity.findViewById(R.id.fragment_layout),
                CpJpVolcanoEarthQuakeInfoPage.class);
        RecyclerView reports = (RecyclerView) volcanoPage.binding.o;
        // One row, for the single saved volcano entry.
        assertEquals(1, reports.getAdapter().getItemCount());
        reports.measure(1080, 1920);
        reports.layout(0, 0, 1080, 1920);
        reports.findViewHolderForAdapterPosition(0).itemView.performClick();
        // After the click this view is shown, and the text equals the saved entry's "d" field.
        assertEquals(View.VISIBLE, ((View) volcanoPage.binding.f).getVisibility());
        assertEquals("16\u65e510\u664202\u5206\u9803\u3001\u5730\u9707\u304c\u3042\u308a\u307e\u3057\u305f\u3002",
                ((TextView) volcanoPage.binding.p).getText().toString());

        // The other-info card's tap on its third entry (OtherInfoItemClickListener kind 11).
        Intent other = new Intent(app, AlvaVioInfoActivity.class).putExtra("key_content_type", 4)
                .putExtra("city_id", tokyo.location.cityId).putExtra("key_page_type", 2);
        AlvaVioInfoActivity otherActivity = Robolectric.buildActivity(AlvaVioInfoActivity.class, other).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        CpJpOtherWeatherInfoPage otherPage = find(otherActivity.findViewById(R.id.fragment_layout), CpJpOtherWeatherInfoPage.class);
        // The web view is searched within the page, not the whole activity.
        JmaWebView map = find(otherPage, JmaWebView.class);
        // Zoom 4, then latitude before longitude.
        assertEquals("https://www.jma.go.jp/bosai/map.html#4/" + tokyo.location.latitude + "/" + tokyo.location.longitude
                + "/&elem=root&contents=warning", shadowOf(map).getLastLoadedUrl());

        // The typhoon card's tap (MultiClickListener kind 12): JMA's typhoon map centred on the city, latitude first.
        Intent typhoon = new Intent(app, AlvaVioInfoActivity.class).putExtra("key_content_type", 3)
                .putExtra("city_id", tokyo.location.cityId);
        AlvaVioInfoActivity typhoonActivity = Robolectric.buildActivity(AlvaVioInfoActivity.class, typhoon).setup().visible().get();
        // The page is titled by the city's country (Japan: JMA's typhoon page).
        assertEquals(app.getString(R.string.weather_jp_typhoon),
                ((app.ui.OtherCountryTyphoonBinding) typhoonActivity.binding).title.getTitleView().getText().toString());
        // Cast to View and then to WebView, so its shadow can report the last loaded URL.
        View chart = (View) ((app.ui.OtherCountryTyphoonBinding) typhoonActivity.binding).typhoon.typhoonView;
        assertEquals("https://www.jma.go.jp/bosai/map.html#4/" + tokyo.location.latitude + "/" + tokyo.location.longitude
                + "/&elem=root&typhoon=all&contents=typhoon", shadowOf((android.webkit.WebView) chart).getLastLoadedUrl());

        // A US city's typhoon page is the NWS radar map, whose settings take longitude first.
        WeatherDataLoader newYork = WeatherDataModule.fetchWeatherData(CityLookup.searchCities("new york", "en", false).get(0),
                null, false, false, 0, null).awaitResult();
        // putExtra replaces city_id on the same intent, so only the city changes between the two
        // typhoon pages.
        typhoon.putExtra("city_id", newYork.location.cityId);
        typhoonActivity = Robolectric.buildActivity(AlvaVioInfoActivity.class, typhoon).setup().visible().get();
        chart = (View) ((app.ui.OtherCountryTyphoonBinding) typhoonActivity.binding).typhoon.typhoonView;
        String url = shadowOf((android.webkit.WebView) chart).getLastLoadedUrl();
        // Everything after "v1_" (3 characters, hence + 3) is decoded as Base64 with default
        // flags; the decoded text must hold the center as longitude, then latitude.
        assertTrue(new String(android.util.Base64.decode(url.substring(url.indexOf("v1_") + 3), 0))
                .contains("\"center\":[" + newYork.location.longitude + "," + newYork.location.latitude + "]"));
    }
}
