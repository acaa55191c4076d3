package com.fenvaro.weather.ui.parts.everyhour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.ui.activity.DetailCity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.weather.util.WeatherUtils;
import everyhour.ui.EveryHourFragment;
import model.HourlyForecast;

/** J7: up to 72 hours of the city with a title per day that follows the hour list. */
@RunWith(RobolectricTestRunner.class)
public class EveryHourActivityTest {
    private DetailCity tokyo;

    @Before
    public void setUp() throws Exception {
        tokyo = new DetailCity("tok");
    }

    @After
    public void tearDown() {
        tokyo.stop();
    }

    private static EveryHourFragment page(EveryHourActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EveryHourFragment && fragment.getView() != null) {
                return (EveryHourFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void showsUpTo72HoursWithDayTitles() throws Exception {
        // As the "hourly" shortcut (MainIntentHandler, EveryHourActivity.start) starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EveryHourActivity.class);
        intent.putExtra("position", 0);
        intent.putExtra("hourlyId", (String) null);
        EveryHourActivity activity = Robolectric.buildActivity(EveryHourActivity.class, intent).setup().get();
        DetailCity.await(() -> page(activity) != null);

        int hours = activity.hourlyAdapter.getItemCount();
        assertEquals(Math.min(72, WeatherUtils.trimFromCurrentHour(tokyo.city.copyMainList(), 6).size()), hours);
        assertTrue(hours > 48);
        // One title per day the hours reach, the first one selected.
        RecyclerView titles = activity.findViewById(R.id.rv_date_title_list);
        assertTrue(titles.getAdapter().getItemCount() >= 3);
        assertEquals(0, activity.titleAdapter.selectedIndex);
        // The list scrolled to the end selects the title of the first hour in sight.
        RecyclerView list = activity.findViewById(R.id.rv_top_list);
        list.scrollToPosition(hours - 1);
        list.scrollBy(1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        int first = activity.layoutManager.findFirstVisibleItemPosition();
        int day = -1;
        for (Object start : activity.dayBoundaries) {
            if ((Integer) start <= first) {
                day++;
            }
        }
        assertTrue(day > 0);
        assertEquals(day, activity.titleAdapter.selectedIndex);

        EveryHourFragment page = page(activity);
        HourlyForecast hour = (HourlyForecast) activity.hourlyList.get(page.getArguments().getInt("position"));
        assertEquals(WeatherUtils.formatTemperature(hour.temperature),
                ((TextView) page.getView().findViewById(R.id.tv_temp)).getText().toString());
    }
}
