package com.bumptech.glide;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.fenvaro.notification.work._NotifyAlertWeatherWork;
import com.fenvaro.notification.work._NotifyMainPeriodicWork;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.conditions.ConditionsManager;

import lifecycle.ForegroundCallbacks;
import lifecycle.ForegroundListener;

import fenvaro.lib.weather.weather_data.WeatherDataModule;

/**
 * App statics the shrinker placed under this name: whether the app is in the foreground for the
 * notification worker (j; its periodic work runs at any hour while this is set), the notification
 * set-up of the main process (j(context)), and a city's page position on the main screen (h).
 */
public final class NotificationWorkScheduler {
    public static boolean j;

    /**
     * Books the notification works: the hourly main work, the hourly alert work while alerts are
     * switched on ("key_enable_notificaiton_alert"), the daily weather work once a push time is set;
     * then registers the notification worker's foreground tracking (ForegroundCallbacks type 0) once.
     */
    public static void j(Context context) {
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.enqueueUniquePeriodicWork("tag_main_periodic", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(_NotifyMainPeriodicWork.class, 1, TimeUnit.HOURS)
                        .setInitialDelay(1, TimeUnit.HOURS).build());
        if (context.getSharedPreferences("WeatherRemote_Notificaion", 0).getBoolean("key_enable_notificaiton_alert", true)) {
            workManager.enqueueUniquePeriodicWork("tag_alert_weather", ExistingPeriodicWorkPolicy.KEEP,
                    new PeriodicWorkRequest.Builder(_NotifyAlertWeatherWork.class, 1, TimeUnit.HOURS)
                            .setInitialDelay(1, TimeUnit.HOURS).build());
        } else {
            workManager.cancelUniqueWork("tag_alert_weather");
        }
        OneTimeWorkRequest daily = ConditionsManager.buildDailyWeatherWork(false);
        if (daily != null) {
            workManager.enqueueUniqueWork("tag_daily_weather", ExistingWorkPolicy.KEEP, daily);
        }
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
