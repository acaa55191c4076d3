/*
 * Inflates the sunrise item layout and resolves its four required children, failing fast if any is
 * absent. The static inflate finds the sun and moon layout, the title view (wrapped through
 * LayoutBinding.bindMoreInfo), the moon-phase text and the time text, in that order, then builds
 * the binding with the inflated root. getRoot returns that root for the caller to place.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.widgets.SunRiseLayout;
import com.fenvaro.weather.widgets.colorbg.HomeItemColorLinearLayout;

import app.storage.LayoutBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SunriseBinding implements ViewBinding {
   public final HomeItemColorLinearLayout rootView;

   public final SunRiseLayout sunRiseLayout;

   public final LayoutBinding titleView;

   public final TextView moonPhaseText;

   public final TextView timeText;

   public SunriseBinding(HomeItemColorLinearLayout rootView, SunRiseLayout sunRiseLayout,
       LayoutBinding titleView, TextView moonPhaseText, TextView timeText) {
      this.rootView = rootView;
      this.sunRiseLayout = sunRiseLayout;
      this.titleView = titleView;
      this.moonPhaseText = moonPhaseText;
      this.timeText = timeText;
   }

   /**
    * Each lookup sits inside the previous one's success branch, so the first missing child stops
    * the chain with id still naming it.
    */
   public static SunriseBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // attachToRoot is false: parent only supplies layout parameters, and the caller must add the
      // returned root itself.
      View root = inflater.inflate(R.layout.item_main_weather_sunrise, parent, false);
      int id = R.id.sun_moon_layout;
      SunRiseLayout sunRiseLayout = (SunRiseLayout) ViewBindings.findChildViewById(root, id);
      if (sunRiseLayout != null) {
         id = R.id.title_view;
         View viewTitle = ViewBindings.findChildViewById(root, id);
         if (viewTitle != null) {
            // The title child is wrapped right after it is found; a missing moon-phase or time
            // text afterwards still throws.
            LayoutBinding titleView = LayoutBinding.bindMoreInfo(viewTitle);
            id = R.id.tv_moon_phase;
            TextView moonPhaseText = (TextView) ViewBindings.findChildViewById(root, id);
            if (moonPhaseText != null) {
               id = R.id.tv_time;
               TextView timeText = (TextView) ViewBindings.findChildViewById(root, id);
               if (timeText != null) {
                  // The inflated root is cast to HomeItemColorLinearLayout, so changing the
                  // layout's outer element type breaks this cast at run time.
                  return new SunriseBinding((HomeItemColorLinearLayout) root, sunRiseLayout, titleView, moonPhaseText, timeText);
               }
            }
         }
      }
      // Reached only when some lookup returned null; the resource name of that id becomes part of
      // the exception message.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
