package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.beans.LifeIndexDataParcelable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import model.LifeIndexItem;

/** J5: one life index of the city explained; a tap anywhere closes it. */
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
    public void showsTheIndexAndClosesOnTap() throws Exception {
        tokyo.city.dispatchUpdates(new int[0], 16, true);
        DetailCity.await(() -> tokyo.city.loadData(16));
        LifeIndexItem index = (LifeIndexItem) tokyo.city.copyPendingList().get(0);
        // No starter is in the tree; the screen reads the index from the "health_entity" extra.
        LifeIndexDataParcelable entity = new LifeIndexDataParcelable();
        entity.indexName = index.name;
        entity.summary = index.category;
        entity.detail = index.text;
        entity.indexType = R.drawable.shape_rect_blue_main_r30;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthActivitiesExplainActivity.class);
        intent.putExtra("health_entity", entity);
        HealthActivitiesExplainActivity activity =
                Robolectric.buildActivity(HealthActivitiesExplainActivity.class, intent).setup().get();

        assertEquals(index.name, ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(index.category, ((TextView) activity.findViewById(R.id.tv_suggestion)).getText().toString());
        assertEquals(index.text, ((TextView) activity.findViewById(R.id.tv_descript_suggestion)).getText().toString());
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
