package app.resources;

import com.fenvaro.weather.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A theme of the home-screen widgets (type 1 auto, 2 5x2, 3 2x2) or of the weather notification
 * (type -1): its name (the key it is saved under), title, root layout and style name. The themes
 * are those the app ships with its layouts, in their plainest form: none has files to download
 * (state stays null); only the notification themes on a picture background are for VIP users.
 */
public final class DownloadTask {
    /** Every theme by its name. */
    public static final HashMap<String, DownloadTask> themes = new HashMap<>();
    private static final ArrayList<DownloadTask> all = new ArrayList<>();

    public static final DownloadTask DEFAULT = new DownloadTask(1, "auto_with_bg", R.string.co_theme_default, LayoutIds.widget_auto_nxn_with_bg);
    public static final DownloadTask AUTO_TRANSPARENT = new DownloadTask(1, "auto_transparent", R.string.co_style_simple, LayoutIds.widget_auto_nxn_transparent);
    public static final DownloadTask DEFAULT_5X2 = new DownloadTask(2, "5x2_25d", R.string.co_theme_default, LayoutIds.widget_5x2_25d);
    public static final DownloadTask WIDGET_2X2_A_BACKGROUND = new DownloadTask(3, "2x2_a_with_bg", R.string.co_style_square, LayoutIds.widget_2x2_a_with_bg);
    public static final DownloadTask WIDGET_2X2_A_TRANSPARENT = new DownloadTask(3, "2x2_a_transparent", R.string.co_style_square, LayoutIds.widget_2x2_a_transparent);
    public static final DownloadTask WIDGET_2X2_B_BACKGROUND = new DownloadTask(3, "2x2_b_with_bg", R.string.co_style_circular, LayoutIds.widget_2x2_b_with_bg);
    public static final DownloadTask WIDGET_2X2_B_TRANSPARENT = new DownloadTask(3, "2x2_b_transparent", R.string.co_style_circular, LayoutIds.widget_2x2_b_transparent);
    /** The notification theme used until the user picks one. */
    public static final DownloadTask defaultTheme = new DownloadTask(-1, "notification_system", R.string.co_name_notification_1, LayoutIds.notification_theme_system_daily);
    /** The other notification themes: the system look with hours, and the two on a picture background, sold to VIP users. */
    public static final DownloadTask NOTIFICATION_SYSTEM_HOURLY = new DownloadTask(-1, "notification_system_hourly", R.string.co_name_notification_2, LayoutIds.notification_theme_system_hourly);
    public static final DownloadTask NOTIFICATION_BACKGROUND = new DownloadTask(-1, "notification_background", R.string.co_name_notification_3, LayoutIds.notification_theme_background_daily);
    public static final DownloadTask NOTIFICATION_BACKGROUND_HOURLY = new DownloadTask(-1, "notification_background_hourly", R.string.co_name_notification_4, LayoutIds.notification_theme_background_hourly);

    static {
        NOTIFICATION_BACKGROUND.vipInfo = Boolean.TRUE;
        NOTIFICATION_BACKGROUND_HOURLY.vipInfo = Boolean.TRUE;
    }

    public final int type;
    public final String name;
    public final int titleRes;
    public final int layoutId;
    /** The folder name of the theme's pictures, the same as its name. */
    public final String styleName;
    /** The key the download queue and its listeners' events name the theme by: its name. */
    public final String key;
    /** Where the theme's zip is downloaded to, relative to the app's files folder. */
    public final String path;
    /** The download of the theme's files; null for a theme that ships with the app. */
    public DownloadState state;
    /** Set for a theme sold to VIP users only. */
    public Object vipInfo;

    public DownloadTask(int type, String name, int titleRes, int layoutId) {
        this.type = type;
        this.name = name;
        this.titleRes = titleRes;
        this.layoutId = layoutId;
        this.styleName = name;
        this.key = name;
        this.path = name + ".zip";
        themes.put(name, this);
        all.add(this);
    }

    /** The themes of one type, in the order above. */
    public static ArrayList<DownloadTask> listFor(int type) {
        ArrayList<DownloadTask> list = new ArrayList<>();
        for (DownloadTask task : all) {
            if (task.type == type) {
                list.add(task);
            }
        }
        return list;
    }

    /** The title of a type's tab. */
    public static String titleFor(int type) {
        int res;
        switch (type) {
            case 1:
                res = R.string.co_widget_auto;
                break;
            case -1:
                res = R.string.co_notification_style;
                break;
            default:
                res = R.string.co_theme_style;
                break;
        }
        return app.context.AppContextHolder.context.getString(res);
    }
}
