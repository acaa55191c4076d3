/*
 * Adds Tokyo through the shared set-up and starts the clothing screen with that city's id. It then
 * checks that the weather text matches one of the city's first two daily forecasts, that the
 * advice is not empty, and that the list holds eight rows.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import model.DailyForecast;

/** The clothing advice from the city's coming hours, with the eight temperature bands. */
@RunWith(RobolectricTestRunner.class)
public class ClothRecommendActivityTest {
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
    public void showsTheCitysDayAndAdvice() {
        // As the clothing tip (ClickHandler kind 7) starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClothRecommendActivity.class);
        // Tokyo's own id is passed so the screen shows the city just added.
        intent.putExtra("cityId", tokyo.city.location.cityId);
        ClothRecommendActivity activity = Robolectric.buildActivity(ClothRecommendActivity.class, intent).setup().get();
        // Idling the main looper lets work posted during set-up fill the views before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        List<DailyForecast> days = (List<DailyForecast>) tokyo.city.itemReader.getDailyItems(2);
        String desc = ((TextView) activity.findViewById(R.id.tv_weather_desc)).getText().toString();
        // Any of the three texts is accepted, since the test does not fix which part of which day
        // the screen picks.
        assertTrue(desc, desc.equals(days.get(0).dayText) || desc.equals(days.get(0).nightText)
                || desc.equals(days.get(1).dayText));
        assertFalse(((TextView) activity.findViewById(R.id.tv_cloth_recommend)).getText().toString().isEmpty());
        assertEquals(8, ((RecyclerView) activity.findViewById(R.id.rv_cloth_recommend_list)).getAdapter().getItemCount());
    }
}
