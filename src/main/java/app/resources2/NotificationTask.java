/*
 * Builds and posts one of two notifications for the selected city, chosen by mode when the task
 * runs. Mode 0 compares today's and tomorrow's forecast against thresholds stored in the
 * "WeatherRemote_Notificaion" preferences and posts a heating or cooling reminder. Any other mode
 * posts the current weather alert, or else the nearest earthquake, at most once per id by
 * remembering the last id in the same preferences. Both paths read the shared holders in
 * WeatherNotifier and return quietly when the context, city or data is missing.
 */
package app.resources2;

import com.fenvaro.weather.R;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.android.billingclient.api.h_2;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

import app.context.AppContextHolder;
import app.weather.model.EarthquakeItem;

import model.AlertItem;
import model.DailyForecast;

import java.util.List;

import strings.MsnUrlBuilder;


public final class NotificationTask implements Runnable
{

    /**
     * Any value other than 0 selects the alert and earthquake path.
     */
    public final int mode;
    public final Context context;
    /**
     * When true, bypasses the temperature thresholds in mode 0 and the last-id check in the other
     * mode.
     */
    public final boolean force;

    public NotificationTask(Context context, int mode, boolean force)
    {
        this.mode = mode;
        this.context = context;
        this.force = force;
    }


    @Override
    public final void run()
    {
        h_2 apiHelper;
        Context context;

        switch (mode)
        {
            case 0:
            {
                apiHelper = (h_2) WeatherNotifier.apiHolder.payload;
                context = this.context;
                if (context == null)
                    return;
                // Yields -1 when WeatherNotifier has no apiHolder, and findCityById then decides
                // whether any data exists.
                int cityId = WeatherNotifier.getSelectedLocationId();
                WeatherDataLoader wlp = WeatherDataModule.findCityById(cityId);
                if (wlp == null)
                    return;

                // Index 0 is read as today and index 1 as tomorrow, so fewer than two days means
                // nothing can be compared.
                List<DailyForecast> dailyForecastList = wlp.itemReader.getDailyItems(new int[0]);
                if (dailyForecastList.size() < 2)
                    return;
                SharedPreferences preferences = AppContextHolder.context.getSharedPreferences("WeatherRemote_Notificaion", 0);
                // Integer.MAX_VALUE is the default for both keys and marks a threshold that has
                // not been stored.
                int tempRangeMax = preferences.getInt("key_data_temp_range_max", Integer.MAX_VALUE),
                        tempRangeMin = preferences.getInt("key_data_temp_range_min", Integer.MAX_VALUE);
                if (tempRangeMax != Integer.MAX_VALUE && tempRangeMin != Integer.MIN_VALUE)
                {
                    int absMin = Math.abs(tempRangeMin), absMax = Math.abs(tempRangeMax);
                    // The max key holds the cooling threshold and the min key the warming
                    // threshold, compared by size only. A zero disables that direction, and both
                    // zero disables the reminder.
                    if (absMin > 0 || absMax > 0)
                    {
                        if (dailyForecastList.size() < 2)
                            return;
                        DailyForecast today = dailyForecastList.get(0);
                        DailyForecast tomorrow = dailyForecastList.get(1);
                        // Each difference is tomorrow minus today, so a positive value means
                        // warmer. For example, maxima of 20 then 25 give +5, and minima of 10 then
                        // 8 give -2.
                        int cWarmSize = h_2.i(tomorrow.maxTemp) - h_2.i(today.maxTemp);
                        int minDiff = h_2.i(tomorrow.minTemp) - h_2.i(today.minTemp);
                        // use whichever of the max/min temperature changes is larger
                        cWarmSize = Math.abs(cWarmSize) > Math.abs(minDiff) ?
                                cWarmSize : minDiff;
                        // Continuing the example with a stored min of 3, +5 is at least 3 and a
                        // warming reminder fires. A max of 4 would need a change of -4 or lower to
                        // fire a cooling one.
                        if (force || (absMax > 0 && cWarmSize <= -absMax) || (absMin > 0 && cWarmSize >= absMin))
                        {
                            // A change of exactly 0 falls into the cooling wording, which only
                            // force can reach.
                            String title = wlp.location.cityName + ": " + context.getString(cWarmSize > 0 ? R.string.co_heating_remind : R.string.co_cooling_remind);
                            // Shows tomorrow's max and min, followed by the suffix from h_2.g().
                            String content = context.getString(R.string.co_tomorrow) + "(" + h_2.i(tomorrow.maxTemp) + "/" +
                                    h_2.i(tomorrow.minTemp) + h_2.g() + ")";
                            // The signed change is appended as is, so a cooling message shows a
                            // negative number.
                            content = cWarmSize > 0 ? MsnUrlBuilder.joinToBuilder(content, " ").append(context.getString(R.string.Yahoo_temperature_change_notification_warmer)).append(" ").append(cWarmSize).append(h_2.g()).toString() :
                                    MsnUrlBuilder.joinToBuilder(content, " ").append(context.getString(R.string.Yahoo_temperature_change_notification_cooler)).append(" ").append(cWarmSize).append(h_2.g()).toString();
                            apiHelper.l(context);
                            // The channel id and notification id are both derived from 4114, which
                            // keeps this reminder apart from the 4113 weather notification.
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, h_2.d(context, 4114));
                            builder.setSmallIcon(DrawableResources.ic_remote_notification_notify);
                            // The post is silent: no sound, and the alert fires only once per id.
                            builder.setOnlyAlertOnce(true);
                            builder.setSound(null);
                            builder.setWhen(System.currentTimeMillis());
                            builder.setContentTitle(title);
                            builder.setContentText(content);
                            Notification notification;
                            if (Build.VERSION.SDK_INT > 24 && !Build.MANUFACTURER.equalsIgnoreCase("xiaomi"))
                            {
                                builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                                notification = builder.build();
                            } else notification = builder.build();
                            // Without a launchHolder the notification is still posted but has no
                            // tap action. FLAG_UPDATE_CURRENT with request code 10002 makes a
                            // repeat post replace the earlier intents.
                            if (WeatherNotifier.launchHolder != null)
                                notification.contentIntent = PendingIntent.getActivities(context, 10002,
                                        WeatherNotifier.launchHolder.buildNotificationIntents(WeatherNotifier.getSelectedLocationId()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                                );
                            // Tapping the notification dismisses it.
                            notification.flags |= Notification.FLAG_AUTO_CANCEL;
                            ((NotificationManager) apiHelper.f).notify(apiHelper.f(4114), notification);
                        }
                    }
                }
                return;
            }
            default:
            {
                apiHelper = (h_2) WeatherNotifier.apiHolder.payload;
                context = this.context;
                if (context == null)
                    return;
                int mId = WeatherNotifier.getSelectedLocationId();
                // Excludes the -1 returned when no apiHolder is set.
                if (mId > 0)
                {
                    WeatherDataLoader wl = WeatherDataModule.findCityById(mId);
                    if (wl != null)
                    {
                        // An active alert takes priority, and the earthquake is only consulted
                        // when no alert exists.
                        Object iw = wl.itemReader.findCurrentAlert();
                        if (iw == null)
                            iw = wl.itemReader.findNearestQuake();
                        if (iw != null)
                        {
                            SharedPreferences sharedPreferences = AppContextHolder.context.getSharedPreferences("WeatherRemote_Notificaion", 0);
                            // Earthquake ids and alert ids share this one key, so a new item of
                            // either kind replaces the remembered id.
                            String notificationId = sharedPreferences.getString("key_data_last_alert_id", null);

                            if (iw instanceof EarthquakeItem)
                            {
                                EarthquakeItem eq = (EarthquakeItem) iw;
                                String id = eq.id;
                                if (force || (id != null && !id.equals(notificationId)))
                                {
                                    // messageRes is a string resource id resolved here, while the
                                    // earthquake title is passed through unchanged.
                                    String contentText = context.getResources().getString(eq.messageRes);
                                    apiHelper.p(context, wl, eq.title, contentText);

                                    // The id is stored only after the call to apiHelper.p. commit
                                    // writes synchronously, so a run that follows sees the new id.
                                    final SharedPreferences.Editor editor = AppContextHolder.context.getSharedPreferences("WeatherRemote_Notificaion", 0).edit();
                                    editor.putString("key_data_last_alert_id", id);
                                    editor.commit();
                                }
                            } else if (iw instanceof AlertItem)
                            {
                                AlertItem alertItem = (AlertItem) iw;
                                // Alert ids are converted to text so they compare against the
                                // stored string.
                                String id = String.valueOf(alertItem.id);
                                if (force || (id != null && !id.equals(notificationId)))
                                {
                                    // Removes the {Source} placeholder from the localized label
                                    // and trims the spacing left around it.
                                    String sourcePrefix = context.getString(R.string.Accu_Source_Colon_SourceName)
                                            .replace("{Source}", "").trim();
                                    // A null title or content becomes empty, so the text can
                                    // start or end with a space.
                                    String contentText = (alertItem.title == null ? "" : alertItem.title)
                                            + ' ' + (alertItem.content == null ? "" : alertItem.content);
                                    // The stored alerts carry no source name, so only the label stays.
                                    String sourceText = sourcePrefix;
                                    apiHelper.p(context, wl, contentText, sourceText);
                                    final SharedPreferences.Editor editor = AppContextHolder.context.getSharedPreferences("WeatherRemote_Notificaion", 0).edit();
                                    editor.putString("key_data_last_alert_id", id);
                                    editor.commit();
                                }
                            }
                        }
                    }
                }
                return;
            }
        }

    }
}
