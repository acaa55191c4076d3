package app.conditions;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.fenvaro.notification.work._NotifyTemperatureChangeWork;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.concurrent.TimeUnit;

import app.context.AppContextHolder;
import app.resources2.WeatherNotifier;
import app.widget.BaseWidget;

/** Shared refresh after a setting or the data changes. */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** The weather pages redraw on this post (the reason says what changed), then widgets and notification. */
    public static void notifySettingChanged(String reason) {
        LiveEventBus.get("notifi_weather_fragment_change").post(reason);
        refreshOnConfigChange(AppContextHolder.context);
    }

    /** Redraws the ongoing weather notification. */
    public static void refreshNotification() {
        WeatherNotifier.updateNotification(AppContextHolder.context);
    }

    /** The main screen's start draws the ongoing weather notification of the selected city. */
    public static void attach(Context context) {
        WeatherNotifier.updateNotification(context);
    }

    /** Widgets and the notification take new colours or units. */
    public static void refreshOnConfigChange(Context context) {
        BaseWidget.refreshAll();
        WeatherNotifier.updateNotification(context);
    }

    /** Schedules the temperature-change notification (unique work "tag_temperature") at the next 20:00. */
    public static void enqueueWork(Context context) {
        long now = System.currentTimeMillis();
        long at = AppUtils.getTimeTodayAt(20, 0);
        if (at <= now) {
            at += 24 * 60 * 60 * 1000L;
        }
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(_NotifyTemperatureChangeWork.class)
                .setInitialDelay(at - now, TimeUnit.MILLISECONDS).build();
        WorkManagerImpl.getInstance(context).enqueueUniqueWork("tag_temperature", ExistingWorkPolicy.REPLACE, work);
    }
}
