package androidx.appcompat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;

import androidx.appcompat.widget.ListPopupWindow;

import com.fenvaro.wallpaper.base._BaseWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The moon page's menu entry "Dynamic wallpaper" opens the preview of the moon wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class MoonMenuTest {

    @Test
    public void wallpaperEntryOpensTheLiveWallpaperPreview() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListPopupWindow popup = new ListPopupWindow(activity);

        new e(1, activity, popup).onItemClick(null, null, 0, 0L);

        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        ComponentName component = intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(_BaseWallpaperService.class.getName(), component.getClassName());
        assertFalse(popup.isShowing());
    }
}
