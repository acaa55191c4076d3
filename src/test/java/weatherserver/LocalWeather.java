package weatherserver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.Callable;

import app.context.AppContextHolder;
import fenvaro.lib.weather.weather_data.SessionState;
import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

/** Tests' set-up of the data module against the local weather server. */
public final class LocalWeather {
    private LocalWeather() {
    }

    /**
     * The data module's LiveData live as long as the process. A postValue still queued when an
     * earlier test ended went with that test's main looper queue, and the LiveData then drops every
     * later post until that one has run: run it (after this test's own queue has run).
     */
    private static void releaseStrandedPost(LiveData<?> data) throws Exception {
        Field pending = LiveData.class.getDeclaredField("mPendingData");
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        pending.setAccessible(true);
        notSet.setAccessible(true);
        if (pending.get(data) != notSet.get(null)) {
            Field post = LiveData.class.getDeclaredField("mPostValueRunnable");
            post.setAccessible(true);
            ((Runnable) post.get(data)).run();
        }
    }

    /** Runs the main looper until the condition holds, for at most 15 s. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Starts the local weather server and points the data module at it (the ProxyUpdateHost
     * setting); only this machine answers, so the fixed proxy host and the providers fail at once.
     */
    public static WeatherServer start(Application app) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        for (LiveData<?> data : new LiveData<?>[]{WeatherDataModule.loadingState, WeatherDataModule.progressState, SessionState.stateLiveData}) {
            releaseStrandedPost(data);
        }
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
        // The application sets the data module up once a process, and an earlier test may have
        // closed its store: start it again on an empty list.
        synchronized (CityLookup.cache) {
            CityLookup.cache.clear();
        }
        synchronized (WeatherDataModule.weatherDataList) {
            WeatherDataModule.weatherDataList.clear();
        }
        WeatherDataModule.init();
        WeatherDataModule.waitForRenew();
        return server;
    }
}
