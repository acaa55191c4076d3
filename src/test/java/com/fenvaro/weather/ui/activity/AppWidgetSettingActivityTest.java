/*
 * Builds the widget settings activity, clicks the entry at list position 1, lets the main looper
 * run 600 ms of delayed work, then checks that the fragment at fragment_layout holds a child
 * fragment under the expected tag.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** The widget settings page lists the widget themes; picking one shows the add-widget tutorial. */
@RunWith(RobolectricTestRunner.class)
public class AppWidgetSettingActivityTest {

    @Test
    public void pickingAThemeShowsTheTutorial() {
        AppWidgetSettingActivity activity = Robolectric.buildActivity(AppWidgetSettingActivity.class).setup().get();
        // Runs the main looper's posted work so the list has bound its rows before a view holder
        // is looked up.
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.wrv_fragment_theme_RecyclerView);
        // Row 0 is the first list's title.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        Fragment themes = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
        assertNotNull(themes.getChildFragmentManager().findFragmentByTag("i$a"));
    }
}
