/*
 * Keeps references to a split row: a LinearLayout root, a left panel, an icon, two scrolling texts
 * and two plain dividers. The constructor stores them as given, and getRoot returns the root.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenvaro.common.component.widgets.MyMarqueeText;

import androidx.viewbinding.ViewBinding;

public final class SplitBinding implements ViewBinding {
   public final LinearLayout rootView;

   public final LinearLayout leftPanel;

   public final AppCompatImageView iconView;

   /**
    * Typed as plain View because only visibility or layout is reachable through it, not any text
    * or image API.
    */
   public final View dividerView;

   public final MyMarqueeText titleMarquee;

   public final MyMarqueeText subtitleMarquee;

   public final View bottomDivider;

   /**
    * The two dividers and the two marquee texts are each pairs of the same type, so swapped
    * arguments compile and land in the wrong fields.
    */
   public SplitBinding(LinearLayout rootView, LinearLayout leftPanel, AppCompatImageView iconView,
       View dividerView, MyMarqueeText titleMarquee, MyMarqueeText subtitleMarquee,
       View bottomDivider) {
      this.rootView = rootView;
      this.leftPanel = leftPanel;
      this.iconView = iconView;
      this.dividerView = dividerView;
      this.titleMarquee = titleMarquee;
      this.subtitleMarquee = subtitleMarquee;
      this.bottomDivider = bottomDivider;
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
