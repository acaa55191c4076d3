package com.fenvaro.weather.ui.parts.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.test.core.app.ApplicationProvider;

import app.resources.AppRuntime;
import app.utils.AppHelper;
import com.fenvaro.weather.ui.parts.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Widget and notification taps: the intents the app builds resolve, through the manifest, to the
 * station, which hands them on to MainActivity with their data (the shortcuts: MainActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class IntentStationActivityTest {

    @Test
    public void theAppsTapIntentsResolveToTheStationAndReachMainActivity() throws Exception {
        AppHelper helper = AppRuntime.helper;
        // A widget's tap at its city and without one, a notification's tap, the location button
        // of a widget with a single city.
        Intent[] taps = {helper.buildCityIntents(5)[0], helper.buildMainIntents()[0],
                helper.buildNotificationIntents(5)[0], helper.buildNoBackIntents()[0]};
        String[] extras = {"widget_come", "widget_come", "notification_come", "to_manager_activity"};
        for (int i = 0; i < taps.length; i++) {
            ResolveInfo target = ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(taps[i], 0);
            assertNotNull(extras[i], target);
            Activity station = Robolectric.buildActivity(
                    Class.forName(target.activityInfo.name).asSubclass(Activity.class), taps[i]).setup().get();
            Intent main = shadowOf(station).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertTrue(extras[i], main.getBundleExtra("main_activity_intent_data").getBoolean(extras[i]));
            assertTrue(station.isFinishing());
        }
    }
}
