/*
 * Base for a foreground service that, on creation, posts a widget-update notification on API 26
 * and up and then hands off to the subclass through startWork. Each start command forwards its
 * intent to the widget registrar and re-arms a single delayed update ten seconds out, so a burst
 * of starts collapses into one run after the last. Destruction cancels that pending update before
 * leaving the foreground state and calling stopWork.
 */
package com.fenvaro.weather.base.service;

import com.fenvaro.weather.R;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fenvaro.weather.base.application.BaseApplication;
import com.google.android.gms.internal.ads.NotificationChannelHelper;

import app.resources.WidgetRegistrar;

import app.compat.WidgetProviderQuery;


import action.DelayedAction;

import androidx.core.app.NotificationCompat;

public abstract class WeatherBaseService extends Service {
    /**
     * Bound to the looper of the thread that constructs the service, where updateRunnable is both
     * posted and removed.
     */
    public final Handler handler = new Handler(Looper.myLooper());

    public final DelayedAction updateRunnable = new DelayedAction(this, 1);

    @Override
    public final void onCreate() {
        super.onCreate();
        Log.d("WeatherBaseService", "onCreate()");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Without a notification manager no channel or foreground notification is made, but
            // startWork still runs below.
            if (notificationManager != null) {
                WidgetProviderQuery.prepare();
                NotificationChannel notificationChannel = WidgetProviderQuery.createChannel(BaseApplication.getResString(R.string.Wech_widget_setup_title));
                NotificationChannelHelper.u(notificationChannel);
                notificationManager.createNotificationChannel(notificationChannel);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Widget Update Service");
                builder.setShowWhen(false);
                builder.setSmallIcon(R.drawable.ic_base_notification_notify);
                builder.setContentTitle(getString(R.string.app_name));
                builder.setContentText(getString(R.string.Wech_widget_setup_title) + " " + getString(R.string.Wech_updatingData));
                Notification notification = builder.build();
                // Adds FLAG_NO_CLEAR (32) and FLAG_ONGOING_EVENT (2), so the user cannot swipe the
                // notification away.
                notification.flags = notification.flags | 32 | 2;
                startForeground(10003, notification);
            }
        }
        startWork();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelled first so that a pending update cannot run after destruction.
        handler.removeCallbacks(updateRunnable);
        try {
            stopForeground(true);
            stopWork();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        Log.d("WeatherBaseService", "onDestroy()");
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("WeatherBaseService", "onStartCommand()");
        WidgetRegistrar.dispatchIntent(intent);
        handler.removeCallbacks(updateRunnable);
        // Removing before re-posting keeps at most one update pending: starts at 0 s and at 6 s
        // leave a single run at 16 s.
        handler.postDelayed(updateRunnable, 10000L);
        // The system may restart the service after killing it and then deliver a null intent to
        // the dispatch above.
        return START_STICKY;
    }

    public abstract void startWork();

    public abstract void stopWork();
}
