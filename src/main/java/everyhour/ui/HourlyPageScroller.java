/*
 * Keeps a ViewPager2 of hours, a horizontal hour list and an indicator card marking the current
 * hour in step. scrollToHour handles programmatic jumps, while onPageScrollStateChanged and
 * onPageSelected follow user drags, scrolling the list and sliding the card. currentPage,
 * pendingPage (-1 outside a drag) and userDragging are shared between these callbacks. viewPager,
 * recyclerView, layoutManager and indicatorCard are used without null checks outside
 * smoothScrollBy, so they must be assigned before the scroller is registered. Distances and
 * offsets are mirrored when rtlLayout is set.
 */
package everyhour.ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.hourly.HourlyWeatherAdapter;
import app.common2.TypedHolder;

import com.fenvaro.weather.ui.parts.everyhour.EveryHourActivity;

public final class HourlyPageScroller extends ViewPager2.OnPageChangeCallback {
    public ViewPager2 viewPager;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public CardView indicatorCard;
    public boolean rtlLayout;
    public float itemWidth;
    public int itemCount;
    public int currentPage;
    public int pendingPage;
    public boolean settling;
    public boolean userDragging;
    public long lastTimestamp;
    public int offsetX;
    public int maxScroll;
    public TypedHolder activityHost;

    // Scroll offset of the hour list, clamped to maxScroll and mirrored for right-to-left layouts.
    public final int getHorizontalOffset() {
        // For example, with maxScroll 2000 a raw offset of 2100 becomes 2000, and in a
        // right-to-left layout a raw 500 becomes 1500.
        int offset = this.recyclerView.computeHorizontalScrollOffset();
        if(offset > this.maxScroll) {
            offset = this.maxScroll;
        }
        if(this.rtlLayout) {
            return this.maxScroll - offset;
        }
        return offset;
    }

    /**
     * Moves the adapter's highlighted index, held in scrollOffset, to index. The old and new rows
     * are rebound with payload 1 only when the index changed, and the day title is updated either
     * way. Nothing happens without a host or an adapter.
     */
    public final void selectHour(int index) {
        TypedHolder host = this.activityHost;
        if(host != null) {
            EveryHourActivity everyHourActivity = (EveryHourActivity)host.target;
            HourlyWeatherAdapter hourlyAdapter = everyHourActivity.hourlyAdapter;
            if(hourlyAdapter != null) {
                int previous = hourlyAdapter.scrollOffset;
                hourlyAdapter.scrollOffset = index;
                if(previous != index) {
                    hourlyAdapter.notifyItemChanged(previous, 1);
                    hourlyAdapter.notifyItemChanged(hourlyAdapter.scrollOffset, 1);
                }
                EveryHourActivity.selectDayTitle(everyHourActivity, index, index);
            }
        }
    }

    public final void smoothScrollBy(float distance) {
        RecyclerView list = this.recyclerView;
        if(list == null) {
            return;
        }
        // Positive distances mean forward, and right-to-left layouts scroll the opposite way. The
        // scroll runs linearly over 200 ms.
        int dx = (int)(this.rtlLayout ? -distance : distance);
        list.smoothScrollBy(dx, 0, new LinearInterpolator(), 200);
    }

    public final void animateCardTranslation(float translation) {
        if(this.rtlLayout) {
            translation = -translation;
        }
        View card = this.indicatorCard;
        // An unchanged target returns early, so no new animation starts. Otherwise the card
        // animates from its current translation to the target over 200 ms.
        if(card.getTranslationX() == translation) {
            return;
        }
        card.clearAnimation();
        ObjectAnimator animator = ObjectAnimator.ofFloat(card, "translationX", new float[]{card.getTranslationX(), translation});
        animator.setDuration(200L);
        animator.start();
    }

