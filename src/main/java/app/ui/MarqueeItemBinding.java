/*
 * Keeps a LinearLayout row with an image, a scrolling text and a value text, storing them as given
 * and returning the row from getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvaro.common.component.widgets.MyMarqueeText;

import androidx.viewbinding.ViewBinding;

public final class MarqueeItemBinding implements ViewBinding {
   public final LinearLayout rootView;

   public final ImageView iconView;

   public final MyMarqueeText textMarquee;

   public final TextView valueText;

   /**
    * Stores all four views as passed, without lookup or null checks.
    */
   public MarqueeItemBinding(LinearLayout rootView, ImageView iconView,
       MyMarqueeText textMarquee, TextView valueText) {
      this.rootView = rootView;
      this.iconView = iconView;
      this.textMarquee = textMarquee;
      this.valueText = valueText;
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
