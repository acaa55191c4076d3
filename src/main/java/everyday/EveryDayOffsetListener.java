/*
 * Reacts to the app bar collapsing on the day page. Each new offset moves the color layout and the
 * divider, and shrinks the card to the recycler's height minus the collapsed distance. It also
 * turns the offset into a collapse fraction, which every visible strip row applies through
 * EveryDayAdapter.applyScrollOffset and which is stored on the adapter for rows bound later. A
 * payload rebind recolors the rows at full expansion and when the collapse first passes 0.99.
 */
package everyday;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ColorHomeAppBarBinding;
import app.ui.WeatherDetailBinding;

import com.fenvaro.weather.ui.parts.everyday.EveryDayActivity;
import com.google.android.material.appbar.AppBarLayout;

public final class EveryDayOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Previous offset and fraction: a repeated offset returns at once, and the fraction is used to
     * detect the first crossing of 0.99.
     */
    public int lastOffset;
    public float lastFraction;
    public final EveryDayActivity activity;

    public EveryDayOffsetListener(EveryDayActivity everyDayActivity) {
        this.activity = everyDayActivity;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int i = this.lastOffset;
        float f;
        if (i == verticalOffset) {
            return;
        }
        // AppBarLayout reports 0 or a negative offset while collapsing, so offsetY is the
        // collapsed distance in px; the color layout moves down by it and the divider moves up.
        int offsetY = -verticalOffset;
        EveryDayActivity everyDayActivity = this.activity;
        View colorLayout = ((ColorHomeAppBarBinding) everyDayActivity.binding).colorLayout;
        colorLayout.setTranslationY(offsetY);
        ((ColorHomeAppBarBinding) everyDayActivity.binding).divider.setTranslationY(-offsetY);
        // The fraction is the collapsed distance / (app bar height − abstractHeight), and 0 while
        // the bar is unmeasured or shorter than abstractHeight. For example, height 600,
        // abstractHeight 200 and offset −200 give 0.5.
        if (((ColorHomeAppBarBinding) everyDayActivity.binding).appBar.getHeight() == 0 || ((ColorHomeAppBarBinding) everyDayActivity.binding).appBar.getHeight() < everyDayActivity.abstractHeight) {
            f = 0.0f;
        } else {
            f = offsetY / (float) (((ColorHomeAppBarBinding) everyDayActivity.binding).appBar.getHeight() - everyDayActivity.abstractHeight);
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ((ColorHomeAppBarBinding) everyDayActivity.binding).card.getLayoutParams();
        // The card shrinks with the collapse: a 400 px recycler at offsetY 100 gives a 300 px
        // card.
        params.height = ((ColorHomeAppBarBinding) everyDayActivity.binding).recycler.getHeight() - offsetY;
        ((ColorHomeAppBarBinding) everyDayActivity.binding).card.setLayoutParams(params);
        if (i != verticalOffset) {
            int childCount = ((ColorHomeAppBarBinding) everyDayActivity.binding).recycler.getChildCount();
            for (int i2 = 0; i2 < childCount; i2++) {
                // Visible rows are updated directly through a new binding of each child view,
                // without rebinding their data.
                WeatherDetailBinding viewBinding = WeatherDetailBinding.bind(((ColorHomeAppBarBinding) everyDayActivity.binding).recycler.getChildAt(i2));
                everyDayActivity.dailyAdapter.applyScrollOffset(viewBinding, f);
            }
            everyDayActivity.dailyAdapter.scrollOffset = f;
        }
        // Payload 1 makes the adapter recolor only, once when the bar returns to full expansion
        // and once when the fraction first rises past 0.99.
        if (verticalOffset == 0 && i != verticalOffset) {
            EveryDayAdapter adapter = everyDayActivity.dailyAdapter;
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 1);
        } else if (f > 0.99f && this.lastFraction <= 0.99f) {
            EveryDayAdapter adapter2 = everyDayActivity.dailyAdapter;
            adapter2.notifyItemRangeChanged(0, adapter2.getItemCount(), 1);
        }
        this.lastFraction = f;
        this.lastOffset = verticalOffset;
    }
}
