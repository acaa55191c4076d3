/*
 * Opens the calendar's month or year picker, chosen by mode. Mode 0 builds twelve month options
 * and any other mode builds year options. Both hand their list and anchor text view to
 * controller.showMonthPopup. The boolean passed there is true for months and false for years, the
 * same flag DatePickerItemClickListener uses to decide whether the picked value sets the month or
 * the year.
 */
package app.moonphase.ui;

import app.ui.ViewBinder;

import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.h_2;

import calendar.TimeOption;

import fenvaro.lib.weather.weather_data.WeatherRefreshController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public final class PickerClickListener implements View.OnClickListener {
   public final int mode;
   public final ViewBinder binding;
   public final WeatherRefreshController dataManager;

   public void onClick(View v) {
      switch (this.mode) {
         case 0 -> {
            TextView dateView = (TextView) binding.fourthSlot;
            WeatherRefreshController controller = this.dataManager;
            h_2 provider = (h_2) controller.updateLock;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Start from the first day so that shorter months do not roll over into the next one
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            ArrayList<TimeOption> monthNames = new ArrayList<>();

            // Each option's value is the Calendar.MONTH index 0 to 11, labelled by the
            // SimpleDateFormat held in the controller's updateLock.
            for (int i = 0; i < 12; i++) {
               calendar.set(Calendar.MONTH, i);
               String name = ((SimpleDateFormat) provider.f).format(calendar.getTimeInMillis());
               monthNames.add(new TimeOption(name, i));
            }

            controller.showMonthPopup(dateView, monthNames, true);
         }
         default -> {
            TextView yearView = (TextView) binding.fifthSlot;
            WeatherRefreshController controller = this.dataManager;
            ArrayList<TimeOption> years = new ArrayList<>();

            // Years from 1970 to 2048
            for (int i = 0; i < 79; i++) {
               // These options carry no label, and the value is the year itself.
               years.add(new TimeOption(null, 1970 + i));
            }

            controller.showMonthPopup(yearView, years, false);
         }
      }
   }

   public PickerClickListener(WeatherRefreshController dataManager, ViewBinder binding, int mode) {
      this.mode = mode;
      this.dataManager = dataManager;
      this.binding = binding;
   }
}
