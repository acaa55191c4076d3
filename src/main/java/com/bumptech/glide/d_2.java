package com.bumptech.glide;

import android.content.Context;

/**
 * App statics the shrinker placed under this name: the times the JMA lists were last saved.
 */
public final class d_2 {

    /** The flag the start dialog is shown with (ClickHandler); cleared when the application starts. */
    public static boolean c;

    /** When the press-release list was last saved (TaskRunnable case 11), or 0. */
    public static long g(Context context) {
        return context.getApplicationContext().getSharedPreferences("JP_SP_Manager", 0)
                .getLong("weather_release_jp_saveTime", 0L);
    }

    /** When the volcano list was last saved (TaskRunnable case 12), or 0. */
    public static long h(Context context) {
        return context.getApplicationContext().getSharedPreferences("JP_SP_Manager", 0)
                .getLong("weather_volcano_jp_savetime", 0L);
    }
}
