/*
 * For each of two cities, Tokyo from the shared set-up and London fetched here, opens the health
 * page by position, waits for the grid's second item and taps it. The intent started by the health
 * page is used to build the explanation activity. Its name, category, text and icon are compared
 * with the tapped index, and a click on the content's first child must finish it.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.recycler.BaseBindingAdapter;
import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import model.LifeIndexItem;

/** A tap on a life index of the health page explains that index, with its icon; a tap anywhere closes it. */
@RunWith(RobolectricTestRunner.class)
public class HealthActivitiesExplainActivityTest {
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
    public void aTappedIndexOfTheHealthPageIsExplained() throws Exception {
        // Fetching London adds a second city, so the loop can open positions 0 and 1.
        WeatherDataModule.fetchWeatherData(CityLookup.searchCities("london", "en", false).get(0),
                null, false, false, 0, null).awaitResult();
        for (int position = 0; position < 2; position++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthLifeActivity.class);
            intent.putExtra("position", position);
            HealthLifeActivity health = Robolectric.buildActivity(HealthLifeActivity.class, intent).setup().get();
            RecyclerView grid = health.findViewById(R.id.rv_list);
            // The grid fills after set-up, so the test waits for a holder at position 1 before
            // reading its item.
            DetailCity.await(() -> grid.findViewHolderForAdapterPosition(1) != null);
            LifeIndexItem index = (LifeIndexItem) ((BaseBindingAdapter) grid.getAdapter()).getItem(1);
            // The item must belong to the city the page shows, which checks that the position
            // selected the intended city.
            assertEquals(health.location.location.cityId, index.cityId);
            grid.findViewHolderForAdapterPosition(1).itemView.performClick();

            Intent started = shadowOf(health).getNextStartedActivity();
            // Building the activity from the started intent passes on whatever extras the health
            // page put in it, so the test does not rebuild them.
            HealthActivitiesExplainActivity activity =
                    Robolectric.buildActivity(HealthActivitiesExplainActivity.class, started).setup().get();
            assertEquals(index.name, ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
            assertEquals(index.category, ((TextView) activity.findViewById(R.id.tv_suggestion)).getText().toString());
            assertEquals(index.text, ((TextView) activity.findViewById(R.id.tv_descript_suggestion)).getText().toString());
            // The icon of the index by its id (the second index is outdoor activity, 29).
            assertEquals(R.drawable.ic_index_29_outdoor_activity,
                    shadowOf(((ImageView) activity.findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());
            ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
