package com.google.android.gms.internal.ads;

import android.app.NotificationChannel;

/**
 * An app helper the shrinker placed under this name: the channels the app creates (weather,
 * temperature change, severe alerts, widget and service updates) show no launcher badge.
 */
public final class NotificationChannelHelper {
    public static void u(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
