package app.util2;

import astro.coords.AstroMath;
import astro.coords.JulianDate;
import astro.coords.Vec3;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.work.NotificationSwitchPrefs;
import androidx.work.impl.model.i_2;

import com.android.billingclient.api.h_2;
import com.fenvaro.weather.R;

import java.util.ArrayList;

import app.context.AppContextHolder;
import app.download.RemoteViewHelper;
import app.resources.AppRuntime;
import app.resources.DownloadTask;
import app.resources.LayoutIds;
import app.resources2.WeatherNotifier;
import app.weather.util.ExecutorHolder;
import fenvaro.lib.weather.remote_view.ui.cos_view._NotificationRootView;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import model.HourlyForecast;

/**
 * Package and store helpers: whether an app is installed, opening an app's store page, and
 * loading a class by name without failing.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the store page of packageName in the market app, or in the browser when none handles it. */
    public static void openMarketUrl(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.setFlags(intent.getFlags());
            try {
                context.startActivity(web);
            } catch (ActivityNotFoundException ignored) {
                // No browser either: nothing can show the page.
            }
        }
    }

    /** Keeps the weather notification's theme (NotificationThemeConfig reads it back by name). */
    public static void saveTheme(DownloadTask theme) {
        AppContextHolder.context.getSharedPreferences("NotificationWeather", 0).edit()
                .putString("theme", theme.name).apply();
    }

    /** The class of that binary name from loader, without initializing it, or null when absent. */
    public static Class<?> loadClassOrNull(String className, ClassLoader loader) {
        try {
            return Class.forName(className, false, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }



    /** The ongoing-notification update that runs now, and the one that waits for it (guarded by AppUtils.class). */
    public static NotificationUpdateTask activeInstance;
    public static NotificationUpdateTask pendingInstance;

    /** Starts the pending update in the background when none runs; the caller holds the AppUtils.class lock. */
    public static void activatePendingInstance() {
        if (activeInstance == null && pendingInstance != null) {
            activeInstance = pendingInstance;
            pendingInstance = null;
            ExecutorHolder.backgroundExecutor.execute(activeInstance);
        }
    }

    /**
     * Posts the ongoing weather notification of a city: its name, the temperature and the sky of the
     * current hour, drawn from the chosen style's layout (small and large form). With the
     * notification switched off, or no hours loaded for the city, the notification is removed
     * instead.
     */
    public static void showWeatherNotification(int iconRes, int cityId, int notificationId, String cityName, String channelId) {
        Context context = AppContextHolder.context;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        WeatherDataLoader loader = WeatherDataModule.findCityById(cityId);
        ArrayList hours = loader == null ? new ArrayList() : loader.copyMainList();
        if (!NotificationSwitchPrefs.r() || hours.isEmpty()) {
            manager.cancel(notificationId);
            return;
        }
        // The hour that has begun last, or the first one when all lie ahead.
        long now = System.currentTimeMillis();
        HourlyForecast current = (HourlyForecast) hours.get(0);
        for (Object item : hours) {
            HourlyForecast hour = (HourlyForecast) item;
            if (hour.forecastTime <= now) {
                current = hour;
            }
        }
        String temperature = h_2.i(current.temperature) + h_2.g();
        // The style picked on the style screen; a VIP style only while the user is VIP.
        DownloadTask theme = DownloadTask.themes.get(context.getSharedPreferences("NotificationWeather", 0)
                .getString("theme", DownloadTask.defaultTheme.name));
        if (theme == null || theme.vipInfo != null && !AppContextHolder.isVip()) {
            theme = DownloadTask.defaultTheme;
        }
        // The city's weather from the current hour on, as the widgets draw it.
        i_2 data = AppRuntime.helper.buildCityWeather(cityId);
        data.g = i_2.g(hours, hours.indexOf(current));
        View small = fillTheme(context, theme.layoutId, theme.styleName, data);
        int largeLayoutId = ((_NotificationRootView) small).largeLayoutId;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(iconRes)
                .setContentTitle(cityName)
                .setContentText(current.summary == null ? temperature : temperature + " " + current.summary)
                .setCustomContentView(captureTheme(context, small))
                .setCustomBigContentView(largeLayoutId == 0 ? null
                        : captureTheme(context, fillTheme(context, largeLayoutId, theme.styleName, data)))
                .setShowWhen(false)
                .setOngoing(true)
                .setOnlyAlertOnce(true);
        // A tap opens the app at the city, as the other notifications do.
        if (WeatherNotifier.launchHolder != null) {
            builder.setContentIntent(PendingIntent.getActivities(context, 10001,
                    WeatherNotifier.launchHolder.buildNotificationIntents(cityId),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(notificationId, builder.build());
    }

    /** A notification theme layout at the screen's width and its own height, filled the way the widgets fill theirs. */
    private static View fillTheme(Context context, int layoutId, String styleName, i_2 data) {
        View view = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = view.getLayoutParams().height;
        RemoteViewHelper.measureAndLayout(view, width, height);
        RemoteViewHelper.updateWidgetContent(view, styleName, data, true, false);
        RemoteViewHelper.layoutGrids(view, width, height);
        return view;
    }

    /** The notification's view: a picture of the filled theme layout. */
    private static RemoteViews captureTheme(Context context, View view) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), LayoutIds.notification_remote_root);
        remoteViews.setImageViewBitmap(R.id.wrv_remote_ImageView, RemoteViewHelper.captureViewBitmap(view));
        return remoteViews;
    }

    private static double frac(double value) {
        return value - Math.floor(value);
    }

    /**
     * Geocentric equatorial position of the moon (distance in km), from the low-precision lunar
     * series: ecliptic longitude, latitude and distance, turned by the obliquity of the date.
     */
    public static Vec3 computeMoonPosition(JulianDate date) {
        double t = (date.julianDay - 51544.5) / 36525.0;
        double meanLongitude = frac(0.606433 + 1336.855225 * t);
        double l = 2.0 * Math.PI * frac(0.374897 + 1325.552410 * t);
        double ls = 2.0 * Math.PI * frac(0.993133 + 99.997361 * t);
        double d = 2.0 * Math.PI * frac(0.827361 + 1236.853086 * t);
        double f = 2.0 * Math.PI * frac(0.259086 + 1342.227825 * t);
        double d2 = 2.0 * d;
        double l2 = 2.0 * l;
        double f2 = 2.0 * f;

        // Perturbations in longitude, in arcseconds
        double dL = 22640.0 * Math.sin(l)
                - 4586.0 * Math.sin(l - d2)
                + 2370.0 * Math.sin(d2)
                + 769.0 * Math.sin(l2)
                - 668.0 * Math.sin(ls)
                - 412.0 * Math.sin(f2)
                - 212.0 * Math.sin(l2 - d2)
                - 206.0 * Math.sin(l + ls - d2)
                + 192.0 * Math.sin(l + d2)
                - 165.0 * Math.sin(ls - d2)
                - 125.0 * Math.sin(d)
                - 110.0 * Math.sin(l + ls)
                + 148.0 * Math.sin(l - ls)
                - 55.0 * Math.sin(f2 - d2);

        double s = f + (dL + 412.0 * Math.sin(f2) + 541.0 * Math.sin(ls)) / AstroMath.arcsecondInDegrees;
        double h = f - d2;
        double n = -526.0 * Math.sin(h)
                + 44.0 * Math.sin(l + h)
                - 31.0 * Math.sin(-l + h)
                - 23.0 * Math.sin(ls + h)
                + 11.0 * Math.sin(-ls + h)
                - 25.0 * Math.sin(-l2 + f)
                + 21.0 * Math.sin(-l + f);

        double longitude = 2.0 * Math.PI * frac(meanLongitude + dL / 1296.0e3);
        double latitude = (18520.0 * Math.sin(s) + n) / AstroMath.arcsecondInDegrees;
        double distance = 385000.5584
                - 20905.3550 * Math.cos(l)
                - 3699.1109 * Math.cos(d2 - l)
                - 2955.9676 * Math.cos(d2)
                - 569.9251 * Math.cos(l2);

        Vec3 ecliptic = Vec3.fromSpherical(longitude, latitude, distance);
        return AstroMath.eclipticRotation(date).transpose().transform(ecliptic);
    }

    /**
     * Geocentric equatorial position of the sun (distance in km).
     */
    public static Vec3 computeSunPosition(JulianDate date) {
        double t = (date.julianDay - 51544.5) / 36525.0;
        double m = 2.0 * Math.PI * frac(0.993133 + 99.997361 * t);
        double longitude = 2.0 * Math.PI * frac(0.7859453 + m / (2.0 * Math.PI)
                + (6893.0 * Math.sin(m) + 72.0 * Math.sin(2.0 * m) + 6191.2 * t) / 1296.0e3);
        double distance = 149598000.0 * (1.0 - 0.016718 * Math.cos(m));
        Vec3 ecliptic = Vec3.fromSpherical(longitude, 0.0, distance);
        return AstroMath.eclipticRotation(date).transpose().transform(ecliptic);
    }
}
