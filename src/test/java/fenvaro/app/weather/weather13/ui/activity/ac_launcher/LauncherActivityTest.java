package fenvaro.app.weather.weather13.ui.activity.ac_launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.fenvaro.weather.Weather13Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.splash.R;

/**
 * The start: the manifest's application runs its whole onCreate; the first run shows the terms
 * panel, Start remembers the choice and goes on after the countdown; a later run skips the panel;
 * Exit finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private static boolean panelShown(LauncherActivity activity) {
        View panel = activity.findViewById(R.id.container_layout);
        return panel != null && panel.getVisibility() == View.VISIBLE;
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
