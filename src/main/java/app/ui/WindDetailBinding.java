/*
 * Holds the views of a wind detail block: a LinearLayout root, three RelativeLayout rows, six
 * icons and seven text views. The constructor only stores its seventeen arguments, and getRoot
 * returns the root. Nothing here finds views, so the caller must resolve them all and pass them in
 * the right order.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class WindDetailBinding implements ViewBinding {
   /**
    * Outer container returned by getRoot; the three row layouts are separate fields, not looked up
    * through it.
    */
   public final LinearLayout rootView;

   public final RelativeLayout firstRow;

   public final RelativeLayout secondRow;

   public final RelativeLayout thirdRow;

   public final AppCompatImageView iconOne;

   public final AppCompatImageView iconTwo;

   public final AppCompatImageView iconThree;

   public final AppCompatImageView iconFour;

   public final AppCompatImageView iconFive;

   public final AppCompatImageView iconSix;

   public final AppCompatTextView textOne;

   public final AppCompatTextView textTwo;

   public final AppCompatTextView textThree;

   public final AppCompatTextView textFour;

   public final AppCompatTextView textFive;

   public final AppCompatTextView textSix;

   public final AppCompatTextView textSeven;

   /**
    * Seventeen arguments, with six icons in a row and seven texts in a row of identical types, so
    * any two swapped within a group compile and land in the wrong field. Each is stored unchanged,
    * with no null checks.
    */
   public WindDetailBinding(LinearLayout rootView, RelativeLayout firstRow, RelativeLayout secondRow,
       RelativeLayout thirdRow, AppCompatImageView iconOne, AppCompatImageView iconTwo,
       AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatImageView iconFive,
       AppCompatImageView iconSix, AppCompatTextView textOne, AppCompatTextView textTwo,
       AppCompatTextView textThree, AppCompatTextView textFour, AppCompatTextView textFive,
       AppCompatTextView textSix, AppCompatTextView textSeven) {
      this.rootView = rootView;
      this.firstRow = firstRow;
      this.secondRow = secondRow;
      this.thirdRow = thirdRow;
      this.iconOne = iconOne;
      this.iconTwo = iconTwo;
      this.iconThree = iconThree;
      this.iconFour = iconFour;
      this.iconFive = iconFive;
      this.iconSix = iconSix;
      this.textOne = textOne;
      this.textTwo = textTwo;
      this.textThree = textThree;
      this.textFour = textFour;
      this.textFive = textFive;
      this.textSix = textSix;
      this.textSeven = textSeven;
   }

   /**
    * Returns the LinearLayout given to the constructor; getRoot never builds or finds a view.
    */
   @Override
   public View getRoot() {
      return rootView;
   }
}
