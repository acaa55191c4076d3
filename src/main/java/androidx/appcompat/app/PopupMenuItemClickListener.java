package androidx.appcompat.app;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import com.fenvaro.wallpaper.base._BaseWallpaperService;

/**
 * Item clicks of app popup menus, one branch per kind. Kind 1 is the moon page's menu, whose
 * only entry opens the system preview of the moon live wallpaper.
 */
public final class PopupMenuItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object owner;
    public final Object popup;

    public PopupMenuItemClickListener(int kind, Object owner, Object popup) {
        this.kind = kind;
        this.owner = owner;
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 1: {
                Activity activity = (Activity) owner;
                ((ListPopupWindow) popup).dismiss();
                if (position == 0) {
                    Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            new ComponentName(activity, _BaseWallpaperService.class));
                    activity.startActivity(intent);
                }
                return;
            }
            default:
                return;
        }
    }
}
