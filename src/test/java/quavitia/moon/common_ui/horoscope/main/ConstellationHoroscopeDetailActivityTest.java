/*
 * Opens the horoscope detail page, uses its menu to reach the sign list, picks Scorpio and
 * confirms, then waits for the page to switch to sign 8 and for each of its five tabs to fill.
 * HoroscopeServer is started once for the class. Before each test its url goes into the
 * "ProxyUpdateHost" preference, and the emulated network is marked as having internet. waitFor
 * mixes main looper idling with real sleeps, so the page's main-thread callbacks run while the
 * server, which lives outside the looper, has real time to answer. page finds a tab's fragment by
 * the tag ViewPager2 gives it, and filled treats a missing fragment as not yet loaded.
 */
package quavitia.moon.common_ui.horoscope.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.context.AppContextHolder;

import com.google.android.material.tabs.TabLayout;

import horoscopeserver.HoroscopeServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity;
import rg.R;

/** The horoscope page opened by the main screen's horoscope card, and a change of the user's sign. */
@RunWith(RobolectricTestRunner.class)
public class ConstellationHoroscopeDetailActivityTest {

    /**
     * The server is shared by every test in the class. It is started before the first test and
     * stopped after the last.
     */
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
        // commit() returns only after the write, so the host is in place before any activity under
        // test is built.
        app.getSharedPreferences("_WeatherDataApiSettings2021", 0).edit()
                .putString("ProxyUpdateHost", server.url()).commit();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capability is attached to the active network, so connectivity checks made through
        // ConnectivityManager see the device as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 15 s of wall-clock time. Each round moves the shadow main looper on by
        // 20 ms, tests the condition, then sleeps 20 ms of real time. When time runs out it throws
        // an AssertionError.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("page did not reach the expected state");
    }

    /** The panel of the given tab, once the pager has made it. */
    private static View page(ConstellationHoroscopeDetailActivity activity, int tab) {
        ViewPager2 pager = activity.findViewById(R.id.view_pager2);
        long id = pager.getAdapter().getItemId(tab);
        // ViewPager2's fragment adapter tags each page fragment "f" plus its item id. The id is
        // taken from the adapter rather than assumed to equal the position. The result is null
        // until the pager has created that page.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + id);
        return fragment == null ? null : fragment.getView();
    }

    private static boolean filled(View page) {
        // A page counts as filled once div_content is visible. A null page gives false, so waitFor
        // keeps polling instead of failing.
        return page != null && page.findViewById(R.id.div_content).getVisibility() == View.VISIBLE;
    }

    @Test
    public void changedSignShowsItsFivePeriods() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ConstellationHoroscopeDetailActivity detail = Robolectric.buildActivity(ConstellationHoroscopeDetailActivity.class,
                new Intent(app, ConstellationHoroscopeDetailActivity.class)).setup().get();
        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        assertEquals(5, tabs.getTabCount());

        // the menu opens the sign list to change the user's own sign
        detail.findViewById(R.id.iv_menu_more).performClick();
        // Robolectric records the started intent but does not launch it, so the sign list is built
        // by hand from that same intent.
        Intent select = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConstellationSelectOrSettingActivity.class.getName(), select.getComponent().getClassName());
        ConstellationSelectOrSettingActivity list = Robolectric.buildActivity(ConstellationSelectOrSettingActivity.class, select).setup().get();
        RecyclerView signs = list.findViewById(R.id.rv_constellation);
        // The RecyclerView binds no child views until it is measured and laid out. Without these
        // two calls findViewByPosition would return null. The 1080 by 1920 size is large enough
        // for position 7 to be bound.
        signs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        signs.layout(0, 0, 1080, 1920);
        View scorpio = signs.getLayoutManager().findViewByPosition(7);
        assertEquals(list.getString(R.string.constellation_type_scorpio), ((TextView) scorpio.findViewById(R.id.tv_constellation_name)).getText().toString());
        scorpio.performClick();
        // Picking a sign opens a confirmation dialog, and its positive button accepts the change.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting makes the sign list finish, which returns control to the detail page.
        assertTrue(list.isFinishing());

        // the page shows the new sign, and each of its five periods fills from the service
        waitFor(() -> detail.getConstellationType() == 8);
        // By this point the page's sign type is 8, and its name view must show Scorpio as well.
        assertEquals(detail.getString(R.string.constellation_type_scorpio),
                ((TextView) detail.findViewById(R.id.tv_constellation_name)).getText().toString());
        ViewPager2 pager = detail.findViewById(R.id.view_pager2);
        for (int tab = 0; tab < 5; tab++) {
            // setCurrentItem without smooth scrolling, so the pager creates the page right away.
            // The tab number is copied to shown because the lambda needs an effectively final
            // value.
            pager.setCurrentItem(tab, false);
            int shown = tab;
            waitFor(() -> filled(page(detail, shown)));
            String tips = ((TextView) page(detail, tab).findViewById(R.id.tv_prediction_cosmic_tips)).getText().toString();
            // Every period's cosmic tips must begin with the new sign's name. The text itself is
            // the assertion message.
            assertTrue(tips, tips.startsWith("Scorpio"));
        }
    }
}
