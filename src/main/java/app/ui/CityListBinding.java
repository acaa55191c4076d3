/*
 * Keeps direct references to the views of a city list screen: a panel, an empty-state tips view, a
 * content layout, five icon views, the list and a scrolling name text. The constructor just stores
 * what it receives, and getRoot returns the outer ConstraintLayout. Nothing here finds or checks
 * views, so the caller must supply them all.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.common.component.widgets.empty_city.EmptyCityTipsView;

import androidx.viewbinding.ViewBinding;

public final class CityListBinding implements ViewBinding {
   /**
    * Top of the view tree handed out by getRoot; cityPanel and contentLayout are kept in separate
    * fields from it.
    */
   public final ConstraintLayout rootView;

   public final ConstraintLayout cityPanel;

   public final EmptyCityTipsView emptyTipsView;

   public final ConstraintLayout contentLayout;

   public final AppCompatImageView addIcon;

   public final AppCompatImageView deleteIcon;

   public final AppCompatImageView editIcon;

   public final AppCompatImageView moveIcon;

   public final RecyclerView cityRecyclerView;

   public final AppCompatImageView refreshIcon;

   public final MyMarqueeText cityNameText;

   /**
    * Five arguments share the AppCompatImageView type, so swapping any two still compiles and
    * silently puts an icon in the wrong field.
    */
   public CityListBinding(ConstraintLayout rootView, ConstraintLayout cityPanel,
       EmptyCityTipsView emptyTipsView, ConstraintLayout contentLayout, AppCompatImageView addIcon,
       AppCompatImageView deleteIcon, AppCompatImageView editIcon, AppCompatImageView moveIcon,
       RecyclerView cityRecyclerView, AppCompatImageView refreshIcon, MyMarqueeText cityNameText) {
      this.rootView = rootView;
      this.cityPanel = cityPanel;
      this.emptyTipsView = emptyTipsView;
      this.contentLayout = contentLayout;
      this.addIcon = addIcon;
      this.deleteIcon = deleteIcon;
      this.editIcon = editIcon;
      this.moveIcon = moveIcon;
      this.cityRecyclerView = cityRecyclerView;
      this.refreshIcon = refreshIcon;
      this.cityNameText = cityNameText;
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
