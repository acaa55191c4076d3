/*
 * Builds the icon test screen through its full start, presses its change button and then its back
 * icon, and asserts that the activity is finishing.
 */
package com.fenvaro.weather.ui.parts.test;

import static org.junit.Assert.assertTrue;

import com.fenvaro.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** T1: the icon test screen opens, and its toolbar's back icon closes it. */
@RunWith(RobolectricTestRunner.class)
public class TestIconActivityTest {

    @Test
    public void opensAndBackCloses() {
        TestIconActivity activity = Robolectric.buildActivity(TestIconActivity.class).setup().get();
        activity.findViewById(R.id.btn_change).performClick();
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
