// Stand-in for Play Core's in-app update library (com.google.android.play:app-update), which no
// registry here serves. There is no store: the version on offer is the installed one.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context.getApplicationContext());
    }
}
