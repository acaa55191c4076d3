/*
 * Runs the one-time setup of the day strip once the card has been laid out and the screen and day
 * widths can be used. It builds a DayPagerHelper that links the ViewPager2 pages with the
 * horizontal RecyclerView strip, derives the helper's scroll and centring numbers from the screen
 * width and the per-day width, and stores it as the activity's pageCallback. It then hooks up the
 * app bar offset listener and switches to the requested day.
 */
package everyday;

import android.text.TextUtils;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListScrollListener;
import androidx.viewpager2.widget.ViewPager2;

import app.common2.ViewHelper;
import app.ui.ColorHomeAppBarBinding;
import app.weather.util.WeatherUtils;

import com.fenvaro.weather.base.application.BaseApplication;
import com.fenvaro.weather.ui.parts.everyday.EveryDayActivity;

import java.util.Locale;

public final class EveryDayLayoutListener implements View.OnLayoutChangeListener {
    public final EveryDayActivity activity;
    /**
     * Day index selected once setup is done.
     */
    public final int position;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top2, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        EveryDayActivity everyDayActivity = this.activity;
        ((ColorHomeAppBarBinding) everyDayActivity.binding).card.removeOnLayoutChangeListener(this);
        ColorHomeAppBarBinding v = (ColorHomeAppBarBinding) everyDayActivity.binding;
        ViewPager2 viewPager = v.pager;
        RecyclerView recyclerView = v.recycler;
        CardView cardView = v.card;
        int size = everyDayActivity.dailyList.size();
        float f = EveryDayActivity.DEFAULT_MARGIN;
        DayPagerHelper helper = new DayPagerHelper();
        helper.selectedPosition = -1;
        helper.scrollState = 0;
        helper.maxScroll = 0;
        helper.centerOffset = 2;
        helper.dragging = false;
        helper.isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        helper.viewPager = viewPager;
        helper.recyclerView = recyclerView;
        helper.cardView = cardView;
        helper.itemWidth = f;
        helper.itemCount = size;
        helper.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        float screenWidth = helper.screenWidth = WeatherUtils.getScreenWidth(cardView.getContext());
        // Largest strip scroll is days × width − screen width, never below 0. For example, 15 days
        // of 180 px on a 1080 px screen give 1620, and 5 days give 0.
        helper.maxScroll = Math.max(helper.maxScroll = (int) (size * f - screenWidth), 0);
        viewPager.registerOnPageChangeCallback(helper);
        recyclerView.addOnScrollListener(new ListScrollListener(helper, 1));
        // Number of days from the centre to the edge, at least 2; the calculation is skipped when
        // the width is 0 so it never divides by zero. For example, 1440 / 120 / 2 = 6, minus 1,
        // gives 5, while 1080 / 180 gives 2.
        if (f != 0.0f && (helper.centerOffset = Math.round(screenWidth / f / 2.0f) - 1) < 2) {
            helper.centerOffset = 2;
        }
        everyDayActivity.pageCallback = helper;
        float f2 = helper.itemWidth;
        // visibleCount is the number of days that fit on screen, or 5 when none fit. edgeOffset is
        // what remains after centring one day, and it is dropped when smaller than one day's share
        // of the screen. For example, 1080 px and 180 px give 6 days and (1080 − 180) / 2 % 180 =
        // 90, which is kept because 90 ≥ 180 / 6 = 30.
        if (!(f2 <= 0.0f)) {
            float screenWidthPx = WeatherUtils.getScreenWidth(BaseApplication.instance);
            int count = (int) (screenWidthPx / f2);
            helper.visibleCount = count;
            if (count == 0) {
                helper.visibleCount = 5;
            }
            int offset = (int) ((((screenWidthPx - f2) * 1.0f) / 2.0f) % f2);
            helper.edgeOffset = offset;
            if (offset < f2 / helper.visibleCount) {
                helper.edgeOffset = 0;
            }
        }
        ((ColorHomeAppBarBinding) everyDayActivity.binding).appBar.addOnOffsetChangedListener(everyDayActivity.offsetListener);
        DayPagerHelper pageCallback = everyDayActivity.pageCallback;
        // The selection listener is set before switchTo, so it is in place when the requested day
        // is selected.
        pageCallback.onSelectListener = new ViewHelper(everyDayActivity, 20);
        pageCallback.switchTo(this.position, true, false);
    }

    public EveryDayLayoutListener(EveryDayActivity everyDayActivity, int i) {
        this.activity = everyDayActivity;
        this.position = i;
    }
}
