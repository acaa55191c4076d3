/*
 * Stores a ConstraintLayout root with an icon view, a second image view and a text view, returning
 * the root from getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.widgets.JsonImageView;

import androidx.viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public final JsonImageView jsonIconView;

   public final ImageView iconView;

   public final TextView textView;

   /**
    * Both icon arguments are stored unchanged, in the order given; nothing is checked for null.
    */
   public IconTextBinding(ConstraintLayout rootView, JsonImageView jsonIconView,
       ImageView iconView, TextView textView) {
      this.rootView = rootView;
      this.jsonIconView = jsonIconView;
      this.iconView = iconView;
      this.textView = textView;
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
