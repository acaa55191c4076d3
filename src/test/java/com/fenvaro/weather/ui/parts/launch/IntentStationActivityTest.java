package com.fenvaro.weather.ui.parts.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.fenvaro.weather.ui.parts.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Widget, notification and shortcut taps reach MainActivity carrying their extra. */
@RunWith(RobolectricTestRunner.class)
public class IntentStationActivityTest {

    @Test
    public void eachExtraReachesMainActivity() {
        String[] extras = {"widget_come", "notification_come", "to_manager_activity", "click_for_alarm", "shortcut_id"};
        for (String extra : extras) {
            Intent tap = new Intent(ApplicationProvider.getApplicationContext(), IntentStationActivity.class);
            if (extra.equals("shortcut_id")) {
                tap.putExtra("shortcut_come", true);
                tap.putExtra(extra, 2);
            } else {
                tap.putExtra(extra, true);
            }
            IntentStationActivity station = Robolectric.buildActivity(IntentStationActivity.class, tap).setup().get();
            Intent main = shadowOf(station).getNextStartedActivity();
            assertNotNull(extra, main);
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            Bundle data = main.getBundleExtra("main_activity_intent_data");
            assertNotNull(extra, data);
            assertTrue(extra, main.hasExtra(extra));
            assertTrue(extra, data.containsKey(extra));
            assertTrue(station.isFinishing());
        }
    }
}
