package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvaro.weather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J11: the alert list of a city without alerts shows its empty notice. */
@RunWith(RobolectricTestRunner.class)
public class AlertListActivityTest {
    private DetailCity tokyo;

    @Before
    public void setUp() throws Exception {
        tokyo = new DetailCity("tok");
    }

    @After
    public void tearDown() {
        tokyo.stop();
    }

    @Test
    public void cityWithoutAlertsShowsTheEmptyNotice() {
        assertTrue(tokyo.city.getAqiItems().isEmpty());
        // As the alert notification's tap (MainIntentHandler, click_for_alarm) starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlertListActivity.class);
        intent.putExtra("position", 0);
        AlertListActivity activity = Robolectric.buildActivity(AlertListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.alert_empty).getVisibility());
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.alert_list)).getChildCount());
    }
}
