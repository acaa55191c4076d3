/*
 * Handles clicks for TestIconActivity through its override onDebouncedClick, which either calls
 * the activity's onBackPressed or tells the activity's adapter its data changed, depending on the
 * kind fixed at construction.
 */
package app.ui.click;

import android.view.View;

import app.ui2.DebouncedClickListener;
import com.fenvaro.weather.ui.parts.test.TestIconActivity;

public final class IconClickListener extends DebouncedClickListener {
    /**
     * Set once per instance; 0 selects the back path and every other value, negatives included,
     * selects the refresh path.
     */
    public final int kind;
    public final TestIconActivity activity;

    public IconClickListener(TestIconActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        // kind 0 goes back, any other kind refreshes the icon list
        switch (this.kind) {
            case 0:
                TestIconActivity testIconActivity = this.activity;
                testIconActivity.onBackPressed();
                return;
            default:
                TestIconActivity testIconActivity2 = this.activity;
                testIconActivity2.adapter.notifyDataSetChanged();
                return;
        }
    }
}
