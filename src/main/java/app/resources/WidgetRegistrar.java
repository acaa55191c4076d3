/*
 * Sets up shared dependencies at startup, turns this package's own widget providers into updater
 * objects, and routes widget action intents to them. initialize must run first: it stores the
 * application and helper in AppRuntime, installs a global RxJava error handler, fills
 * BaseWidget.instances by checking each provider class by reflection, and finally queues a
 * BackgroundTask. dispatchIntent reads AppRuntime, finds the widget for the intent's app widget
 * id, and then either cycles its city, opens activities, or refreshes it.
 */
package app.resources;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import com.fenvaro.weather.Weather13Application;

import fenvaro.lib.weather.remote_view.app_widgets.BaseWidget2x2_A_Background;
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidget2x2_A_Transparent;
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidget2x2_B_Background;
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidget2x2_B_Transparent;
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidget5x2Styles;
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidgetAuto;
import fenvaro.lib.weather.weather_data.BackgroundTask;

import app.compat.WidgetProviderQuery;
import app.widget.AutoWidget;
import app.widget.BaseWidget;
import app.widget.SquareWidgetUpdater;
import app.widget.Widget5x2Updater;
import app.utils.AppHelper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Abstract and made only of static members, so it cannot be instantiated directly and is used only
 * through its class methods.
 */
public abstract class WidgetRegistrar {

    public static final HashSet widgets = new HashSet<>();

    /**
     * Initializes the App Widgets.
     *
     * @param weatherApplication the {@link Weather13Application} of the application.
     * @param appHelper          the {@link AppHelper} of the application.
     */
    public static void initialize(Weather13Application weatherApplication,
                                  AppHelper appHelper) {

        // ------------------------------------- Dependencies -------------------------------------

        AppRuntime.application = weatherApplication;
        // These must be set first. The context below is read back from AppRuntime.application, and
        // dispatchIntent relies on AppRuntime.helper.
        AppRuntime.helper = appHelper;

        // Sends errors that RxJava cannot deliver to a subscriber to a new AppHelper instance
        // instead of RxJava's default handling. It is installed before the background task at the
        // end of this method is queued.
        RxJavaPlugins.setErrorHandler(new AppHelper(24));

        // ------------------------------------ App Widgets ---------------------------------------

        final Set<BaseWidget> widgets = BaseWidget.instances;

        // Reads the application back as a Context, so it depends on the assignment above having
        // run.
        final Context context = AppRuntime.application;

        final String packageName = context.getPackageName();
        final AppWidgetManager awm = AppWidgetManager.getInstance(context);

        // On Android O and later the list comes from WidgetProviderQuery given this package name;
        // on older versions every installed provider is fetched. In both cases the package check
        // in the loop keeps only this app's providers.
        final List<AppWidgetProviderInfo> providers;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            providers = WidgetProviderQuery.queryProviders(awm, packageName);
        } else {
            providers = awm.getInstalledProviders();
        }

        for (AppWidgetProviderInfo provider : providers) {
            if (packageName.equals(provider.provider.getPackageName())) {
                try {
                    final ComponentName componentName = provider.provider;
                    // Loads the provider class by name. If that fails, the exception is logged and
                    // the loop moves on without registering anything for that provider.
                    final Class cls = Class.forName(componentName.getClassName());
                    // These checks are separate ifs rather than else-if, so a class assignable to
                    // several base types gets one updater per match. A class that matches none is
                    // skipped silently.
                    if (BaseWidget5x2Styles.class.isAssignableFrom(cls)) {
                        widgets.add(new Widget5x2Updater(cls));
                    }
                    if (BaseWidgetAuto.class.isAssignableFrom(cls)) {
                        widgets.add(new AutoWidget(cls));
                    }
                    if (BaseWidget2x2_A_Background.class.isAssignableFrom(cls)) {
                        // The four 2x2 variants share SquareWidgetUpdater and differ only in the
                        // DownloadTask constant. For example, a provider extending
                        // BaseWidget2x2_B_Transparent gets an updater built with
                        // WIDGET_2X2_B_TRANSPARENT.
                        widgets.add(new SquareWidgetUpdater(cls, DownloadTask.WIDGET_2X2_A_BACKGROUND));
                    }
                    if (BaseWidget2x2_A_Transparent.class.isAssignableFrom(cls)) {
                        widgets.add(new SquareWidgetUpdater(cls, DownloadTask.WIDGET_2X2_A_TRANSPARENT));
                    }
                    if (BaseWidget2x2_B_Background.class.isAssignableFrom(cls)) {
                        widgets.add(new SquareWidgetUpdater(cls, DownloadTask.WIDGET_2X2_B_BACKGROUND));
                    }
                    if (BaseWidget2x2_B_Transparent.class.isAssignableFrom(cls)) {
                        widgets.add(new SquareWidgetUpdater(cls, DownloadTask.WIDGET_2X2_B_TRANSPARENT));
                    }
                } catch (ClassNotFoundException e) {
                    Log.e(BaseWidget.logTag, "createWidgetHelper: ", e);
                }
            }
        }

        // ---------------------------------- Initial Task ----------------------------------------

        AppRuntime.runInBackground(new BackgroundTask(1));
    }

    /**
     * Processes the given Intent.
     *
     * @param intent the Intent to process.
     */
    public static void dispatchIntent(final Intent intent) {
        final Set<BaseWidget> widgets = BaseWidget.instances;
        // Each guard returns silently, so a null intent, a missing action, a missing id, or an id
        // with no widget all end with no effect.
        if (intent == null) {
            return;
        }
        final String action = intent.getAction();
        // Checked before the switch, because switching on a null String throws
        // NullPointerException.
        if (action == null) {
            return;
        }

        // -1 is the fallback returned when the extra is absent, so it marks an intent that carries
        // no id.
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        if (appWidgetId == -1) {
            return;
        }

        BaseWidget widget = BaseWidget.findWidget(appWidgetId);

        if (widget == null) {
            return;
        }

        // Actions other than the two listed match no case and are ignored.
        switch (action) {
            case "fenvaro.app.weather.remote_view.app_widgets.BaseWidget.ACTION_CHANGE_LOCATION": {

                final int cityId = BaseWidget.getCityId(appWidgetId);
                // Example: if the widget shows city 3 and the helper returns 5, city 5 is saved
                // for this id and the widget is refreshed. If the helper returns 3 again, nothing
                // is saved and activities are opened instead.
                int newCityId = AppRuntime.helper.getNextCityId(cityId);
                if (newCityId != cityId) {
                    BaseWidget.saveCityId(appWidgetId, newCityId);
                    widget.refreshWidget(appWidgetId);
                } else {
                    final Intent[] intents = AppRuntime.helper.buildNoBackIntents();
                    // FLAG_ACTIVITY_NEW_TASK is needed because the activities are started from the
                    // application context rather than from an Activity. This also requires
                    // buildNoBackIntents to return at least one intent.
                    intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppRuntime.application.startActivities(intents);
                    Log.d(BaseWidget.logTag, "dispatchFunctionIntent: ACTION_CHANGE_LOCATION startActivities:");
                }
                break;
            }

            case "fenvaro.app.weather.remote_view.app_widgets.BaseWidget.ACTION_REFRESH_DATA": {
                // No city change happens here; the widget is only asked to refresh for this id.
                widget.refreshWidget(appWidgetId);
                break;
            }
        }
    }

}
