package com.android.billingclient.api;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import app.moon.LunarCalendar;
import app.moon.MonthDayBean;

import app.events.BackgroundEvents;
import app.ui.BannerAdPagerBinding;

import com.fenvaro.weather.R;

import app.context.AppContextHolder;
import app.resources2.WeatherNotifier;
import app.setting.WeatherSourceItem;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * App code that the shrinker merged under a billing-library name. Kind 2 is the notification
 * helper of the application: the notification manager ({@code f}, set by {@code l}), the channel and
 * notification ids, and the temperature text of the weather notifications. Kind 4 is the main
 * screen's window background: {@code d} the drawable resource shown (-1 before the first),
 * {@code f} the Drawable a change fades from (MainActivity.updateBackground); {@link #o} sets the
 * default one when there is no weather to choose by. Kind 8 is the day source of the moon page's
 * month calendar: {@code f} the month-name format, {@link #e} the days of a month page. Kind 9 is
 * the data-source switch of the settings ({@link WeatherSourceItem}): {@code d} the picked row,
 * {@code f} the setting; subscribing stores the source and reloads every city with it.
 */
public final class h_2 implements ObservableOnSubscribe {
    public final int kind;
    /** The NotificationManager, once {@link #l(Context)} has run. */
    public Object f;
    /** The app's version code, set by the application. */
    public int d;

    public h_2(int kind, boolean flag) {
        this.kind = kind;
    }

    public h_2(int position, int kind, Object owner) {
        this.d = position;
        this.kind = kind;
        this.f = owner;
    }

    public h_2(int kind) {
        this.kind = kind;
        if (kind == 8) {
            f = new SimpleDateFormat("MMMM", Locale.getDefault());
        }
    }

    /**
     * The 42 days (six weeks from the first day of the week on or before the 1st) of the month of
     * time, each at 00:00:01 local time with its moon phase type. Days of the month carry their
     * month (0-11); the days before and after it carry month -1.
     */
    public ArrayList e(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int month = calendar.get(Calendar.MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 1);
        calendar.set(Calendar.MILLISECOND, 0);
        int lead = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -lead);
        LunarCalendar lunar = new LunarCalendar();
        TimeZone zone = TimeZone.getDefault();
        ArrayList days = new ArrayList();
        for (int i = 0; i < 42; i++) {
            MonthDayBean bean = new MonthDayBean();
            bean.time = calendar.getTimeInMillis();
            bean.day = calendar.get(Calendar.DAY_OF_MONTH);
            bean.month = calendar.get(Calendar.MONTH) == month ? month : -1;
            bean.moonType = lunar.getPhaseType(bean.time, zone);
            days.add(bean);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /**
     * Kind 9: runs on the io scheduler; the reload waits for the cities of the new source, then
     * true is sent to the settings screen.
     */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        WeatherDataModule.setDatasource(((WeatherSourceItem) f).valueAt(d));
        WeatherDataModule.renewWeatherDataList(true);
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }

    /**
     * Posts an alert or earthquake of the loader's city on the 4116 channel; each post replaces
     * the previous one. Tapping it opens the app at that city's alert list.
     */
    public void p(Context context, WeatherDataLoader loader, String title, String content) {
        l(context);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, d(context, 4116));
        builder.setSmallIcon(R.drawable.ic_remote_notification_notify);
        builder.setWhen(System.currentTimeMillis());
        builder.setContentTitle(title);
        builder.setContentText(content);
        Notification notification = builder.build();
        if (WeatherNotifier.launchHolder != null) {
            Intent[] intents = WeatherNotifier.launchHolder.buildNotificationIntents(loader.location.cityId);
            // The main screen then opens the city's alert list (MainIntentHandler).
            intents[0].getBundleExtra("main_activity_intent_data").putBoolean("click_for_alarm", true);
            notification.contentIntent = PendingIntent.getActivities(context, 10003, intents,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        ((NotificationManager) f).notify(f(4116), notification);
    }

    /** Looks up the NotificationManager the first time. */
    public void l(Context context) {
        if (f == null) {
            f = context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }

    /** The notification id of a notification kind (4113 ongoing, 4114 temperature change, 4116 alert). */
    public int f(int id) {
        return id;
    }

    /** The channel id of a notification kind: the package name followed by the number. */
    public static String d(Context context, int id) {
        return context.getPackageName() + id;
    }

    /** A temperature given in Celsius, rounded in the unit the user chose. */
    public static int i(double celsius) {
        return (int) (AppContextHolder.getTemperatureUnit() == 0 ? Math.round(celsius) : Math.round(celsius * 1.8 + 32));
    }

    /** The sign written after a temperature. */
    public static String g() {
        return "°";
    }


    /**
     * The sunny background and weather category 1, for the main screen without a city or hours.
     * Nothing changes when it is shown already.
     */
    public void o(BannerAdPagerBinding binding) {
        int res = R.drawable.img_bg_sunny;
        if (d == res) {
            return;
        }
        ((Activity) binding.rootView.getContext()).getWindow().getDecorView().setBackgroundResource(res);
        // The next fade starts from this resource, loaded again when needed.
        f = null;
        d = res;
        BackgroundEvents.backgroundRes.postValue(res);
        BackgroundEvents.weatherCategory.postValue(1);
    }
}
