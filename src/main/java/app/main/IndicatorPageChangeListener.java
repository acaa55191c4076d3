/*
 * Keeps a CirclePointIndicator in step with a ViewPager2 while the user swipes.
 * onPageScrollStateChanged records the page where a drag began. onPageScrolled expresses the
 * scroll as that start page plus a signed fractional offset. indicator and viewPager must both be
 * set before any callback arrives.
 */
package app.main;

import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.common.component.widgets.CirclePointIndicator;

public final class IndicatorPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public CirclePointIndicator indicator;

    public ViewPager2 viewPager;

    public int startPosition;

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int state) {
        ViewPager2 viewPager2 = this.viewPager;
        // State 1 is dragging and state 0 is idle. The settling state is ignored, and reaching
        // idle snaps the indicator to the final page.
        if (state == 1) {
            this.startPosition = viewPager2.getCurrentItem();
        } else if (state == 0) {
            int currentItem = viewPager2.getCurrentItem();
            this.indicator.setPosition(currentItem, 0.0f);
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        CirclePointIndicator circlePointIndicator = this.indicator;
        if (positionOffset == 0.0f) {
            circlePointIndicator.setPosition(position, 0.0f);
            return;
        }
        int start = this.startPosition;
        // Start 3, position 1 and offset 0.25 give -(0.75) - (3 - 1 - 1) = -1.75, which is 1.75
        // pages left of page 3. Dragging forward from start 3 to position 3 with offset 0.4 gives
        // 0.4.
        if (position < start) {
            circlePointIndicator.setPosition(start, ((1.0f - positionOffset) * (-1.0f)) - ((start - position) - 1));
        } else {
            circlePointIndicator.setPosition(start, (position + positionOffset) - start);
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        // Only a negative position updates the indicator here. Ordinary selections are drawn by
        // the scroll callbacks.
        if (position < 0) {
            this.indicator.setPosition(position, 0.0f);
        }
    }
}
