/*
 * Starts the moon phase activity under Robolectric for fixed coordinates, the current time and a
 * Tokyo time zone, then opens its overflow popup. It checks that the first entry carries the
 * dynamic wallpaper label and clicks it. The started intent must be the live wallpaper chooser for
 * _BaseWallpaperService, and the popup must be dismissed afterwards. findList digs the entries out
 * of the popup's content view.
 */
package androidx.appcompat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;
import com.fenvaro.wallpaper.base._BaseWallpaperService;
import com.fenvaro.weather.R;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The moon page's menu entry "Dynamic wallpaper" opens the preview of the moon wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class MoonMenuTest {

    @Test
    public void wallpaperEntryOpensTheLiveWallpaperPreview() {
        Intent start = MoonPhaseActivity.newIntent(RuntimeEnvironment.getApplication(), 35.6895, 139.6917,
                System.currentTimeMillis(), TimeZone.getTimeZone("Asia/Tokyo"));
        MoonPhaseActivity activity = Robolectric.buildActivity(MoonPhaseActivity.class, start).setup().get();

        activity.findViewById(R.id.iv_menu_more).performClick();
        // The application shadow records the most recently shown popup window. If the click shows
        // none, this is null and the next line throws.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView entries = findList(popup.getContentView());
        assertEquals(activity.getString(R.string.co_dynamic_wallpaper), entries.getAdapter().getItem(0));
        // Clicking position 0 with a null view fires the list's item click listener. Idling the
        // main looper then runs any posted work before the started intent is read.
        entries.performItemClick(null, 0, 0L);
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        ComponentName component = intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(_BaseWallpaperService.class.getName(), component.getClassName());
        assertFalse(popup.isShowing());
    }

    /**
     * Depth-first search that checks the view itself first, then each child in order. It returns
     * the first ListView found, or null if there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
