/*
 * Routes moon screen clicks by mode. Mode 0 goes back. Mode 1 stops rotation, clicks the function
 * list button and posts the next-phase jump in MoonPhaseRunnable 100 ms later. Mode 2 opens the
 * calendar panel on the moon view's month, but only after MoonPhaseRunnable has set
 * MoonDayHelpers.helper.initialized. Any other mode shows an overflow popup with one dynamic
 * wallpaper item anchored to the menu holder.
 */
package app.moonphase.ui;

import app.moon.MoonDayHelpers;
import app.res.StringResources;
import app.ui.ViewBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.h_2;
import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;

import calendar.CalendarPageAdapter;

import fenvaro.lib.weather.weather_data.WeatherRefreshController;

import java.util.ArrayList;
import java.util.TimeZone;

public final class MoonPhaseClickListener implements View.OnClickListener {
   public final MoonPhaseActivity activity;
   public final int mode;

   public void onClick(View v) {
      switch (this.mode) {
         case 0 -> {
            TimeZone zone = MoonPhaseActivity.timeZone;
            this.activity.onBackPressed();
         }
         case 1 -> {
            this.activity.binding.moonPhaseLayout.stopAutoRotate();
            this.activity.binding.moonFunListButton.performClick();
            this.activity.binding.moonPhaseLayout.postDelayed(new MoonPhaseRunnable(this.activity, 1), 100L);
         }
         case 2 -> {
            TimeZone zone = MoonPhaseActivity.timeZone;
            // Before the day lists are built and the flag is set, this click does nothing.
            if (MoonDayHelpers.helper.initialized) {
               long startTime = System.currentTimeMillis();
               ViewBinder provider = this.activity.binding.calendarPanel;
               long currentTime = this.activity.binding.moonPhaseLayout.getMoonLastTime();
               WeatherRefreshController controller = this.activity.refreshController;
               // Storing the calendar binding as the controller's handler lets
               // DatePickerItemClickListener find this pager later.
               controller.handler = provider;
               ViewPager2 viewPager = (ViewPager2) provider.sixthSlot;
               ViewPager2.OnPageChangeCallback listener = (ViewPager2.OnPageChangeCallback) controller.repository;
               // Re-register so the callback is attached only once
               viewPager.unregisterOnPageChangeCallback(listener);
               viewPager.registerOnPageChangeCallback(listener);
               // Both the page index and the controller's date come from the moon view's last
               // time, not the current clock.
               int position = controller.findMonthIndex(currentTime);
               controller.setDate(currentTime);
               CalendarPageAdapter adapter = (CalendarPageAdapter) controller.statusLiveData;
               // The adapter is created on first open and kept in the controller. Its items are
               // reassigned from controller.refreshTask on every open.
               if (adapter == null) {
                  adapter = new CalendarPageAdapter(0);
                  adapter.dataSource = new h_2(8);
                  controller.statusLiveData = adapter;
                  adapter.items = (ArrayList) controller.refreshTask;
                  viewPager.setAdapter(adapter);
               } else {
                  adapter.items = (ArrayList) controller.refreshTask;
               }

               // false jumps without a scroll animation, then the panel is made visible.
               viewPager.setCurrentItem(position, false);
               long endTime = System.currentTimeMillis();
               ((LinearLayout) this.activity.binding.calendarPanel.view).setVisibility(View.VISIBLE);
            }
         }
         default -> {
            TimeZone tz = MoonPhaseActivity.timeZone;
            ListPopupWindow popup = new ListPopupWindow(this.activity);
            ArrayList labels = new ArrayList();
            labels.add(this.activity.getResources().getString(StringResources.co_dynamic_wallpaper));
            popup.setAdapter(new ArrayAdapter(this.activity, android.R.layout.simple_list_item_1, labels));
            popup.setAnchorView(this.activity.binding.viewMenuMoreHolder);
            // 100 px is the minimum width, and the popup is only widened when a label measures
            // wider.
            int maxWidth = 100;

            // Widen the popup to fit the longest label
            for (String text : (ArrayList<String>) labels) {
               TextView dummy = (TextView) LayoutInflater.from(this.activity).inflate(android.R.layout.simple_list_item_1, (ViewGroup) null, false);
               dummy.setText(text);
               // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the label's
               // natural width.
               dummy.measure(0, 0);
               if (maxWidth < dummy.getMeasuredWidth()) {
                  maxWidth = dummy.getMeasuredWidth();
               }
            }

            if (maxWidth > 100) {
               popup.setWidth(maxWidth);
            }

            popup.setOnItemClickListener(new androidx.appcompat.app.PopupMenuItemClickListener(1, this.activity, popup));
            // 8388613 is Gravity.END, so the dropdown aligns to the anchor's end edge.
            popup.setDropDownGravity(8388613);
            // A modal popup takes input focus while it is open.
            popup.setModal(true);
            popup.show();
         }
      }
   }

   public MoonPhaseClickListener(MoonPhaseActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }
}
