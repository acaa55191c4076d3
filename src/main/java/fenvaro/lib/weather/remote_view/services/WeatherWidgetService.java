/*
 * Runs as a started service that hands each start intent to WidgetRegistrar.dispatchIntent and
 * keeps a single delayed stopTask pending on its handler. On Android O and later, onCreate posts
 * an ongoing notification and calls startForeground; onDestroy calls stopForeground. Each
 * onStartCommand cancels any pending stopTask and reposts it 10 seconds later, so it runs only
 * after 10 seconds pass with no new start command.
 */
package fenvaro.lib.weather.remote_view.services;

import com.fenvaro.weather.R;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.ads.NotificationChannelHelper;

import app.resources.DrawableIds;
import app.resources.WidgetRegistrar;

import app.dispatch.DispatchTask;

import app.compat.WidgetProviderQuery;

import androidx.core.app.NotificationCompat;


public class WeatherWidgetService extends Service {
    /**
     * Bound to the looper of the thread that creates the service, which is where stopTask is
     * posted and run.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    public final DispatchTask stopTask = new DispatchTask(this, 19);

    public final void showForegroundNotification(WeatherWidgetService context) {
        // Notification channels exist only from API 26, so older versions return without posting a
        // notification or entering the foreground.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        String channelId = "Widget Update Service";
        NotificationManager systemService = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager the method returns before startForeground, so the service
        // keeps running in the background.
        if (systemService == null) {
            return;
        }
        WidgetProviderQuery.prepare();
        String channelName = getApplication().getString(R.string.Wech_widget_setup_title);
        NotificationChannel channel = WidgetProviderQuery.createChannel(channelName);
        NotificationChannelHelper.u(channel);
        // Creating a channel whose ID already exists updates it instead of adding a duplicate, so
        // repeated onCreate calls are harmless.
        systemService.createNotificationChannel(channel);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setShowWhen(false);
        builder.setSmallIcon(DrawableIds.wrv_func_refresh);
        builder.setContentTitle(context.getString(R.string.Wech_widget_setup_title));
        builder.setContentText(context.getString(R.string.Wech_updatingData));
        Notification build = builder.build();
        // Ongoing plus no-clear keeps the user from swiping the notification away while the
        // service is in the foreground.
        build.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
        context.startForeground(10003, build);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Log.d("WeatherWidgetService", "onCreate()");
        // Any Throwable, not only Exception, is printed and swallowed, so the service still starts
        // without the notification.
        try {
            showForegroundNotification(this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            stopForeground(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("WeatherWidgetService", "onDestroy()");
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("WeatherWidgetService", "onStartCommand()");
        WidgetRegistrar.dispatchIntent(intent);
        // Removing before posting leaves one pending stopTask. Example: starts at 0 s and 4 s make
        // it run at 14 s, not at 10 s.
        handler.removeCallbacks(stopTask);
        handler.postDelayed(stopTask, 10000);
        // START_STICKY lets the system restart the service after it is killed, and onStartCommand
        // then receives a null intent.
        return START_STICKY;
    }
}
