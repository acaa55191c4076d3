/*
 * Stores a LinearLayout root with a content frame and a title view, returning the root from
 * getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;

import androidx.viewbinding.ViewBinding;

public final class TitleListBinding implements ViewBinding {
   public final LinearLayout rootView;

   public final FrameLayout contentFrame;

   public final CommonNormalTitleView titleView;

   /**
    * Keeps the three views as passed, with no lookup, checks or copies.
    */
   public TitleListBinding(LinearLayout rootView, FrameLayout contentFrame,
       CommonNormalTitleView titleView) {
      this.rootView = rootView;
      this.contentFrame = contentFrame;
      this.titleView = titleView;
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
