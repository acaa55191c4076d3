/*
 * Builds one TaskHandler when the class loads, sets its target to a WeatherHelper, then publishes
 * it as sharedSettings.
 */
package app.config;

import app.dispatch4.TaskHandler;
import weather.util.WeatherHelper;

public abstract class SharedConfig {
    public static final TaskHandler sharedSettings;

    static {
        TaskHandler settings = new TaskHandler(19);
        settings.target = new WeatherHelper(1);
        sharedSettings = settings;
    }
}
