/*
 * Holds a colored LinearLayout root with a scrolling title, a UV line view, an icon and a nested
 * LayoutBinding, storing them as given and returning the root from getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.common.component.widgets.uvindex.UvLineIndexView;
import com.fenvaro.weather.widgets.colorbg.HomeItemColorLinearLayout;

import app.storage.LayoutBinding;
import androidx.viewbinding.ViewBinding;

public final class UvIndexBinding implements ViewBinding {
   public final HomeItemColorLinearLayout rootView;

   public final MyMarqueeText titleText;

   public final UvLineIndexView uvIndexView;

   public final ImageView iconView;

   /**
    * A binding object rather than a view, so its own views are reached through it, not through
    * this class.
    */
   public final LayoutBinding titleBinding;

   /**
    * Stores all five arguments unchanged; nothing is checked for null.
    */
   public UvIndexBinding(HomeItemColorLinearLayout rootView, MyMarqueeText titleText,
       UvLineIndexView uvIndexView, ImageView iconView, LayoutBinding titleBinding) {
      this.rootView = rootView;
      this.titleText = titleText;
      this.uvIndexView = uvIndexView;
      this.iconView = iconView;
      this.titleBinding = titleBinding;
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
