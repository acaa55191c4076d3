package everyday;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.common2.ViewHelper;

import com.fenvaro.weather.ui.parts.everyday.EveryDayActivity;

/**
 * Keeps the day pager, the day strip and the card under the selected day in step (built by
 * EveryDayLayoutListener). Positions are in item widths, mirrored when isRtl is set; the strip is
 * scrolled so the selected day has centerOffset days before it.
 */
public final class DayPagerHelper extends ViewPager2.OnPageChangeCallback {
    public ViewPager2 viewPager;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public CardView cardView;
    public boolean isRtl;
    public float itemWidth;
    public float screenWidth;
    public int itemCount;
    public int selectedPosition;
    public int scrollState;
    public boolean dragging;
    public int maxScroll;
    public int centerOffset;
    public int visibleCount;
    public int edgeOffset;
    /** Time of the last switch by a click on the strip (Dispatcher kind 19 ignores clicks 500 ms apart). */
    public long lastSwitchTime;
    /** Its target is the EveryDayActivity whose strip shows the selection. */
    public ViewHelper onSelectListener;

    /** The strip's scroll offset, clamped to maxScroll and mirrored for right-to-left layouts. */
    public final int getStripOffset() {
        int offset = Math.min(recyclerView.computeHorizontalScrollOffset(), maxScroll);
        return isRtl ? maxScroll - offset : offset;
    }

    /** Marks the day selected in the strip's adapter; only the old and new rows are redrawn. */
    public final void select(int position) {
        if (onSelectListener == null) {
            return;
        }
        EveryDayActivity activity = (EveryDayActivity) onSelectListener.target;
        EveryDayAdapter adapter = activity.dailyAdapter;
        if (adapter == null) {
            return;
        }
        int previous = adapter.selectedIndex;
        adapter.selectedIndex = position;
        if (previous != position) {
            adapter.notifyItemChanged(previous);
            adapter.notifyItemChanged(position);
        }
    }

    /** Slides the card to the given x (mirrored in RTL) over 200 ms, unless it is there already. */
    public final void moveCard(float x) {
        float translation = isRtl ? -x : x;
        View card = cardView;
        if (card.getTranslationX() == translation) {
            return;
        }
        card.clearAnimation();
        ObjectAnimator animator = ObjectAnimator.ofFloat(card, "translationX", card.getTranslationX(), translation);
        animator.setDuration(200L);
        animator.start();
    }

    /** The strip offset that puts position centerOffset items from the start, within 0..maxScroll. */
    public final float targetOffset(int position) {
        return Math.max(0f, Math.min((float) maxScroll, (position - centerOffset) * itemWidth));
    }

    /**
     * Selects day position in the strip, the card and the pager. Unless forced, selecting the
     * current day again does nothing; smoothScroll animates the pager.
     */
    public final void switchTo(int position, boolean force, boolean smoothScroll) {
        if (selectedPosition == position && !force) {
            return;
        }
        select(position);
        selectedPosition = position;
        recyclerView.stopScroll();
        float offset = targetOffset(position);
        layoutManager.scrollToPositionWithOffset(Math.max(position - centerOffset, 0), 0);
        moveCard(position * itemWidth - offset);
        viewPager.setCurrentItem(position, smoothScroll);
    }

    /** Keeps the card under the selected day while the strip scrolls (androidx.recyclerview.widget.ListScrollListener kind 1). */
    public final void onStripScrolled() {
        if (scrollState == ViewPager2.SCROLL_STATE_IDLE && !dragging) {
            float x = selectedPosition * itemWidth - getStripOffset();
            cardView.setTranslationX(isRtl ? -x : x);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        scrollState = state;
        // 1 dragging, 2 settling, 0 idle: a drag lasts until the pager is idle again.
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            dragging = true;
        } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
            dragging = false;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // Only swipes are handled here; switchTo has set the strip and card itself.
        if (!dragging || position == selectedPosition) {
            return;
        }
        select(position);
        selectedPosition = position;
        float offset = targetOffset(position);
        float distance = offset - getStripOffset();
        recyclerView.smoothScrollBy((int) (isRtl ? -distance : distance), 0, new LinearInterpolator(), 200);
        moveCard(position * itemWidth - offset);
    }
}
