package app.notifications;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/** Opens the system page where the user turns this app's notifications on. */
public final class NotificationSettingsLauncher {
    private NotificationSettingsLauncher() {
    }

    public static void openNotificationSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }
}
