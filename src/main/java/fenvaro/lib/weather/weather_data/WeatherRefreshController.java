/*
 * Drives a month calendar. A list of month start times is built once and searched by time, a
 * day-name header grid and a modal pick list are set up on views, and a chosen date is written
 * into two text views. Fields are typed Object and cast where used, each holding one kind of
 * object: refreshTask the month list, updateLock the h_2 day source, dataLock a SimpleDateFormat
 * and handler the ViewBinder. setDate stores the parsed second date part in type, and
 * showMonthPopup turns it into the initially selected row.
 */
package fenvaro.lib.weather.weather_data;

import com.fenvaro.weather.R;
import app.ui.ViewBinder;

import app.moonphase.ui.DatePickerItemClickListener;
import app.moonphase.ui.InsetsListener;
import calendar.CalendarPageAdapter;
import calendar.TimeSelectAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

/**
 * The moon page's month calendar (month list, grid, month/year popup, the shown date). The refresh
 * of a city's data kind, which the shrinker had merged into this class, is WeatherRefreshTask.
 */
public final class WeatherRefreshController {
    public Object handler;
    public Object refreshTask;
    public Object repository;
    public Object statusLiveData;
    public int type;
    public Object updateLock;
    public Object dataLock;
    /**
     * Time passed to the last setDate call, kept even when the formatted text could not be split.
     */
    public long lastUpdateTime;

    public static InsetsListener insetsListener;

    /**
     * Counts list entries at or before time and steps back one, giving the last month start not
     * after time. refreshTask must already be an ArrayList, since isEmpty is called on it before
     * the list is built. E.g. a mid-March 1970 time passes the January, February and March starts,
     * so the count is 3 and the index 2; a time before the first start gives -1, clamped to 0.
     */
    public int findMonthIndex(long time) {
        if (((ArrayList) this.refreshTask).isEmpty()) {
            this.setupMonthList();
        }

        Iterator iterator = ((ArrayList) this.refreshTask).iterator();

        int index;
        for (index = 0; iterator.hasNext() && (Long) iterator.next() <= time; ++index) {
        }

        if (--index < 0) {
            index = 0;
        }

        return index;
    }

    public void setupMonthGrid(ViewBinder head) {
        long now = System.currentTimeMillis();
        ArrayList days = ((com.android.billingclient.api.h_2) this.updateLock).e(now);
        // With fewer than 20 days returned, nothing is bound to the grid.
        if (days.size() < 20) {
            return;
        }

        CalendarPageAdapter adapter = new CalendarPageAdapter(1);
        // Pattern "E" renders each of the first seven days as its short weekday name in the device
        // locale.
        adapter.dataSource = new SimpleDateFormat("E", Locale.getDefault());
        adapter.items = days.subList(0, 7);
        RecyclerView recyclerView = (RecyclerView) head.four;
        // Seven columns, so the seven items fill exactly one header row.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 7));
        recyclerView.setAdapter(adapter);
    }

    // Fills the list with the start of every month from 1970 on, 79 years long.
    public void setupMonthList() {
        com.android.billingclient.api.h_2 source = (com.android.billingclient.api.h_2) this.updateLock;
        source.getClass();
        ArrayList months = new ArrayList();
        Calendar calendar = Calendar.getInstance();
        int currentYear = 1970;
        calendar.set(1, 1970);
        calendar.set(5, 1);
        calendar.set(11, 0);
        calendar.set(12, 0);
        // Every entry is day 1 at 00:00:01 local time; year and month are overwritten in the
        // loops. The fields set are 1 YEAR, 5 DAY_OF_MONTH, 11 HOUR_OF_DAY, 12 MINUTE, 13 SECOND
        // and 2 MONTH, giving 79 × 12 = 948 entries ending with December 2048.
        calendar.set(13, 1);

        for (int year = 0; year < 79; ++year) {
            calendar.set(1, currentYear);
            ++currentYear;

            for (int month = 0; month < 12; ++month) {
                calendar.set(2, month);
                months.add(calendar.getTimeInMillis());
            }
        }

        this.refreshTask = months;
    }

    /**
     * Shows the given items in a modal drop-down attached to head; item clicks go to a
     * DatePickerItemClickListener built from this controller, the popup, the items and
     * skipSelection.
     */
    public void showMonthPopup(View head, ArrayList anchor, boolean skipSelection) {
        ListPopupWindow popup = new ListPopupWindow(head.getContext());
        Context context = head.getContext();
        TimeSelectAdapter adapter = new TimeSelectAdapter();
        adapter.context = context;
        adapter.items = anchor;
        popup.setAdapter(adapter);
        DatePickerItemClickListener listener = new DatePickerItemClickListener(this, popup, anchor, skipSelection);
        popup.setOnItemClickListener(listener);
        popup.setWidth(-2);
        popup.setHeight(-2);
        popup.setAnchorView(head);
        popup.setDropDownGravity(8388691);
        popup.setBackgroundDrawable(head.getContext().getDrawable(R.drawable.ic_base_shape_rect_popup_list_black));
        popup.setModal(true);
        popup.show();
        // Applied after show(), once the list exists. The row is type minus 1970, so row 0 is
        // taken to stand for 1970; e.g. type 2024 selects row 54.
        if (!skipSelection) {
            popup.setSelection(this.type - 1970);
        }

    }

    public void setDate(long time) {
        // Formats with dataLock and requires exactly two dash-separated parts; any other count
        // leaves the views and type unchanged.
        String[] parts = ((SimpleDateFormat) this.dataLock).format(time).split("-");
        if (parts != null && parts.length == 2) {
            ViewBinder binder = (ViewBinder) this.handler;
            if (binder != null) {
                ((TextView) binder.fourthSlot).setText(parts[0]);
                ((TextView) binder.fifthSlot).setText(parts[1]);
                // Integer.parseInt throws NumberFormatException if this part is not a plain
                // integer, before lastUpdateTime is set; with a null handler neither views nor
                // type change.
                this.type = Integer.parseInt(parts[1]);
            }
        }

        this.lastUpdateTime = time;
    }

    /**
     * Leaves every Object field null; each must be assigned before a method that casts it runs.
     */
    public WeatherRefreshController() {
    }

}
