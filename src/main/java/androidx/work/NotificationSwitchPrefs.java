package androidx.work;

import android.content.SharedPreferences;

import app.context.AppContextHolder;

/**
 * App statics that the shrinker merged under a WorkManager name: the notification switches kept in
 * the preferences "WeatherRemote_Notificaion". Its Application field a_3 is AppContextHolder.context.
 */
public final class NotificationSwitchPrefs {

    private NotificationSwitchPrefs() {
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.context.getSharedPreferences("WeatherRemote_Notificaion", 0);
    }

    /**
     * The ongoing weather notification is on: the main-bar switch of the settings, on until the user
     * turns it off.
     */
    public static boolean r() {
        return prefs().getBoolean("key_enable_notification_main_bar", true);
    }

    /**
     * The temperature-change reminder is set: a rise or a drop threshold other than zero is saved.
     */
    public static boolean s() {
        SharedPreferences preferences = prefs();
        int max = preferences.getInt("key_data_temp_range_max", Integer.MAX_VALUE);
        int min = preferences.getInt("key_data_temp_range_min", Integer.MAX_VALUE);
        return (max != Integer.MAX_VALUE && max != 0) || (min != Integer.MAX_VALUE && min != 0);
    }
}
