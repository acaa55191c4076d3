package app.resources;

import com.fenvaro.weather.Weather13Application;

import app.utils.AppHelper;
import app.weather.util.ExecutorHolder;

/**
 * The widget module's environment: the application, the AppHelper that builds the launch intents
 * and picks the next city, and the executor the widget tasks run on. WidgetRegistrar.initialize
 * fills it.
 */
public final class AppRuntime {
    public static Weather13Application application;
    public static AppHelper helper;

    private AppRuntime() {
    }

    /** application is set by WidgetRegistrar.initialize; reading it before that is an error. */
    public static void checkInit() {
        if (application == null) {
            throw new IllegalStateException("AppRuntime.application has not been initialized");
        }
    }

    /**
     * The widget module's start task (BackgroundTask CLEAR_WEATHER_DATA, queued by
     * WidgetRegistrar.initialize). The widgets keep no weather of their own: they read each city's
     * WeatherDataLoader, so there is nothing here to clear.
     */
    public static void clearWeatherData() {
    }

    public static void runInBackground(Runnable task) {
        ExecutorHolder.backgroundExecutor.execute(task);
    }
}
