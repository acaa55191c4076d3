/*
 * Holds process-wide handles (task runner, HTTP client, application, preferences) and turns the
 * outcomes of city and weather requests into log lines and events. getPreferences can block a
 * background thread until preferences is set. The report methods label each outcome, write it
 * through MsnUrlBuilder.logEvent or Log, then pass it to reportEvent.
 */
package fenvaro.lib.weather.weather_data;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import android.app.Application;

import okhttp3.OkHttpClient;
import task.TaskRunner;
import strings.MsnUrlBuilder;

public abstract class WeatherUpdateReporter {
    public static final TaskRunner updateState = new TaskRunner();
    public static OkHttpClient api;
    public static Object analytics;
    public static Application appContext;
    public static SharedPreferences preferences;

    public static SharedPreferences getPreferences() {
        // On the main thread, or once the field is set, it returns at once; a background thread
        // finding null waits on the class monitor until notified, then returns the field as it
        // stands.
        if (preferences == null && Looper.getMainLooper() != Looper.myLooper()) {
            synchronized (WeatherUpdateReporter.class) {
                if (preferences == null) {
                    try {
                        WeatherUpdateReporter.class.wait(0L);
                    } catch (InterruptedException ignore) {
                    }
                }
            }
        }
        return preferences;
    }

    public static void reportDatasourceUpdate(String category, String source, boolean succeed) {
        String tag = "_WeatherDataApi.collectDatasourceWeatherUpdate: ";
        String label = category + ":" + source + ":";
        MsnUrlBuilder.logEvent(tag + label, succeed ? "succeed" : "failed", "g0");
        reportEvent("DatasourceWeatherUpdate", succeed ? "succeed" : "failed", source);
    }

    public static void reportProxyUpdate(String category, String source, boolean succeed) {
        String result;
        // A failure is split by connectivity: no ConnectivityManager gives offline, no active
        // network gives failed, an active network with internet capability gives failed, and any
        // other network gives offline.
        if (!succeed) {
            ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                result = "offline";
            } else {
                Network network = cm.getActiveNetwork();
                if (network == null) {
                    result = "failed";
                } else {
                    NetworkCapabilities nc = cm.getNetworkCapabilities(network);
                    if (nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        result = "failed";
                    } else {
                        result = "offline";
                    }
                }
            }
        } else {
            result = "succeed";
        }

        String tag = "_WeatherDataApi.collectProxyWeatherUpdate: ";
        String label = category + ":" + source + ":";
        MsnUrlBuilder.logEvent(tag + label, result, "g0");
        reportEvent("ProxyWeatherUpdate", result, source);
    }

    public static void reportProxyUpdateWait(String action, long consumeStartTime) {
        String leakRange;
        long waitTime = System.currentTimeMillis() - consumeStartTime;
        // Buckets the elapsed milliseconds by upper bound: 3200 ms falls in B_2.5-5s, and exactly
        // 30000 in G_>30s.
        if (waitTime < 2500) {
            leakRange = "A_<2.5s";
        } else if (waitTime < 5000) {
            leakRange = "B_2.5-5s";
        } else if (waitTime < 10000) {
            leakRange = "C_5-10s";
        } else if (waitTime < 15000) {
            leakRange = "D_10-15s";
        } else if (waitTime < 20000) {
            leakRange = "E_15-20s";
        } else if (waitTime < 30000) {
            leakRange = "F_20-30s";
        } else {
            leakRange = "G_>30s";
        }

        Log.d("g0", "_WeatherDataApi.collectProxyWeatherUpdateWait: " + action + ":" + leakRange);
        reportEvent("ProxyWeatherUpdateWait", leakRange, action);
    }

    public static void reportEvent(String category, String action, String label) {
        if (analytics != null) {
            new Pair<String, String>(action, label);
        }
    }

}
