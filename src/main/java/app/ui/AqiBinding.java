/*
 * Holds ready-found references to the views of one layout so callers can use them without repeated
 * lookups. The constructor only stores each argument, and getRoot hands back the outer
 * LinearLayout. No lookup or checking happens here, so whoever builds an instance must pass every
 * view already resolved.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.model.i_2;

import com.fenvaro.common.component.uihelper.aqi.CpAqiIndexValueHolder;
import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.weather.widgets.JsonImageView;

import androidx.viewbinding.ViewBinding;

public final class AqiBinding implements ViewBinding {
   /**
    * Outer container of the layout; getRoot returns this same object, so this is what a caller
    * attaches to a parent or shows.
    */
   public final LinearLayout rootView;

   public final CpAqiIndexValueHolder aqiValueHolder;

   public final LinearLayout indexContainer;

   public final AppCompatImageView aqiIcon;

   public final JsonImageView iconView;

   public final i_2 indexOne;

   public final i_2 indexTwo;

   public final RecyclerView indexList;

   public final i_2 indexThree;

   public final i_2 indexFour;

   public final CommonNormalTitleView titleView;

   public final TextView valueText;

   public final TextView labelText;

   /**
    * Stores every argument unchanged with no null checks, so a null passed here only shows up
    * later, when that field is used. The four i_2 arguments sit in separate positions, so their
    * order decides which field each lands in.
    */
   public AqiBinding(LinearLayout rootView, CpAqiIndexValueHolder aqiValueHolder,
       LinearLayout indexContainer, AppCompatImageView aqiIcon, JsonImageView iconView,
       i_2 indexOne, i_2 indexTwo, RecyclerView indexList, i_2 indexThree, i_2 indexFour,
       CommonNormalTitleView titleView, TextView valueText, TextView labelText) {
      this.rootView = rootView;
      this.aqiValueHolder = aqiValueHolder;
      this.indexContainer = indexContainer;
      this.aqiIcon = aqiIcon;
      this.iconView = iconView;
      this.indexOne = indexOne;
      this.indexTwo = indexTwo;
      this.indexList = indexList;
      this.indexThree = indexThree;
      this.indexFour = indexFour;
      this.titleView = titleView;
      this.valueText = valueText;
      this.labelText = labelText;
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
