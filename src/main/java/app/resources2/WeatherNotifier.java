/*
 * Keeps the static holders that the notification code shares and schedules refreshes of the
 * ongoing weather notification. updateNotification cancels the notification with id 4113 when
 * there is no selected city, no loaded data, no location or an empty main list. Otherwise it hands
 * a NotificationUpdateTask to AppUtils as the single pending task.
 */
package app.resources2;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.h_2;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

import app.utils.AppHelper;

import app.context.AppContextHolder;

import notifier.NotifyTask;

import app.util2.AppUtils;
import app.util2.NotificationUpdateTask;

import java.util.ArrayList;

public abstract class WeatherNotifier
{

    /**
     * Its payload is cast to h_2 for every notification call. While it is null, updateNotification
     * does nothing and getSelectedLocationId returns -1.
     */
    public static NotifyTask apiHolder;
    /**
     * Supplies the intents opened when the temperature reminder is tapped.
     */
    public static AppHelper launchHolder;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Each early exit that cancels calls weatherApiHelper.l(context) again before the cancel,
     * matching how NotificationTask calls it before posting.
     */
    public static void updateNotification(final Context context)
    {
        if (WeatherNotifier.apiHolder == null)
            return;
        h_2 weatherApiHelper = (h_2) WeatherNotifier.apiHolder.payload;
        if (context == null)
            return;
        weatherApiHelper.l(context);
        int cityId = getSelectedLocationId();
        if (cityId == -1)
        {
            weatherApiHelper.l(context);
            ((NotificationManager) weatherApiHelper.f).cancel(weatherApiHelper.f(4113));
            return;
        }
        WeatherDataLoader dataLocationAndWeatherSaver = WeatherDataModule.findCityById(cityId);
        if (dataLocationAndWeatherSaver == null)
        {
            weatherApiHelper.l(context);
            ((NotificationManager) weatherApiHelper.f).cancel(weatherApiHelper.f(4113));
            return;
        }
        ArrayList temp = dataLocationAndWeatherSaver.copyMainList();
        if (dataLocationAndWeatherSaver.location == null || temp.size() == 0)
        {
            weatherApiHelper.l(context);
            ((NotificationManager) weatherApiHelper.f).cancel(weatherApiHelper.f(4113));
            return;
        }
        final String cs = dataLocationAndWeatherSaver.location.cityName;
        int icon = DrawableResources.ic_remote_notification_notify;
        String channelId = h_2.d(context, 4113);
        int nId = weatherApiHelper.f(4113);
        // The lock makes replacing the task and activating it one step. A pending task that was
        // not yet run is dropped, and only the log records it, so the newest request wins.
        synchronized (AppUtils.class)
        {
            if (AppUtils.pendingInstance != null)
            {
                Log.d("b", "[WeatherRemoteApi]updateNotificationWeather: drop Runnable");
            }
            AppUtils.pendingInstance = new NotificationUpdateTask(icon, cityId, nId, cs, channelId);
            AppUtils.activatePendingInstance();
        }

    }

    /**
     * The -1 here is the sentinel that updateNotification checks to cancel the notification.
     */
    public static int getSelectedLocationId()
    {
        if (apiHolder != null)
        {
            return AppContextHolder.getSelectedCityId();
        }
        return -1;
    }
}
