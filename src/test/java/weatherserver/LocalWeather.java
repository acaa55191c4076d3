package weatherserver;

import android.app.Application;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import app.context.AppContextHolder;
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

/** Tests' set-up of the data module against the local weather server. */
public final class LocalWeather {
    private LocalWeather() {
    }

    /**
     * Starts the local weather server and points the data module at it (the ProxyUpdateHost
     * setting); only this machine answers, so the fixed proxy host and the providers fail at once.
     */
    public static WeatherServer start(Application app) throws Exception {
        WeatherServer server = new WeatherServer();
        WeatherUpdateReporter.appContext = app;
        AppContextHolder.context = app;
        WeatherUpdateReporter.preferences = app.getSharedPreferences("_WeatherDataApiSettings2021", 0);
        WeatherUpdateReporter.preferences.edit()
                .putString("ProxyUpdateHost", server.baseUrl())
                .putLong("ProxyUpdateHostLast", System.currentTimeMillis())
                .commit();
        WeatherUpdateReporter.api = new OkHttpClient.Builder().dns(new Dns() {
            @Override
            public List<InetAddress> lookup(String host) throws UnknownHostException {
                if (!host.equals("127.0.0.1")) {
                    throw new UnknownHostException(host);
                }
                return Dns.SYSTEM.lookup(host);
            }
        }).build();
        return server;
    }
}
