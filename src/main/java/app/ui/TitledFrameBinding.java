/*
 * Holds a LinearLayout root, a FrameLayout for content and a title view, returning the root from
 * getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;

import androidx.viewbinding.ViewBinding;

public final class TitledFrameBinding implements ViewBinding {
   public final LinearLayout rootView;

   public final FrameLayout contentFrame;

   public final CommonNormalTitleView titleView;

   /**
    * Stores the three arguments unchanged; its field set matches TitleListBinding's.
    */
   public TitledFrameBinding(LinearLayout rootView, FrameLayout contentFrame,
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
