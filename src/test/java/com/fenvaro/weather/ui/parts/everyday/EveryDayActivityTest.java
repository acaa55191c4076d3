/*
 * Opens the daily detail screen at position 0 for a Tokyo city that DetailCity prepares. It checks
 * the day page against the city's first daily forecast: temperatures, day text and label, wind and
 * condition rows. A tap then switches to night, and a second tap after 300 ms switches back. page
 * returns the first day fragment that has both a view and a bound day, or null until one exists,
 * so it also serves as the wait condition.
 */
package com.fenvaro.weather.ui.parts.everyday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.ui.activity.DetailCity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.conditions.ConditionsManager;
import app.weather.util.WeatherUtils;
import everyday.EveryDayDetailFragment;
import model.CurrentWeather;
import model.DailyForecast;

/** The city's days; a day page toggles between its day and its night. */
@RunWith(RobolectricTestRunner.class)
public class EveryDayActivityTest {
    private DetailCity tokyo;

    @Before
    public void setUp() throws Exception {
        tokyo = new DetailCity("tok");
    }

    @After
    public void tearDown() {
        tokyo.stop();
    }

    private static EveryDayDetailFragment page(EveryDayActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EveryDayDetailFragment && fragment.getView() != null
                    && ((EveryDayDetailFragment) fragment).dayInfo != null) {
                return (EveryDayDetailFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void dayPageTogglesDayAndNight() throws Exception {
        // As a daily item of the home screen (EveryDayActivity.start) starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EveryDayActivity.class);
        intent.putExtra("position", 0);
        // An explicit null id, as the start call passes it, rather than a missing extra.
        intent.putExtra("dailyId", (String) null);
        EveryDayActivity activity = Robolectric.buildActivity(EveryDayActivity.class, intent).setup().get();
        DetailCity.await(() -> page(activity) != null);
        EveryDayDetailFragment page = page(activity);
        View root = page.getView();
        // Element 0 of that list, read as a DailyForecast, is the day the page at position 0 must
        // show.
        DailyForecast day = (DailyForecast) ((List) WeatherUtils.getHourlyForecast(tokyo.city)).get(0);
        assertEquals(day, page.dayInfo);
        // The max is converted and the min formatted, joined by a slash into one text.
        assertEquals(WeatherUtils.convertTemperature(day.maxTemp) + "/" + WeatherUtils.formatTemperature(day.minTemp),
                ((TextView) root.findViewById(R.id.tv_temp)).getText().toString());
        TextView desc = root.findViewById(R.id.tv_weather_desc);
        TextView state = root.findViewById(R.id.tv_day_state);
        assertEquals(day.dayText, desc.getText().toString());
        assertEquals(activity.getString(R.string.Accu_Day), state.getText().toString());
        // The default source's day details: the day's strongest wind and its condition rows.
        String wind = null;
        // The last detail of type 13 wins; if none exists, wind stays null and parseDouble below
        // throws.
        for (Object detail : day.details) {
            wind = ((CurrentWeather) detail).type == 13 ? ((CurrentWeather) detail).value : wind;
        }
        assertEquals(WeatherUtils.formatWindSpeed(Double.parseDouble(wind)),
                ((TextView) root.findViewById(R.id.tv_wind)).getText().toString());
        // The expected row count comes from the same builder, run on a copy of the day's details.
        assertEquals(ConditionsManager.buildConditionItems(new ArrayList<>(day.details)).size(),
                ((RecyclerView) root.findViewById(R.id.rv_condition_list)).getAdapter().getItemCount());
        // More than ten details shows the source sent the full set of day details.
        assertTrue(day.details.size() > 10);

        root.findViewById(R.id.div_day_or_night_switch).performClick();
        assertEquals(day.nightText, desc.getText().toString());
        assertEquals(activity.getString(R.string.Accu_Night), state.getText().toString());

        // A second tap within 200 ms is dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Thread.sleep(300);
        root.findViewById(R.id.div_day_or_night_switch).performClick();
        assertEquals(day.dayText, desc.getText().toString());
    }
}
