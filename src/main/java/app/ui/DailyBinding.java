/*
 * Holds the views of one daily row: a FrameLayout root, an icon, a scrolling description, high and
 * low temperature texts and a date text. The constructor stores them unchanged, and getRoot
 * returns the FrameLayout.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.widgets.JsonImageView;

import androidx.viewbinding.ViewBinding;

public final class DailyBinding implements ViewBinding {
   public final FrameLayout rootView;

   public final JsonImageView iconView;

   public final MyMarqueeText descriptionMarquee;

   public final AppCompatTextView highTempText;

   public final AppCompatTextView lowTempText;

   public final AppCompatTextView dateText;

   /**
    * The high, low and date texts share one type, so only argument position keeps each in its
    * right field.
    */
   public DailyBinding(FrameLayout rootView, JsonImageView iconView,
       MyMarqueeText descriptionMarquee, AppCompatTextView highTempText,
       AppCompatTextView lowTempText, AppCompatTextView dateText) {
      this.rootView = rootView;
      this.iconView = iconView;
      this.descriptionMarquee = descriptionMarquee;
      this.highTempText = highTempText;
      this.lowTempText = lowTempText;
      this.dateText = dateText;
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
