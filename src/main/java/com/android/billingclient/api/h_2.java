package com.android.billingclient.api;

import android.content.Context;

import app.context.AppContextHolder;

/**
 * App code that the shrinker merged under a billing-library name. Kind 2 is the notification
 * helper of the application: the notification manager ({@code f}, set by {@code l}), the channel and
 * notification ids, and the temperature text of the weather notifications.
 */
public final class h_2 {
    public final int kind;
    /** The NotificationManager, once {@link #l(Context)} has run. */
    public Object f;
    /** The app's version code, set by the application. */
    public int d;

    public h_2(int kind, boolean flag) {
        this.kind = kind;
    }

    /** Looks up the NotificationManager the first time. */
    public void l(Context context) {
        if (f == null) {
            f = context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }

    /** The notification id of a notification kind (4113 ongoing, 4114 temperature change, 4116 alert). */
    public int f(int id) {
        return id;
    }

    /** The channel id of a notification kind: the package name followed by the number. */
    public static String d(Context context, int id) {
        return context.getPackageName() + id;
    }

    /** A temperature given in Celsius, rounded in the unit the user chose. */
    public static int i(double celsius) {
        return (int) (AppContextHolder.getTemperatureUnit() == 0 ? Math.round(celsius) : Math.round(celsius * 1.8 + 32));
    }

    /** The sign written after a temperature. */
    public static String g() {
        return "°";
    }

}
