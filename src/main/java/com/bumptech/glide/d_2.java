package com.bumptech.glide;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.exit.ExitCallback;

import com.fenvaro.weather.R;

/**
 * App statics the shrinker placed under this name: the times the JMA lists were last saved, the
 * main screen's exit prompt and the typhoon entry of the radar screen.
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

    /** When the typhoon tracks were last saved ("library_parse_typhoon_source_time"), or 0. */
    public static long i(Context context) {
        return context.getApplicationContext().getSharedPreferences("JP_SP_Manager", 0)
                .getLong("library_parse_typhoon_source_time", 0L);
    }

    /** Shows the typhoon entry (the radar screen's title image) once there are typhoon tracks. */
    public static void n(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * The exit prompt: exit (the callback closes the activity), rate the app packageName on the
     * store (this app when empty), or stay.
     */
    public static void o(Activity activity, String packageName, ExitCallback callback) {
        String target = TextUtils.isEmpty(packageName) ? activity.getPackageName() : packageName;
        new AlertDialog.Builder(activity)
                .setMessage(R.string.fenvaro_confirm_exit)
                .setPositiveButton(R.string.fenvaro_exit, callback)
                .setNeutralButton(R.string.fenvaro_rate, (dialog, which) -> {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + target)));
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + target)));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
