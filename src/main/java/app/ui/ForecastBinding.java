/*
 * Binds one class to three different view layouts, storing whichever views a constructor receives
 * in shared Object fields and returning the matching root from getRoot. The static bind resolves
 * seven child views by id, wraps each through ItemBinding.bindMoonPhase, and builds the seven-item
 * shape; it reports the first id it cannot find by throwing. The other two shapes exist only
 * through their constructors. Because field names do not describe what each shape stores, each
 * constructor's assignments are the only record of what a field holds.
 */
package app.ui;

import com.fenvaro.weather.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.jpweatherinfo.sun_moo_path.MoonRiseSetTrendView;
import com.fenvaro.jpweatherinfo.sun_moo_path.SunRiseAndSetTrendView;

import app.ui.binding.ItemBinding;
import androidx.viewbinding.ViewBindings;
import binding.SunInfoContentBinding;
import androidx.viewbinding.ViewBinding;

/**
 * One class covers three shapes, and _switch, set only by the constructor, records which one.
 * Fields are typed Object, so read _switch before casting any of them.
 */
public final class ForecastBinding implements ViewBinding {
   /**
    * Set to 3, 2 or 0 by the three constructors in order; getRoot switches on it to choose the
    * cast for root.
    */
   public final int _switch;

   /**
    * Unlike the other fields this one is not final, so it can be reassigned after construction.
    */
   public Object sharedBuffer;

   public final Object root;

   public final Object container;

   public final Object scrollView;

   public final Object trendHolder;

   public final Object textView;

   public final Object iconView;

   public final Object iconButton;

   /**
    * Seven-item shape: the fields hold ItemBinding objects, not views. day1 goes to scrollView,
    * day2 to container, day3 to trendHolder, day4 to textView, day5 to iconView, day6 to
    * iconButton and day7 to sharedBuffer, so casting any of them to a view type throws
    * ClassCastException.
    */
   public ForecastBinding(LinearLayout root, ItemBinding day1, ItemBinding day2, ItemBinding day3,
       ItemBinding day4, ItemBinding day5, ItemBinding day6, ItemBinding day7) {
      _switch = 3;
      this.root = root;
      this.scrollView = day1;
      this.container = day2;
      this.trendHolder = day3;
      this.textView = day4;
      this.iconView = day5;
      this.iconButton = day6;
      this.sharedBuffer = day7;
   }

   /**
    * In this shape trendHolder holds a SunInfoContentBinding rather than a view, and sharedBuffer
    * holds a second ConstraintLayout apart from root.
    */
   public ForecastBinding(ConstraintLayout root, FrameLayout container, ScrollView scrollView,
       SunInfoContentBinding trendHolder, ImageView iconView, AppCompatImageView iconButton,
       ConstraintLayout sharedBuffer, TextView textView) {
      _switch = 2;
      this.root = root;
      this.container = container;
      this.scrollView = scrollView;
      this.trendHolder = trendHolder;
      this.iconView = iconView;
      this.iconButton = iconButton;
      this.sharedBuffer = sharedBuffer;
      this.textView = textView;
   }

   /**
    * In this shape scrollView holds a MoonRiseSetTrendView, trendHolder a SunRiseAndSetTrendView,
    * iconView a TextView, and both iconButton and sharedBuffer a MyMarqueeText, so casts must
    * follow this list, not the field names.
    */
   public ForecastBinding(ConstraintLayout root, MoonRiseSetTrendView scrollView, FrameLayout container, SunRiseAndSetTrendView trendHolder, TextView textView, MyMarqueeText iconButton, TextView iconView, MyMarqueeText sharedBuffer) {
      this._switch = 0;
      this.root = root;
      this.scrollView = scrollView;
      this.container = container;
      this.trendHolder = trendHolder;
      this.textView = textView;
      this.iconButton = iconButton;
      this.iconView = iconView;
      this.sharedBuffer = sharedBuffer;
   }

   /**
    * Finds day_1 through day_7 in order and stops at the first one missing. For example, if day_3
    * is absent, day_1 and day_2 are already wrapped, id still holds day_3, and that is the id
    * named in the exception.
    */
   public static ForecastBinding bind(View rootView) {
      int id;
      ItemBinding day1;
      ItemBinding day2;
      ItemBinding day3;
      ItemBinding day4;
      ItemBinding day5;
      ItemBinding day6;
      ItemBinding day7;
      // Any break jumps past the return to the error code below, with id left at the view that
      // failed.
      missing_block: {
         // id is set before each lookup so that a break leaves it naming exactly the view that was
         // not found.
         id = R.id.day_1;
         View _day1 = ViewBindings.findChildViewById(rootView, id);
         if (_day1 == null) {
            break missing_block;
         }
         // Each found view is wrapped at once, before the next lookup, so a later missing view
         // throws after earlier wrappers were already created.
         day1 = ItemBinding.bindMoonPhase(_day1);
         id = R.id.day_2;
         View _day2 = ViewBindings.findChildViewById(rootView, id);
         if (_day2 == null) {
            break missing_block;
         }
         day2 = ItemBinding.bindMoonPhase(_day2);
         id = R.id.day_3;
         View _day3 = ViewBindings.findChildViewById(rootView, id);
         if (_day3 == null) {
            break missing_block;
         }
         day3 = ItemBinding.bindMoonPhase(_day3);
         id = R.id.day_4;
         View _day4 = ViewBindings.findChildViewById(rootView, id);
         if (_day4 == null) {
            break missing_block;
         }
         day4 = ItemBinding.bindMoonPhase(_day4);
         id = R.id.day_5;
         View _day5 = ViewBindings.findChildViewById(rootView, id);
         if (_day5 == null) {
            break missing_block;
         }
         day5 = ItemBinding.bindMoonPhase(_day5);
         id = R.id.day_6;
         View _day6 = ViewBindings.findChildViewById(rootView, id);
         if (_day6 == null) {
            break missing_block;
         }
         day6 = ItemBinding.bindMoonPhase(_day6);
         id = R.id.day_7;
         View _day7 = ViewBindings.findChildViewById(rootView, id);
         if (_day7 == null) {
            break missing_block;
         }
         day7 = ItemBinding.bindMoonPhase(_day7);
         // The root is cast to LinearLayout, so passing a root of another type throws
         // ClassCastException even when all seven children exist.
         return new ForecastBinding((LinearLayout) rootView, day1, day2, day3, day4, day5, day6, day7);
      }
      // getResourceName turns the numeric id into its package:type/name form, so the message names
      // the layout id instead of a raw number.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public View getRoot() {
      // Each cast matches the root type its constructor took: 0 and 2 came from ConstraintLayout
      // roots, and 3, reaching default, from a LinearLayout root.
      switch (_switch) {
         case 0:
            return (ConstraintLayout) root;
         case 1:
         default:
            return (LinearLayout) root;
         case 2:
            return (ConstraintLayout) root;
      }
   }
}
