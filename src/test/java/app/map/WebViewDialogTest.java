/*
 * Checks that a radar view can go full screen and come back. It puts the radar second in a plain
 * layout, gives it a Paris location and clicks its fullscreen button twice. After the first click
 * the radar must hang under the parent with id base_web_view_parent, with the button still
 * visible. After the second click it must be back in the same layout at index 1, and its URL and
 * its web view's last loaded URL must equal the one read before.
 */
package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.weather.ui.AppState;
import app.webview2.WebContainer;

import com.fenvaro.weather.R;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

import model.LocationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * D6: the radar map's fullscreen button moves the map (its web view and page) into the
 * full-screen dialog, and the same button, now "exit", puts it back where it was.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewDialogTest {

    @Test
    public void fullscreenButtonMovesTheMapIntoTheDialogAndBack() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        activity.setTheme(R.style.DialogFullScreen);
        FrameLayout screen = new FrameLayout(activity);
        // The text view takes index 0, so the radar's expected index after the round trip is 1.
        screen.addView(new TextView(activity));
        _RadarWebView radar = new _RadarWebView(activity, null);
        screen.addView(radar);
        activity.setContentView(screen);
        radar.setWeatherData(() -> new LocationInfo(3, 0, "Paris", false, null, "Paris", false, 1, "Europe/Paris", "Paris",
                "France", "FR", "Europe", 48.8566, 2.3522, "wc-4", "wc-4", null, null, null, null, null));
        // Runs the tasks posted to the main looper, so the work the calls above queued has run
        // before the URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        String url = radar.getCurrentUrl();
        assertNotNull(radar.getWebView());
        // The radar must already be registered under its own instanceId in the shared container
        // map.
        assertSame(radar, WebContainer.containers.get(radar.instanceId));

        View fullscreen = (View) radar.binding.fullscreenButton;
        // Cleared before each click, so a time left there by an earlier click plays no part in
        // whether this one is handled.
        AppState.lastClickTime = 0;
        fullscreen.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(radar.isCustomViewShown());
        assertEquals(R.id.base_web_view_parent, ((View) radar.getParent()).getId());
        assertEquals(View.VISIBLE, fullscreen.getVisibility());

        AppState.lastClickTime = 0;
        fullscreen.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(radar.isCustomViewShown());
        assertSame(screen, radar.getParent());
        assertEquals(1, screen.indexOfChild(radar));
        // Both the URL the view reports and the last URL its web view loaded must match the one
        // from before the first click.
        assertEquals(url, radar.getCurrentUrl());
        assertEquals(url, shadowOf(radar.getWebView()).getLastLoadedUrl());
    }
}
