package app.moonphase.ui;

import apk.support.f_2;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.b0_2;
import androidx.core.view.m2_2;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;

import java.util.TimeZone;

/**
 * Fits the screen to the system bars by padding the root view and shifting the top bar down.
 */
public final class InsetsListener implements b0_2 {
   public final MoonPhaseActivity activity;

   public InsetsListener(MoonPhaseActivity activity) {
      this.activity = activity;
   }

   public m2_2 onApplyWindowInsets(View v, m2_2 insets) {
      TimeZone zone = MoonPhaseActivity.timeZone;
      // System bar insets: left, right and bottom become padding, top becomes the top bar's margin
      f_2 systemBars = insets.a.f(7);
      // Top padding stays 0 because the top bar's margin takes that inset instead, so it is not
      // applied twice.
      v.setPadding(systemBars.a, 0, systemBars.c, systemBars.d);
      ViewGroup.MarginLayoutParams params = (androidx.constraintlayout.widget.f_2) this.activity.binding.topBar.getLayoutParams();
      params.setMargins(0, systemBars.b, 0, 0);
      this.activity.binding.topBar.setLayoutParams(params);
      // The insets are passed back unchanged.
      return insets;
   }
}
