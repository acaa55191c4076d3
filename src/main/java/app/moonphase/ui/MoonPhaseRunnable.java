/*
 * Runs one of two deferred moon screen jobs, chosen by mode. Mode 0 builds the calendar panel
 * once: it wires the arrow and month and year pickers, lets the controller build the month list
 * and grid, creates five day lists, and finally sets helper.initialized, which
 * MoonPhaseClickListener checks before opening the calendar. Any other mode moves the moon view to
 * the next day of phase type 1.
 */
package app.moonphase.ui;

import app.moon.MoonDayHelpers;
import app.moon.MoonDayListHelper;
import app.moon2.MoonInfo;
import app.ui.ViewBinder;

import android.widget.ImageView;
import android.widget.TextView;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;
import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout;

import fenvaro.lib.weather.weather_data.WeatherRefreshController;

import java.util.Calendar;
import java.util.TimeZone;

public final class MoonPhaseRunnable implements Runnable {
   public final MoonPhaseActivity activity;
   public final int mode;

   public void run() {
      switch (this.mode) {
         case 0 -> {
            TimeZone zone = MoonPhaseActivity.timeZone;
            // The job can run after the activity starts closing, so nothing is built then.
            if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
               ViewBinder provider = this.activity.binding.calendarPanel;
               WeatherRefreshController controller = this.activity.refreshController;

               // A failure while wiring the panel is printed and swallowed. The day lists are
               // still built and the flag is still set.
               try {
                  ((ImageView) provider.thirdSlot).setOnClickListener(new androidx.appcompat.app.MultiClickListener(provider, 17));
                  PickerClickListener monthListener = new PickerClickListener(controller, provider, 0);
                  ((TextView) provider.fourthSlot).setOnClickListener(monthListener);
                  PickerClickListener yearListener = new PickerClickListener(controller, provider, 1);
                  ((TextView) provider.fifthSlot).setOnClickListener(yearListener);
                  controller.setupMonthList();
                  controller.setupMonthGrid(provider);
               } catch (Throwable error) {
                  error.printStackTrace();
               }

               MoonDayListHelper helper = MoonDayHelpers.helper;
               helper.row1 = MoonDayListHelper.createMoonDayList(this.activity);
               helper.row2 = MoonDayListHelper.createMoonDayList(this.activity);
               helper.row3 = MoonDayListHelper.createMoonDayList(this.activity);
               helper.row4 = MoonDayListHelper.createMoonDayList(this.activity);
               helper.row5 = MoonDayListHelper.createMoonDayList(this.activity);
               // The flag is set last, so the calendar can open only once all five rows exist.
               helper.initialized = true;
            }
         }
         default -> {
            long moonTime = this.activity.binding.moonPhaseLayout.getMoonLastTime();
            // 86400000 ms is one day. This first step forward is replaced by the search result at
            // the end.
            this.activity.binding.moonPhaseLayout.setMoonTime(moonTime + 86400000L, true, true);
            MoonPhaseLayout layout = this.activity.binding.moonPhaseLayout;
            MoonInfo moonInfo = this.activity.moonInfo;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(moonTime);
            // The search starts at 00:01 on the moon's current day, so each checked time is 00:01
            // on a later day.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 1);
            long time = calendar.getTimeInMillis();

            // Step forward day by day, at most a month, until the phase type is 1
            for (int i = 1; i < 32; i++) {
               time += 86400000L;
               if (moonInfo.moonCalc.getPhaseType(time, null) == 1) {
                  break;
               }
            }

            layout.setMoonTime(time, true, true);
         }
      }
   }

   public MoonPhaseRunnable(MoonPhaseActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }
}
