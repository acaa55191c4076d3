package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.webview2.HostWebView;
import app.webview2.WebContainer;

import com.fenvaro.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** D6: the fullscreen button's showDialog moves a web container into the full-screen dialog and back. */
@RunWith(RobolectricTestRunner.class)
public class WebViewDialogTest {

    static final class Page extends WebContainer {
        final StringBuilder calls = new StringBuilder();

        Page(Context context) {
            super(context, null);
        }

        @Override public boolean shouldLoad() { return false; }
        @Override public void onWebViewCreated(@NonNull HostWebView webView) { calls.append("created;"); }
        @Override public void onWebViewDestroyed(@NonNull HostWebView webView) { calls.append("destroyed;"); }
        @Override public void onShow() { calls.append("show;"); }
        @Override public void onHide() { calls.append("hide;"); }
        @Override public void onRefresh() { }
    }

    @Test
    public void fullscreenDialogTakesTheContainerAndGivesItBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.DialogFullScreen);
        FrameLayout screen = new FrameLayout(activity);
        screen.addView(new TextView(activity));
        Page page = new Page(activity);
        screen.addView(page);
        activity.setContentView(screen);
        page.setUrl("https://www.msn.com/en-us/weather/maps/?type=radar&loc=e30=");
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(page.getWebView());
        assertEquals("created;", page.calls.toString());
        assertSame(page, WebContainer.containers.get(page.instanceId));

        page.showDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isCustomViewShown());
        assertEquals(R.id.base_web_view_parent, ((android.view.View) page.getParent()).getId());
        assertTrue(page.calls.toString().endsWith("hide;"));

        page.dismissDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isCustomViewShown());
        assertSame(screen, page.getParent());
        assertEquals(1, screen.indexOfChild(page));
        assertTrue(page.calls.toString().endsWith("show;"));
        assertEquals("https://www.msn.com/en-us/weather/maps/?type=radar&loc=e30=", page.getCurrentUrl());
    }
}
