/*
 * Hosts HoroscopePanelFragment for period 1 on a bare activity and checks it against
 * HoroscopeServer, which is shared by the class and reached through the "ProxyUpdateHost"
 * preference. The first test loads sign 3 and compares three texts with the server's own answer
 * for today, parsed with Gson. It then builds a fresh activity and asserts the server saw no
 * further request. The second test makes the server fail and expects only the retry view, then
 * clears the failure and clicks retry to get Scorpio content. waitFor advances the looper clock
 * and also sleeps in real time while the answers arrive.
 */
package quavitia.moon.common_ui.horoscope.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import app.context.AppContextHolder;

import com.google.gson.Gson;
import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean;

import horoscopeserver.HoroscopeServer;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import rg.R;

/** The day page of the horoscope panel, served by the local horoscope service. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopePanelFragmentTest {

    private static HoroscopeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HoroscopeServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAppAtServer() {
        Application app = ApplicationProvider.getApplicationContext();
        AppContextHolder.context = app;
        app.getSharedPreferences("_WeatherDataApiSettings2021", 0).edit()
                .putString("ProxyUpdateHost", server.url()).commit();
        // The failing test leaves the shared server failing, so each test clears that state first
        // and the tests do not depend on their order.
        server.setFailing(false);
        // the emulated device is online
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** An activity showing the day page (period 1) of the sign. */
    private static ActivityController<AppCompatActivity> showDayPage(int sign) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        HoroscopePanelFragment fragment = new HoroscopePanelFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_DATA_TYPE", 1);
        args.putInt("KEY_CONSTELLATION_TYPE", sign);
        // The arguments must be in place before the fragment is added, since they choose its
        // period and sign.
        fragment.setArguments(args);
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return controller;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Same loop as in the detail page test: a 15 s wall-clock limit, 20 ms looper steps and 20
        // ms real sleeps, ending with an AssertionError.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            // the clock moves on too, for the page's own delays (2 s before a retry after a failure)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("page did not reach the expected state");
    }

    private static boolean shown(AppCompatActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static HoroscopeBean expectedToday(int sign) {
        // The expected bean parses what HoroscopeServer.answer gives for the sign, 0, today's date
        // and "en", with the same HoroscopeBean type the app uses.
        return new Gson().fromJson(HoroscopeServer.answer(sign, 0, LocalDate.now(), "en"), HoroscopeBean.class);
    }

    @Test
    public void dayPageFillsFromServiceAndIsReadFromCacheTheSecondTime() throws Exception {
        // Requests are counted relative to this start, because the server is shared and other
        // tests may already have called it.
        int before = server.requestCount();
        ActivityController<AppCompatActivity> first = showDayPage(3);
        AppCompatActivity activity = first.get();
        waitFor(() -> shown(activity, R.id.div_content));

        HoroscopeBean expected = expectedToday(3);
        assertEquals(expected.getPrediction().getLuck().getCosmic_tips(), text(activity.getWindow().getDecorView(), R.id.tv_prediction_cosmic_tips));
        assertEquals(expected.getPrediction().getHealth(), text(activity.findViewById(R.id.include_health), R.id.tv_item_content));
        assertEquals(expected.getPrediction().getLuck().getTips_for_couples(), text(activity.getWindow().getDecorView(), R.id.tv_tips_for_couples));
        // The first load made exactly one request.
        assertEquals(before + 1, server.requestCount());
        // The first activity is destroyed, so the second load comes from a new fragment rather
        // than from one kept in memory.
        first.pause().stop().destroy();

        ActivityController<AppCompatActivity> second = showDayPage(3);
        AppCompatActivity again = second.get();
        waitFor(() -> shown(again, R.id.div_content));
        assertEquals(expected.getPrediction().getLuck().getCosmic_tips(), text(again.getWindow().getDecorView(), R.id.tv_prediction_cosmic_tips));
        // An unchanged count after the second page fills means it was filled without asking the
        // server.
        assertEquals("the second page is read from the cache", before + 1, server.requestCount());
    }

    @Test
    public void failedServiceShowsRetryAndRetryLoads() throws Exception {
        // The server fails before the fragment is created, so its first load fails.
        server.setFailing(true);
        AppCompatActivity activity = showDayPage(8).get();
        waitFor(() -> shown(activity, R.id.tv_retry));
        assertEquals(View.GONE, activity.findViewById(R.id.div_content).getVisibility());
        // After a failure, both the content and the progress bar are GONE, leaving only the retry
        // view.
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        server.setFailing(false);
        // The failure is cleared before the click, so the retry's request succeeds.
        activity.findViewById(R.id.tv_retry).performClick();
        waitFor(() -> shown(activity, R.id.div_content));
        // Sign 8's tips begin with "Scorpio", which shows that the retry loaded the requested
        // sign.
        assertTrue(text(activity.getWindow().getDecorView(), R.id.tv_prediction_cosmic_tips).startsWith("Scorpio"));
        // Once the content is shown, the retry view is GONE again.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_retry).getVisibility());
    }
}
