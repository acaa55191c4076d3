/*
 * Handles a pick from the month or year popup list by moving a date onto the chosen month or year
 * and turning the calendar pager to that month's page. The base date is the controller's
 * lastUpdateTime. monthMode decides whether the option's value is written as the month or as the
 * year. The pager is reached through the binding stored in the controller's handler, so the pick
 * only closes the popup while no binding is set.
 */
package app.moonphase.ui;

import app.ui.ViewBinder;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.viewpager2.widget.ViewPager2;

import calendar.TimeOption;

import fenvaro.lib.weather.weather_data.WeatherRefreshController;

import java.util.ArrayList;
import java.util.Calendar;

public final class DatePickerItemClickListener implements AdapterView.OnItemClickListener {
   /**
    * TimeOption entries in list order, so the clicked position indexes straight into them.
    */
   public final ArrayList items;
   public final ListPopupWindow dialog;
   public final WeatherRefreshController dataManager;
   public final boolean monthMode;

   public void onItemClick(AdapterView parent, View view, int position, long id) {
      this.dialog.dismiss();
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(this.dataManager.lastUpdateTime);
      TimeOption option = (TimeOption) this.items.get(position);
      int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
      calendar.set(Calendar.DAY_OF_MONTH, 1);
      if (this.monthMode) {
         calendar.set(Calendar.MONTH, option.value);
      } else {
         calendar.set(Calendar.YEAR, option.value);
      }
      calendar.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));

      // The page index comes from the adjusted date, so the pager lands on the chosen month.
      int pageIndex = this.dataManager.findMonthIndex(calendar.getTimeInMillis());
      ViewBinder binding = (ViewBinder) this.dataManager.handler;
      if (binding == null) {
         return;
      }

      ((ViewPager2) binding.sixthSlot).setCurrentItem(pageIndex, false);
   }

   public DatePickerItemClickListener(WeatherRefreshController dataManager, ListPopupWindow dialog, ArrayList items, boolean monthMode) {
      this.dataManager = dataManager;
      this.dialog = dialog;
      this.items = items;
      this.monthMode = monthMode;
   }
}
