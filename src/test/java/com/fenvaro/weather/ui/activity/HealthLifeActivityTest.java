/*
 * Opens the health page for Tokyo at position 0 and waits until the grid has an adapter. It then
 * checks that the loading indicator is gone, that the grid has three columns, and that the two
 * shown indices, in order, are Running and Outdoor activity, each with Tokyo's city id.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.recycler.BaseBindingAdapter;
import model.LifeIndexItem;

/** Today's life indices of the city, fetched when missing, in a 3-column grid. */
@RunWith(RobolectricTestRunner.class)
public class HealthLifeActivityTest {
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
    public void fetchesAndShowsTodaysIndices() throws Exception {
        // As the health block of the current weather screen (CurrentWeatherClickListener) starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthLifeActivity.class);
        intent.putExtra("position", 0);
        HealthLifeActivity activity = Robolectric.buildActivity(HealthLifeActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_list);
        // The test takes a set adapter as the sign that loading has ended, and checks the hidden
        // progress view right after.
        DetailCity.await(() -> grid.getAdapter() != null);

        assertEquals(View.GONE, activity.findViewById(R.id.loading_progress).getVisibility());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<LifeIndexItem> shown = ((BaseBindingAdapter) grid.getAdapter()).items;
        // The server gives two indices a day; one day of them falls in today's window.
        assertEquals(2, shown.size());
        ArrayList<String> names = new ArrayList<>();
        for (LifeIndexItem item : shown) {
            names.add(item.name);
            // Every index must carry the shown city's id, so none from another city is mixed in.
            assertEquals(tokyo.city.location.cityId, item.cityId);
        }
        // The comparison is order-sensitive, so the same two names in the other order fail.
        assertEquals(List.of("Running", "Outdoor activity"), names);
    }
}
