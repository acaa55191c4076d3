/*
 * Binds two kinds of calendar items, chosen once by the constructor's view type. With 0, each page
 * is a scroll view whose container receives one of five row groups shared through
 * MoonDayHelpers.helper, and each of that group's six week rows is filled with seven day beans
 * from the list dataSource builds for the page's timestamp. With any other value, each item is a
 * single text view showing a MonthDayBean's time through the SimpleDateFormat held in dataSource.
 * dataSource must hold the type that matches the view type before binding, or the casts in
 * bindHolder fail.
 */
package calendar;

import com.fenvaro.weather.R;
import app.ui.ForecastBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.android.billingclient.api.h_2;

import app.moon.MonthDayBean;
import app.moon.MoonDayHelpers;
import app.moon.MoonDayListHelper;
import app.ui.binding.ItemBinding;


import bindings.CalendarPageHolder;
import bindings.WeekTitleHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import adapter.BaseAdapter2;

import androidx.viewbinding.ViewBinding;

public final class CalendarPageAdapter extends BaseAdapter2 {
    /**
     * Fixed at construction; 0 selects month pages and any other value selects week titles, in
     * both onCreateHolder and bindHolder.
     */
    public final int viewType;
    
    public Object dataSource;

    public CalendarPageAdapter(int viewType) {
        super(0);

        this.viewType = viewType;
    }

    @Override
    public final ViewBinding onCreateHolder(Context context, ViewGroup parent) {
        if (viewType == 0) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.base_cp_item_moon_calendar_page_layout, parent, false);
            int layout = R.id.ll_list;

            // A layout without ll_list fails here with the resource name in the message, rather
            // than later at bind time.
            LinearLayout list = (LinearLayout) ViewBindings.findChildViewById(inflate, layout);
            if (list == null) {
                String name = inflate.getResources().getResourceName(layout);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            // The page layout's root is itself the scroll view, so the inflated view is cast
            // directly.
            ScrollView sv = (ScrollView) inflate;
            return new CalendarPageHolder(sv, list);
        }

        View inflate = LayoutInflater.from(context).inflate(R.layout.base_cp_item_moon_week_title, parent, false);

        if (inflate == null) {
            throw new NullPointerException("rootView");
        }

        // The title layout is a lone TextView, passed as both the holder's root and its text
        // field.
        TextView textView = (TextView) inflate;
        return new WeekTitleHolder(textView, textView);
    }

    @Override
    public final void bindHolder(ViewBinding activityBinding, int position, Object object) {
        if (viewType == 0) {
            CalendarPageHolder h = (CalendarPageHolder) activityBinding;

            long time = System.currentTimeMillis();
            MoonDayListHelper mh = MoonDayHelpers.helper;
            ViewGroup c = h.container;

            // For month pages the bound item is the page's timestamp as a Long, and dataSource
            // turns it into the list of day beans.
            long t = (Long) object;

            ArrayList l = ((h_2) dataSource).e(t);
            // Pages cycle through five shared row groups
            int pm = 5;
            // Example: position 7 gives 7 % 5 = 2, so page 7 reuses row3, the same group as pages
            // 2 and 12.
            int i1 = position % pm;

            LinearLayout mr = null;
            if (i1 == 0) {
                mr = mh.row1;
            } else {
                if (i1 != 1) {
                    if (i1 != 2) {
                        if (i1 != 3) {
                            mr = mh.row5;
                        } else {
                            mr = mh.row4;
                        }
                    } else {
                        mr = mh.row3;
                    }
                } else {
                    mr = mh.row2;
                }
            }

            if (mr == null) {
                return;
            }

            // A view can have only one parent, and these row groups move between pages, so the
            // group is detached from its old container first; addView would throw otherwise.
            ViewParent p = mr.getParent();
            if (p != null) {
                ViewGroup vg = (ViewGroup) p;
                vg.removeView(mr);
            }

            c.removeAllViews();

            int mp = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mp, mp);
            c.addView(mr, params);

            mr.toString();
            mr.hashCode();

            // The grid must have exactly six week rows; with any other count the group stays
            // attached but its days are not bound.
            int displayGroupCount = 6;
            int count = mr.getChildCount();
            if (count != displayGroupCount) {
                return;
            }

            // Each row binds seven consecutive days
            for (int i2 = 0; i2 < count; i2++) {
                View day = mr.getChildAt(i2);
                ForecastBinding fb = ForecastBinding.bind(day);
                int col = 7;
                // Row i2 reads entries i2 * 7 through i2 * 7 + 6, so row 2 uses entries 14 to 20,
                // and the list needs at least 42 beans or get throws.
                int index = i2 * col;

                MonthDayBean b1 = (MonthDayBean) l.get(index);
                // The seven ForecastBinding fields act as day-cell slots from left to right, in
                // this order, and each is cast to ItemBinding.
                ItemBinding ib1 = (ItemBinding) fb.scrollView;
                MoonDayListHelper.bindMoonDay(ib1, b1);

                MonthDayBean b2 = (MonthDayBean) l.get(index + 1);
                ItemBinding ib2 = (ItemBinding) fb.container;
                MoonDayListHelper.bindMoonDay(ib2, b2);

                MonthDayBean b3 = (MonthDayBean) l.get(index + 2);
                ItemBinding ib3 = (ItemBinding) fb.trendHolder;
                MoonDayListHelper.bindMoonDay(ib3, b3);

                MonthDayBean b4 = (MonthDayBean) l.get(index + 3);
                ItemBinding ib4 = (ItemBinding) fb.textView;
                MoonDayListHelper.bindMoonDay(ib4, b4);

                MonthDayBean b5 = (MonthDayBean) l.get(index + 4);
                ItemBinding ib5 = (ItemBinding) fb.iconView;
                MoonDayListHelper.bindMoonDay(ib5, b5);

                MonthDayBean b6 = (MonthDayBean) l.get(index + 5);
                ItemBinding ib6 = (ItemBinding) fb.iconButton;
                MoonDayListHelper.bindMoonDay(ib6, b6);

                MonthDayBean b7 = (MonthDayBean) l.get(index + 6);
                ItemBinding ib7 = (ItemBinding) fb.sharedBuffer;
                MoonDayListHelper.bindMoonDay(ib7, b7);
            }

            System.currentTimeMillis();
            return;
        }

        WeekTitleHolder h = (WeekTitleHolder) activityBinding;
        MonthDayBean w = (MonthDayBean) object;

        SimpleDateFormat format = (SimpleDateFormat) dataSource;
        long t = w.time;
        // SimpleDateFormat.format(Object) takes a Number as epoch milliseconds, so the boxed long
        // is formatted directly.
        String s = format.format(t);
        h.textView.setText(s);
    }
}
