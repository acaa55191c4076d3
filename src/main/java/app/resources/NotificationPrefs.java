package app.resources;

import java.util.HashSet;

/**
 * The notification weather's counterpart of WidgetRegistrar.widgets: NotificationThemeConfig reads
 * the set before it opens the "NotificationWeather" preferences. Nothing in the app adds to it.
 */
public final class NotificationPrefs {

    public static final HashSet keys = new HashSet<>();

    private NotificationPrefs() {
    }
}
