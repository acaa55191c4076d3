/*
 * Holds a LinearLayout row with two image views and two scrolling texts, storing them unchanged
 * and returning the row from getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenvaro.common.component.widgets.MyMarqueeText;

import androidx.viewbinding.ViewBinding;

public final class MarqueeRowBinding implements ViewBinding {
   public final LinearLayout rootView;

   public final ImageView iconView;

   public final AppCompatImageView iconView2;

   public final MyMarqueeText titleMarquee;

   public final MyMarqueeText subtitleMarquee;

   /**
    * The two marquee arguments share a type, so their order alone decides which becomes the title
    * and which the subtitle.
    */
   public MarqueeRowBinding(LinearLayout rootView, ImageView iconView,
       AppCompatImageView iconView2, MyMarqueeText titleMarquee, MyMarqueeText subtitleMarquee) {
      this.rootView = rootView;
      this.iconView = iconView;
      this.iconView2 = iconView2;
      this.titleMarquee = titleMarquee;
      this.subtitleMarquee = subtitleMarquee;
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
