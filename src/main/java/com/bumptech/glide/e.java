package com.bumptech.glide;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

import lifecycle.ForegroundCallbacks;
import lifecycle.ForegroundListener;

import fenvaro.lib.weather.weather_data.WeatherDataModule;

/**
 * App statics the shrinker placed under this name: whether the app is in the foreground for the
 * notification worker (j; its periodic work runs at any hour while this is set), and the start of
 * that tracking in the main process (j(context)), and a city's page position on the main screen (h).
 */
public final class e {
    public static boolean j;

    /** Registers the notification worker's foreground tracking (ForegroundCallbacks type 0) once. */
    public static void j(Context context) {
        if (ForegroundCallbacks.foregroundInstance != null) {
            return;
        }
        ForegroundCallbacks callbacks = new ForegroundCallbacks(0);
        callbacks.paused = true;
        callbacks.handler = new Handler();
        CopyOnWriteArrayList<ForegroundListener> listeners = new CopyOnWriteArrayList<>();
        listeners.add(new ForegroundListener() {
        });
        callbacks.listeners = listeners;
        ForegroundCallbacks.foregroundInstance = callbacks;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(callbacks);
    }

    /** The position of the city in the city list (the main screen's page), or 0 when it is not there. */
    public static int h(int cityId) {
        synchronized (WeatherDataModule.weatherDataList) {
            for (int i = 0; i < WeatherDataModule.weatherDataList.size(); i++) {
                if (WeatherDataModule.weatherDataList.get(i).location.cityId == cityId) {
                    return i;
                }
            }
        }
        return 0;
    }
}
