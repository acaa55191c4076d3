/*
 * Runs once the tab header has been laid out and widths are known, and builds the
 * HourlyPageScroller that links the day pager, the hour list and the indicator card. It fills the
 * scroller's geometry from the card width and the screen width, then registers the scroller as the
 * pager callback and as the list's scroll listener and publishes it on the activity. It then
 * attaches the app bar offset listener and the adapter item listener, jumps to the starting hour,
 * and removes itself from the observer.
 */
package everyhour.ui;

import app.ui.HomeTabsBinding;

import app.common2.TypedHolder;
import app.common2.ViewHelper;

import app.weather.util.WeatherUtils;

import android.text.TextUtils;
import android.view.ViewTreeObserver;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListScrollListener;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.ui.parts.everyhour.EveryHourActivity;

import java.util.Locale;

public final class EveryHourLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EveryHourActivity activity;
    public final int position;

    public EveryHourLayoutListener(EveryHourActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onGlobalLayout() {
        HomeTabsBinding binding = (HomeTabsBinding) activity.binding;
        ViewPager2 pager = binding.pager;
        RecyclerView secondRecycler = binding.secondRecycler;
        CardView card = binding.card;
        int headerWidth = binding.tabHeader.rootView.getWidth();
        int size = activity.hourlyList.size();
        HourlyPageScroller scroller = new HourlyPageScroller();
        scroller.pendingPage = -1;
        scroller.currentPage = 0;
        scroller.maxScroll = 0;
        scroller.userDragging = false;
        scroller.rtlLayout = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        card.getWidth();
        scroller.viewPager = pager;
        scroller.recyclerView = secondRecycler;
        scroller.indicatorCard = card;
        scroller.itemWidth = card.getWidth();
        scroller.itemCount = size;
        scroller.layoutManager = (LinearLayoutManager) secondRecycler.getLayoutManager();
        // Width of the list area not covered by the header; the list can scroll by what exceeds it.
        scroller.offsetX = WeatherUtils.getScreenWidth(card.getContext()) - headerWidth;
        // For example, 24 items of width 120 with offsetX 880 give 2880 - 880 = 2000. When all
        // items fit on screen, the negative result is clamped to 0.
        scroller.maxScroll = (int) (size * scroller.itemWidth - scroller.offsetX);
        scroller.maxScroll = Math.max(scroller.maxScroll, 0);
        pager.registerOnPageChangeCallback(scroller);
        secondRecycler.addOnScrollListener(new ListScrollListener(scroller, 3));
        activity.pageScroller = scroller;
        ((HomeTabsBinding) activity.binding).appBar.addOnOffsetChangedListener(activity.offsetListener);
        activity.hourlyAdapter.itemListener = new ViewHelper(activity, 22);
        HourlyPageScroller pageCallback = activity.pageScroller;
        pageCallback.activityHost = new TypedHolder(activity, 26);
        // force is true, so the jump happens even when position is 0, which equals the scroller's
        // starting currentPage. smoothScroll is false, so the pager switches without animation.
        pageCallback.scrollToHour(this.position, true, false);
        ((HomeTabsBinding) activity.binding).tabHeader.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
