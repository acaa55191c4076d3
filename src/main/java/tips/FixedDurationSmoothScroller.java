/*
 * Smooth scroller whose scroll time ignores distance, so every smooth scroll it drives takes the
 * same time.
 */
package tips;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class FixedDurationSmoothScroller extends LinearSmoothScroller {

    public FixedDurationSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final int calculateTimeForScrolling(int dx) {
        return 400; // Fixed scroll duration: 400 milliseconds
    }
}