    public final void scrollToHour(int hour, boolean force, boolean smoothScroll) {
        // A request for the current page is ignored unless force is set.
        if(this.currentPage == hour && !force) {
            return;
        }
        ViewPager2 pager = this.viewPager;
        pager.getCurrentItem();
        this.selectHour(hour);
        this.settling = true;
        this.currentPage = hour;
        this.recyclerView.stopScroll();
        // The list is positioned so that two hours precede the target, which puts the target in
        // the third slot. Near the start, the first position is clamped to 0.
        int firstPosition = Math.max(hour - 2, 0);
        this.layoutManager.scrollToPositionWithOffset(firstPosition, 0);
        // listOffset is the resulting list scroll, capped at maxScroll, and the card sits at hour
        // times itemWidth minus that scroll. With itemWidth 120 and maxScroll 2000, hour 5 gives
        // 600 - 360 = 240, and hour 23 gives 2760 - 2000 = 760.
        float listOffset = -Math.min(((float)this.maxScroll), ((float)firstPosition) * this.itemWidth);
        this.animateCardTranslation(((float)(((int)(((float)this.currentPage) * this.itemWidth + listOffset)))));
        pager.setCurrentItem(hour, smoothScroll);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch(state) {
            // State 1 (dragging) saves the page the drag started from in pendingPage, only once
            // per drag. If that hour lies outside the list's visible range, the list and pager
            // jump to it.
            case 1: {
                this.userDragging = true;
                this.settling = true;
                if(this.pendingPage == -1) {
                    this.pendingPage = this.viewPager.getCurrentItem();
                    LinearLayoutManager manager = this.layoutManager;
                    if(manager.findFirstVisibleItemPosition() > this.pendingPage || manager.findLastVisibleItemPosition() < this.pendingPage) {
                        this.scrollToHour(this.pendingPage, true, true);
                    }
                }
                return;
            }
            // Idle (0) ends the drag and clears pendingPage. Settling (2) makes currentPage the
            // reference for the next selection.
            case 0: 
            case 2: {
                if(state == 0) {
                    this.userDragging = false;
                    this.pendingPage = -1;
                    return;
                }
                this.pendingPage = this.currentPage;
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // Only user drags are handled here; scrollToHour already places the list and the card for
        // programmatic jumps.
        if(this.userDragging) {
            this.currentPage = this.viewPager.getCurrentItem();
            this.selectHour(position);
            int current = this.currentPage;
            int direction = -1;
            int beyondMargin = 1;
            int pending = this.pendingPage;
            LinearLayoutManager manager = this.layoutManager;
            // Moving forward: direction 1 asks whether the list can still scroll right in a
            // left-to-right layout, and -1 asks the same in a right-to-left layout.
            if(current > pending) {
                if(!this.rtlLayout) {
                    direction = 1;
                }
                if(this.recyclerView.canScrollHorizontally(direction)) {
                    int lastVisible = manager.findLastVisibleItemPosition();
                    // When the last hour is already visible, the list scrolls to its end and the
                    // card is placed relative to maxScroll.
                    if(lastVisible == this.itemCount - 1) {
                        this.smoothScrollBy(((float)(this.maxScroll - this.getHorizontalOffset())));
                        this.animateCardTranslation(((float)this.currentPage) * this.itemWidth - ((float)this.maxScroll));
                        return;
                    }
                    // If the starting page is more than three items before the last visible item,
                    // only the card moves. At exactly three before, the list scrolls so that item
                    // lastVisible + 1 ends at the offsetX edge, and the card lands three widths in
                    // from that edge. Closer to the edge, the list advances one item width and the
                    // card stays where it is.
                    if(this.pendingPage < lastVisible - 2) {
                        if(this.pendingPage < lastVisible - 3) {
                            this.animateCardTranslation(((float)this.currentPage) * this.itemWidth - ((float)this.getHorizontalOffset()));
                            return;
                        }
                        float visibleWidth = ((float)this.offsetX);
                        this.smoothScrollBy(((float)(lastVisible + 1)) * this.itemWidth - visibleWidth - ((float)this.getHorizontalOffset()));
                        this.animateCardTranslation(visibleWidth - this.itemWidth * 3.0f);
                        return;
                    }
                    this.smoothScrollBy(this.itemWidth);
                    return;
                }
                // The list is already at its end, so only the card moves.
                this.animateCardTranslation(((float)this.currentPage) * this.itemWidth - ((float)this.maxScroll));
                return;
            }
            // Moving backward mirrors the forward case, with the scroll direction flipped.
            if(this.rtlLayout) {
                direction = 1;
            }
            // With the list at its start, the card position is simply the page times itemWidth.
            if(!this.recyclerView.canScrollHorizontally(direction)) {
                this.animateCardTranslation(((float)this.currentPage) * this.itemWidth);
                return;
            }
            int firstVisible = manager.findFirstVisibleItemPosition();
            // With the first item visible, the list scrolls back to offset 0 and the card follows.
            if(firstVisible == 0) {
                this.smoothScrollBy(((float)(-this.getHorizontalOffset())));
                this.animateCardTranslation(((float)this.currentPage) * this.itemWidth);
                return;
            }
            // If the starting page is within two items of the first visible one, the list steps
            // back one item width and the card stays put. Otherwise only the card moves.
            if(this.pendingPage <= firstVisible + 2) {
                beyondMargin = 0;
            }
            if(beyondMargin == 0) {
                this.smoothScrollBy(-this.itemWidth);
                return;
            }
            if(this.pendingPage >= firstVisible + 3) {
                this.animateCardTranslation(((float)this.currentPage) * this.itemWidth - ((float)this.getHorizontalOffset()));
                return;
            }
            this.smoothScrollBy(((float)(this.getHorizontalOffset())) - ((float)(firstVisible + 1)) * this.itemWidth);
            this.animateCardTranslation(this.itemWidth * ((float)this.currentPage) - ((float)this.getHorizontalOffset()));
        }
    }
}
