/*
 * Pairs a LinearLayout root with the detail page layout and title view inside it, storing them as
 * given and returning the root from getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.fenvaro.common.component.uihelper.aqi.CpAqiDetailPageLayout;
import com.fenvaro.common.component.widgets.CommonNormalTitleView;

import androidx.viewbinding.ViewBinding;

public final class AqiDetailBinding implements ViewBinding {
   public final LinearLayout rootView;

   public final CpAqiDetailPageLayout aqiDetailPage;

   public final CommonNormalTitleView titleView;

   /**
    * Stores the three views exactly as passed; nothing is looked up, checked or copied here.
    */
   public AqiDetailBinding(LinearLayout rootView, CpAqiDetailPageLayout aqiDetailPage,
       CommonNormalTitleView titleView) {
      this.rootView = rootView;
      this.aqiDetailPage = aqiDetailPage;
      this.titleView = titleView;
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
