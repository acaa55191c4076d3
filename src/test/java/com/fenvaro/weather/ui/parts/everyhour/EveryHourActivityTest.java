/*
 * Opens the hourly screen at position 0 for a Tokyo city that DetailCity prepares. One test checks
 * the list's length, its day titles, and how the selected title follows scrolling. The other
 * checks the hour page's condition rows against the hour's raw data items. page returns the first
 * hourly fragment with a view, or null, so it also serves as the wait condition. Each test builds
 * a fresh DetailCity and stops it afterwards.
 */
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

import app.recycler.BaseBindingAdapter;
import app.weather.util.WeatherUtils;
import everyhour.ui.EveryHourFragment;
import items.ConditionItem;
import model.HourlyForecast;

/** Up to 72 hours of the city with a title per day that follows the hour list. */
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
        // Hours from the current one onward, capped at 72: 90 trimmed hours give 72 rows, 60 give
        // 60.
        assertEquals(Math.min(72, WeatherUtils.trimFromCurrentHour(tokyo.city.copyMainList(), 6).size()), hours);
        // More than 48 hours always reaches at least three calendar dates, which the title count
        // below relies on.
        assertTrue(hours > 48);
        // One title per day the hours reach, the first one selected.
        RecyclerView titles = activity.findViewById(R.id.rv_date_title_list);
        assertTrue(titles.getAdapter().getItemCount() >= 3);
        assertEquals(0, activity.titleAdapter.selectedIndex);
        // The list scrolled to the end selects the title of the first hour in sight.
        RecyclerView list = activity.findViewById(R.id.rv_top_list);
        list.scrollToPosition(hours - 1);
        // A 1-pixel scroll after the jump makes the scroll listener run, so the selected title
        // updates.
        list.scrollBy(1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        int first = activity.layoutManager.findFirstVisibleItemPosition();
        // Expected index: the number of day starts at or before the first visible hour, minus one.
        // Starts 0, 18, 42, 66 with first 60 give 2.
        int day = -1;
        for (Object start : activity.dayBoundaries) {
            if ((Integer) start <= first) {
                day++;
            }
        }
        assertTrue(day > 0);
        assertEquals(day, activity.titleAdapter.selectedIndex);

        EveryHourFragment page = page(activity);
        // The fragment's "position" argument indexes the activity's hour list.
        HourlyForecast hour = (HourlyForecast) activity.hourlyList.get(page.getArguments().getInt("position"));
        assertEquals(WeatherUtils.formatTemperature(hour.temperature),
                ((TextView) page.getView().findViewById(R.id.tv_temp)).getText().toString());
    }

    @Test
    public void hourPageListsTheHoursConditionsOfTheDefaultSource() throws Exception {
        // The default source (World Weather Online) gives each hour its humidity, pressure, wind, UV...
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EveryHourActivity.class);
        intent.putExtra("position", 0);
        intent.putExtra("hourlyId", (String) null);
        EveryHourActivity activity = Robolectric.buildActivity(EveryHourActivity.class, intent).setup().get();
        DetailCity.await(() -> page(activity) != null);
        EveryHourFragment page = page(activity);
        HourlyForecast hour = (HourlyForecast) activity.hourlyList.get(page.getArguments().getInt("position"));

        RecyclerView conditions = page.getView().findViewById(R.id.rv_condition_list);
        String humidity = null, uv = null, wind = null;
        // The last row of each type wins; types absent from the rows leave their value null.
        for (Object item : ((BaseBindingAdapter) conditions.getAdapter()).items) {
            ConditionItem row = (ConditionItem) item;
            humidity = row.type == 21 ? row.value : humidity;
            uv = row.type == 32 ? row.value : uv;
            wind = row.type == 15 ? row.value : wind;
        }
        // The raw value is shown as a whole percent: "87.0" becomes "87%".
        double serverHumidity = Double.parseDouble(hour.getDataItem(21).value);
        assertTrue(serverHumidity >= 15 && serverHumidity <= 100);
        assertEquals((int) serverHumidity + "%", humidity);
        assertEquals(hour.getDataItem(32).value, uv);
        // The wind's compass point with its degrees.
        assertEquals(hour.getDataItem(15).value + " " + (int) Double.parseDouble(hour.getDataItem(14).value) + "\u00b0", wind);
        // The top cards show the first four conditions: feels-like, humidity, clouds, pressure.
        assertEquals(humidity, ((TextView) page.getView().findViewById(R.id.include_top_three_2)
                .findViewById(R.id.tv_content)).getText().toString().trim());
    }
}
