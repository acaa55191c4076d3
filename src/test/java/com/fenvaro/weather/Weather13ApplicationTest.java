/*
 * Checks that the application Robolectric builds from the manifest is Weather13Application, and
 * that its start leaves exactly three notification channels.
 */
package com.fenvaro.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The application's start as the manifest names it: its whole onCreate runs, with its channels. */
@RunWith(RobolectricTestRunner.class)
public class Weather13ApplicationTest {

    @Test
    public void startCreatesTheThreeNotificationChannels() {
        Context app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof Weather13Application);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Counts every channel registered with the notification manager, so one channel more or
        // fewer fails the test.
        assertEquals(3, manager.getNotificationChannels().size());
    }
}
