/*
 * Configures the notification theme through the VipBaseFragment list machinery. The current choice
 * is read from the NotificationWeather preferences, and a new choice is saved through AppUtils
 * before the notification is refreshed. The item lists and titles are parallel one-element arrays,
 * both for the -1 group.
 */
package app.notification;

import android.content.SharedPreferences;

import callback.FragmentCallback;
import app.conditions.CursorUtil;
import app.resources.AppRuntime;
import app.resources.DownloadTask;
import app.resources.NotificationPrefs;
import app.util2.AppUtils;
import app.recycler2.VipBaseFragment;

import java.util.ArrayList;
import java.util.HashSet;

public class NotificationThemeConfig extends VipBaseFragment {

    public NotificationThemeConfig() {
        this.dismissAction = new FragmentCallback(this, this, 1);
    }

    @Override // app.recycler2.VipBaseFragment
    public final DownloadTask getDefaultItem() {
        // Must run before AppRuntime.application is read.
        AppRuntime.checkInit();
        SharedPreferences sharedPreferences = AppRuntime.application.getSharedPreferences("NotificationWeather", 0);
        HashSet keys = NotificationPrefs.keys;
        // When nothing is stored, the default theme's name is the lookup key, so the result is the
        // theme that DownloadTask.themes holds under that name.
        String string = sharedPreferences.getString("theme", DownloadTask.defaultTheme.name);
        return DownloadTask.themes.get(string);
    }

    @Override // app.recycler2.VipBaseFragment
    public final void setDefaultItem(DownloadTask downloadTask) {
        AppUtils.saveTheme(downloadTask);
        // The refresh comes after the save so the rebuilt notification reads the newly stored
        // theme.
        CursorUtil.refreshNotification();
    }

    @Override // app.recycler2.VipBaseFragment
    public final ArrayList<DownloadTask>[] getItemLists() {
        // Index 0 here pairs with index 0 of getTitles; both ask for the -1 group.
        return new ArrayList[]{DownloadTask.listFor(-1)};
    }

    @Override // app.recycler2.VipBaseFragment
    public final String[] getTitles() {
        return new String[]{DownloadTask.titleFor(-1)};
    }
}
