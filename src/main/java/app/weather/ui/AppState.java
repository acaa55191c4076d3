package app.weather.ui;

import android.content.SharedPreferences;

import com.fenvaro.weather.Weather13Application;

import repository.WeatherRepository;
import smartsettings.PreferenceStore;
import app.throttle.Throttler;
import daltara.WeakDaltaRaRef;

import java.util.HashSet;

public abstract class AppState {

    public static final HashSet<WeakDaltaRaRef>          listeners         = new HashSet<>();

    /**
     * These stay null until something assigns them, so reading one earlier gives null.
     */
    public static Weather13Application application  = null;
    public static SharedPreferences preferences      = null;
    public static WeatherRepository sessionManager   = null;
    public static PreferenceStore settingsStore       = null;

    public static final Throttler  throttler         = new Throttler();


    public static long                         lastClickTime     = 0;

    static {
        new HashSet<>();
    }

    /**
     * Returns true only for a click 1 to 299 ms after the last recorded one. A detected double
     * click keeps the old time, so clicks at 0, 200 and 400 ms give true and then false.
     */
    public static boolean isDoubleClick() {
        long currentTime   = System.currentTimeMillis();
        long timeDifference = currentTime - lastClickTime;

        // A gap of zero, for example the same millisecond, or a negative gap from a clock change
        // counts as a single click and resets the time.
        if (timeDifference < 300 && timeDifference > 0) {
            // Double click detected
            return true;
        } else {
            // Update the last click time
            lastClickTime = currentTime;
        }

        // Not a double click
        return false;
    }
}
