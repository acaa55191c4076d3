package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.RequiresApi;

import java.util.List;

/**
 * Calls to platform APIs newer than the app's minimum, kept in one place so callers reach them
 * only behind their SDK_INT checks: widget providers and pinning (26), foreground-service pending
 * intents (26), notification channels (26) and receiver export flags (33).
 */
public final class WidgetProviderQuery {

    private WidgetProviderQuery() {
    }

    /**
     * Called before a channel is built. The channel classes need no setup; this only marks the
     * API 26 section at the call sites.
     */
    public static void prepare() {
    }

    /** The app's channel at default importance. */
    @RequiresApi(26)
    public static NotificationChannel createChannel(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** The channel of the widget update service's foreground notification, at low importance (silent). */
    @RequiresApi(26)
    public static NotificationChannel createChannel(CharSequence name) {
        return new NotificationChannel("Widget Update Service", name, NotificationManager.IMPORTANCE_LOW);
    }

    /** A channel at high importance, for notifications meant to be noticed when they arrive. */
    @RequiresApi(26)
    public static NotificationChannel createSecondaryChannel(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    /** Immutable, update-current pending intent that starts a foreground service. */
    @RequiresApi(26)
    public static PendingIntent getForegroundService(Context context, int requestCode, Intent intent) {
        return PendingIntent.getForegroundService(context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** The widget providers of packageName for the current user. */
    @RequiresApi(26)
    public static List<AppWidgetProviderInfo> queryProviders(AppWidgetManager manager, String packageName) {
        return manager.getInstalledProvidersForPackage(packageName, null);
    }

    @RequiresApi(26)
    public static boolean requestPinWidget(AppWidgetManager manager, ComponentName provider, PendingIntent successCallback) {
        return manager.requestPinAppWidget(provider, null, successCallback);
    }

    /** Registers a receiver for the app's own broadcasts (not exported). */
    @RequiresApi(33)
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
