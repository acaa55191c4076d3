/*
 * Hosts a _RadarWebView as the content of a plain AppCompatActivity and checks three things: the
 * map URL it loads, the layers the page reports, and the reload after a pick in the layer list.
 * setUp keeps the default Locale, which the tests change to choose the MSN market, and tearDown
 * puts it back. Each expected URL ends in a loc parameter that loc() builds from the same
 * coordinates.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.radar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import app.radar.LayerListDialog;
import app.radar.RadarItem;
import app.weather.ui.AppState;

import java.util.Locale;

import layers.RadarLayerManager;

import model.LocationInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The MSN map URL from the city's position and the device's market, the layers the page
 * reports through window.android.submitLayers, and a pick in the layer list that loads that layer.
 * (Under Robolectric the page loads nothing: the test calls submitLayers as the page script does.)
 */
@RunWith(RobolectricTestRunner.class)
public class RadarWebViewTest {
    private Locale locale;
    private AppCompatActivity activity;
    private _RadarWebView radar;

    /**
     * Only the id and the position vary; every other field is fixed, so the URL can differ only by
     * position and locale.
     */
    private static LocationInfo city(int id, double lat, double lon) {
        return new LocationInfo(id, 0, "City", false, null, "City", false, 9, "Asia/Tokyo", "City",
                "Japan", "JP", "Asia", lat, lon, "wc-4", "wc-4", null, null, null, null, null);
    }

    /**
     * The expected loc value is Base64 of {"x":lon,"y":lat}, using the DEFAULT flags. The callers
     * pass five-decimal strings, because the view formats 139.6917 as "139.69170" and -33.45 as
     * "-33.45000".
     */
    private static String loc(String lon, String lat) {
        return Base64.encodeToString(("{\"x\":\"" + lon + "\",\"y\":\"" + lat + "\"}").getBytes(), Base64.DEFAULT);
    }

    @Before
    public void setUp() {
        locale = Locale.getDefault();
        // visible() attaches the activity's window, so the layer dialog can later be shown through
        // its support fragment manager.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        // AppState.preferences is static, so it is pointed at this activity's preferences before
        // the view is built.
        AppState.preferences = activity.getSharedPreferences("radar-test", 0);
        radar = new _RadarWebView(activity, null);
        activity.setContentView(radar);
        // Runs the tasks posted during construction, so the view is settled before any test calls
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Locale.setDefault is process-wide; without this, one test's market would leak into the
        // next.
        Locale.setDefault(locale);
    }

    @Test
    public void mapUrlFromPositionAndMarket() {
        // ja-JP gives the market segment "ja-jp" with the path weather/maps.
        Locale.setDefault(new Locale("ja", "JP"));
        radar.setWeatherData(() -> city(7, 35.6895, 139.6917));
        assertEquals("https://www.msn.com/ja-jp/weather/maps/?type=radar&loc=" + loc("139.69170", "35.68950"),
                radar.getCurrentUrl());
        assertEquals(radar.getCurrentUrl(), shadowOf(radar.getWebView()).getLastLoadedUrl());
        // The page's script bridge is registered as "android".
        assertNotNull(((ShadowWebView) shadowOf(radar.getWebView())).getJavascriptInterface("android"));

        // es-US changes both the market ("es-us") and the localised path (el-tiempo/mapas).
        Locale.setDefault(new Locale("es", "US"));
        radar.setWeatherData(() -> city(8, -33.45, -70.66667));
        assertEquals("https://www.msn.com/es-us/el-tiempo/mapas/?type=radar&loc=" + loc("-70.66667", "-33.45000"),
                radar.getCurrentUrl());

        // loadMapUrl reloads for the city already set. A fr-SN locale maps to the "fr-xl" market
        // with the meteo/cartes path.
        Locale.setDefault(new Locale("fr", "SN"));
        radar.loadMapUrl();
        assertTrue(radar.getCurrentUrl().startsWith("https://www.msn.com/fr-xl/meteo/cartes/?type=radar&loc="));
    }

    @Test
    public void reportedLayerIsListedAndPickingItLoadsIt() {
        Locale.setDefault(Locale.UK);
        radar.setWeatherData(() -> city(9, 51.5072, -0.1276));
        // Calls the bridge method the page script would call. The arguments are an index, a name,
        // a type, a CSS url("…") value and a selected flag. The layer flagged selected, "Radar",
        // becomes the selected type "radar".
        radar.submitLayers(0, "Radar", "Radar", "url(\"https://img.example/radar.png\")", true);
        radar.submitLayers(3, "Wind", "wind", "url(\"https://img.example/wind.png\")", false);
        // Two layers are kept in report order even though their indices are 0 and 3, so the second
        // report sits at position 1.
        assertEquals(2, radar.radarSettings.layers.size());
        RadarItem wind = radar.radarSettings.layers.get(1);
        assertEquals("wind", wind.layerType);
        // The CSS wrapper is stripped, leaving the bare image URL.
        assertEquals("https://img.example/wind.png", wind.imageUrl);
        assertEquals("radar", RadarLayerManager.getSelectedType());

        // The layer-list button opens the list of what the page reported, the selected one ticked.
        radar.binding.rainButton.performClick();
        // Lets the dialog fragment commit, so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        LayerListDialog dialog = (LayerListDialog) activity.getSupportFragmentManager().findFragmentByTag("_RadarWebViewLayerDialog");
        assertEquals(2, dialog.layers.size());
        assertEquals("radar", dialog.selectedId);

        // Calls the dialog's handler as a tap on the wind row would. This stores "wind" as the
        // selected type and reloads the URL with type=wind; London's -0.1276 appears as
        // "-0.12760".
        dialog.handler.onSelected(wind);
        assertEquals("wind", RadarLayerManager.getSelectedType());
        assertEquals("https://www.msn.com/en-gb/weather/maps/?type=wind&loc=" + loc("-0.12760", "51.50720"),
                radar.getCurrentUrl());
        assertEquals(radar.getCurrentUrl(), shadowOf(radar.getWebView()).getLastLoadedUrl());
    }
}
