package app.moonphase.ui;

import app.moonview.MoonPhaseCallback;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;

/**
 * Callback holding the activity, with timestamp 0 and name null until something sets them. A day
 * chosen on the moon view refreshes the activity's moon data.
 */
public final class ActivityState implements MoonPhaseCallback {
   public final MoonPhaseActivity activity;
   public long timestamp = 0L;
   public String name = null;

   public ActivityState(MoonPhaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onMoonDayChanged(long time) {
      this.activity.updateMoonInfo(time);
   }
}
