package fenvaro.app.weather.weather13.ui.activity.ac_launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.context.AppContextHolder;
import app.guide.GuideActivity;
import app.ui.BannerAdPagerBinding;
import app.ui.LottieButtonsBinding;
import com.fenvaro.weather.Weather13Application;
import com.fenvaro.weather.ui.activity.ActivityLocalGuide;
import com.fenvaro.weather.ui.parts.launch.LaunchLocationActivity;
import com.fenvaro.weather.ui.parts.main.MainActivity;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity;
import weatherserver.LocalWeather;
import weatherserver.WeatherServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.splash.R;

/**
 * The start: the manifest's application runs its whole onCreate; the first run shows the terms
 * panel, Start remembers the choice and goes on after the countdown; a later run skips the panel;
 * Exit finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /** Each screen the first run reaches, once it shows (StartRunner saves a screenshot of it). */
    static java.util.function.Consumer<android.app.Activity> shown = activity -> { };

    private static boolean panelShown(LauncherActivity activity) {
        View panel = activity.findViewById(R.id.container_layout);
        return panel != null && panel.getVisibility() == View.VISIBLE;
    }

    /** Runs the main looper (its clock 100 ms a step, for animations) until the condition holds, for at most 20 s. */
    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    private static String target(Intent intent) {
        assertNotNull(intent);
        return intent.getComponent().getClassName();
    }

    /** Takes every activity started so far; returns the one of the given class. */
    private static Intent started(Activity from, Class<?> screen, List<String> others) {
        Intent found = null;
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (target(next).equals(screen.getName())) {
                found = next;
            } else {
                others.add(target(next));
            }
        }
        assertNotNull(screen.getName(), found);
        return found;
    }

    /**
     * The first run as the program joins it: Start, the countdown, the guide's pages, the first
     * location (permission granted, a GPS fix near Tokyo, the city from the weather server's
     * nearest-city answer), then the main screen titled with that city.
     */
    @Test
    public void firstRunGoesThroughTheGuideAndLocatingToTheLocatedCity() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        WeatherServer server = LocalWeather.start(app);
        try {
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            shown.accept(launcher);
            launcher.findViewById(R.id.start_button).performClick();
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            List<String> others = new ArrayList<>();
            Intent next = started(launcher, ActivityLocalGuide.class, others);
            // Unpaid, so the launcher also offers the purchase page once.
            assertEquals(Collections.singletonList(QuavitiaVipBillingActivity.class.getName()), others);

            ActivityLocalGuide guide = Robolectric.buildActivity(ActivityLocalGuide.class, next).setup().get();
            ViewPager2 pages = (ViewPager2) guide.getViewBinding().weatherDetailText;
            for (int page = 0; page < GuideActivity.getPages().size(); page++) {
                assertEquals(page, pages.getCurrentItem());
                shown.accept(guide);
                assertNull(shadowOf(guide).peekNextStartedActivity());
                guide.getViewBinding().dayDateText.performClick();
            }
            next = started(guide, LaunchLocationActivity.class, others);
            assertTrue(guide.isFinishing());

            shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION);
            LaunchLocationActivity locating = Robolectric.buildActivity(LaunchLocationActivity.class, next).setup().get();
            shown.accept(locating);
            locating.findViewById(com.fenvaro.weather.R.id.btn_ok).performClick();
            ShadowActivity.PermissionsRequest request = shadowOf(locating).getLastRequestedPermission();
            // The system's permission prompt; it answers "granted".
            assertNotNull(shadowOf(locating).getNextStartedActivity());
            locating.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
            shadowOf(Looper.getMainLooper()).idle();
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(35.69);
            fix.setLongitude(139.70);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
            await(() -> {
                // Robolectric keeps every window hidden, so its traversals pause the Lottie
                // animations; the animation's drawable is told it is visible, as a shown window does.
                ((LottieButtonsBinding) locating.binding).animation.getDrawable().setVisible(true, false);
                return shadowOf(locating).peekNextStartedActivity() != null;
            });
            assertTrue(AppContextHolder.hasCities());
            // The located city is the notification city.
            assertEquals(WeatherDataModule.copyWeatherDataList().get(0).location.cityId, AppContextHolder.getSelectedCityId());
            next = started(locating, MainActivity.class, others);
            assertEquals(1, others.size());

            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).create().start().postCreate(null).resume().get();
            TextView title = (TextView) ((BannerAdPagerBinding) main.binding).tabs.fifthSlot;
            await(() -> "Tokyo".contentEquals(title.getText()));
            shown.accept(main);
            // The main screen's start shows the ongoing notification of that city.
            NotificationManager notifications = app.getSystemService(NotificationManager.class);
            await(() -> shadowOf(notifications).getNotification(4113) != null);
            assertEquals("Tokyo", shadowOf(notifications).getNotification(4113).extras
                    .getCharSequence(android.app.Notification.EXTRA_TITLE).toString());
        } finally {
            server.stop();
        }
    }

    /**
     * A refused location permission leaves the first-location screen for the main screen after
     * 200 ms; a refusal that the system no longer asks for offers the app's settings.
     */
    @Test
    public void refusedFirstLocationGoesOnToTheMainScreen() {
        LaunchLocationActivity locating = Robolectric.buildActivity(LaunchLocationActivity.class).setup().get();
        locating.findViewById(com.fenvaro.weather.R.id.btn_ok).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(locating).getLastRequestedPermission();
        assertNotNull(shadowOf(locating).getNextStartedActivity());
        locating.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        assertNull(shadowOf(locating).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), target(shadowOf(locating).getNextStartedActivity()));
        assertTrue(locating.isFinishing());

        // Refused again with no prompt ("don't ask again"): the screen stays and offers the app's
        // settings, which its OK opens.
        LaunchLocationActivity again = Robolectric.buildActivity(LaunchLocationActivity.class).setup().get();
        again.findViewById(com.fenvaro.weather.R.id.btn_ok).performClick();
        request = shadowOf(again).getLastRequestedPermission();
        assertNotNull(shadowOf(again).getNextStartedActivity());
        again.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertFalse(again.isFinishing());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(again).getNextStartedActivity().getAction());
    }

    @Test
    public void applicationCreatesTheThreeNotificationChannels() {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof Weather13Application);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(3, manager.getNotificationChannels().size());
    }

    @Test
    public void firstRunShowsTermsAndStartLeadsOn() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity activity = controller.get();
        assertTrue(panelShown(activity));

        activity.findViewById(R.id.start_button).performClick();
        assertFalse(activity.getSharedPreferences("music_share_date", 0).getBoolean("is_splash_show_again", true));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterRunSkipsTheTerms() {
        ApplicationProvider.getApplicationContext().getSharedPreferences("music_share_date", 0)
                .edit().putBoolean("is_splash_show_again", false).commit();
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertFalse(panelShown(activity));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void exitFinishes() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        activity.findViewById(R.id.exit_button).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(activity.getSharedPreferences("music_share_date", 0).getBoolean("is_splash_show_again", true));
    }
}
