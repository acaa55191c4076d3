/*
 * Hosts a horizontal RecyclerView of three 400-pixel pages beside a CircleIndicatorView in a plain
 * activity, links the indicator to the list and lays both out by hand. It then scrolls by fixed
 * pixel amounts to check which dot is active and how the alpha splits between the current and next
 * dot.
 */
package com.quavitia.weather.smart.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tip dots of the today card follow the horizontal scroll of the tip list. */
@RunWith(RobolectricTestRunner.class)
public class CircleIndicatorViewTest {

    /**
     * Every page is 400 × 100 px, the same size as the list, so one page fills the view and a
     * scroll of n px is n/400 of a page.
     */
    private static final class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View page = new View(parent.getContext());
            page.setLayoutParams(new RecyclerView.LayoutParams(400, 100));
            return new RecyclerView.ViewHolder(page) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 3;
        }
    }

    @Test
    public void dotsFollowTheScroll() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        list.setAdapter(new Pages());
        FrameLayout root = new FrameLayout(activity);
        root.addView(list, new FrameLayout.LayoutParams(400, 100));
        CircleIndicatorView indicator = new CircleIndicatorView(activity, null);
        // Matches the adapter's three items.
        indicator.setDataSize(3);
        root.addView(indicator);
        activity.setContentView(root);
        indicator.setRecycleViewListener(list);
        // Measured and laid out by hand so the list has laid-out pages before scrollBy is called.
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 100);

        // A quarter of the first page scrolled out: its dot fades to 0.75, the second shows 0.25.
        list.scrollBy(100, 0);
        assertEquals(0, indicator.getPosition());
        assertEquals(1, indicator.getNextPosition());
        assertEquals(0.75f, indicator.getActiveAlpha(), 0.001f);
        assertEquals(0.25f, indicator.getNextAlpha(), 0.001f);

        // The whole second page in view: its dot is the active one.
        list.scrollBy(300, 0);
        assertEquals(1, indicator.getPosition());
        assertEquals(1f, indicator.getActiveAlpha(), 0.001f);
    }
}
