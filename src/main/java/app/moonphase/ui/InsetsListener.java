/*
 * Applies system bar insets to the moon phase screen. The left, right and bottom insets become
 * padding on the view, and the top inset becomes the top bar's top margin so the bar clears the
 * status bar. The insets are returned unchanged.
 */
package app.moonphase.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;

import java.util.TimeZone;

public final class InsetsListener implements OnApplyWindowInsetsListener {
   public final MoonPhaseActivity activity;

   public InsetsListener(MoonPhaseActivity activity) {
      this.activity = activity;
   }

   public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
      TimeZone zone = MoonPhaseActivity.timeZone;
      // System bar insets: left, right and bottom become padding, top becomes the top bar's margin
      Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
      // Top padding stays 0 because the top inset goes to the bar's margin instead, so it is not
      // applied twice.
      v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
      // The cast requires the top bar's parent to be a ConstraintLayout; any other parent throws
      // ClassCastException here.
      ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) this.activity.binding.topBar.getLayoutParams();
      params.setMargins(0, systemBars.top, 0, 0);
      this.activity.binding.topBar.setLayoutParams(params);
      return insets;
   }
}
