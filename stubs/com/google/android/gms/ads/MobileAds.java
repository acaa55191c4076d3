// Stand-in for the Google Mobile Ads SDK (AdMob) entry point: initialising contacts nothing and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    private static boolean appMuted;

    /** Whether video ads start muted; kept, as no ad plays here. */
    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }
}
