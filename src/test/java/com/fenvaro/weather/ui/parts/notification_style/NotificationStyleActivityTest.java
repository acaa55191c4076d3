package com.fenvaro.weather.ui.parts.notification_style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.DownloadTask;
import com.fenvaro.weather.R;
import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J26: a free notification theme is applied; a VIP theme sends an unpaid user to the VIP page. */
@RunWith(RobolectricTestRunner.class)
public class NotificationStyleActivityTest {

    @Test
    public void freeThemeIsAppliedAndVipThemeAsksForVip() {
        NotificationStyleActivity activity = Robolectric.buildActivity(NotificationStyleActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.wrv_fragment_theme_RecyclerView);
        SharedPreferences prefs = activity.getSharedPreferences("NotificationWeather", 0);
        // Row 0 is the list's title.
        int first = 1 + DownloadTask.listFor(-1).indexOf(DownloadTask.NOTIFICATION_SYSTEM_HOURLY);
        int vip = 1 + DownloadTask.listFor(-1).indexOf(DownloadTask.NOTIFICATION_BACKGROUND);

        list.findViewHolderForAdapterPosition(vip).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuavitiaVipBillingActivity.class.getName(), next.getComponent().getClassName());
        assertNull(prefs.getString("theme", null));

        list.findViewHolderForAdapterPosition(first).itemView.performClick();
        assertEquals("notification_system_hourly", prefs.getString("theme", null));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
