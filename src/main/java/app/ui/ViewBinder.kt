/*
 * Holds the views of one inflated layout in untyped, public slots and returns the layout's root
 * through getView. Each constructor fixes viewType and fills all six slots from its arguments. The
 * first three constructors hard-code types 3, 2 and 6, and the last takes the type from its
 * caller. What each slot holds depends on which constructor ran, so callers read the slots
 * directly and cast them using viewType.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView

import app.binding.RootProvider

class ViewBinder : RootProvider {

    // Tells which constructor filled the slots below
    @JvmField val viewType: Int
    /**
     * Always the root layout. It is a LinearLayout only in the type-3 constructor and a
     * ConstraintLayout in every other one.
     */
    @JvmField var view: Any? = null
    @JvmField var four: Any? = null
    @JvmField var thirdSlot: Any? = null
    @JvmField var fourthSlot: Any? = null
    @JvmField var fifthSlot: Any? = null
    /**
     * Every constructor assigns this, so it is set exactly once.
     */
    @JvmField val sixthSlot: Any?

    constructor(linearLayout: LinearLayout, imageView: ImageView, recyclerView: RecyclerView, textView: TextView, textView2: TextView, viewPager2: ViewPager2) {
        this.viewType = 3
        this.view = linearLayout
        this.thirdSlot = imageView
        this.four = recyclerView
        this.fourthSlot = textView
        this.fifthSlot = textView2
        this.sixthSlot = viewPager2
    }

    /**
     * Arguments do not map to slots in order: the first text view goes to sixthSlot, the next
     * three to thirdSlot, fourthSlot and fifthSlot.
     */
    constructor(constraintLayout: ConstraintLayout, recyclerView: RecyclerView, appCompatTextView: AppCompatTextView, appCompatTextView2: AppCompatTextView, appCompatTextView3: AppCompatTextView, appCompatTextView4: AppCompatTextView) {
        this.viewType = 2
        this.view = constraintLayout
        this.four = recyclerView
        this.sixthSlot = appCompatTextView
        this.thirdSlot = appCompatTextView2
        this.fourthSlot = appCompatTextView3
        this.fifthSlot = appCompatTextView4
    }

    /**
     * Here the image view lands in fourthSlot, and the two text views land in sixthSlot and
     * fifthSlot.
     */
    constructor(constraintLayout: ConstraintLayout, cardView: CardView, animationView: LottieAnimationView, textView: AppCompatTextView, imageView: AppCompatImageView, textView2: AppCompatTextView) {
        this.viewType = 6
        this.view = constraintLayout
        this.four = cardView
        this.thirdSlot = animationView
        this.sixthSlot = textView
        this.fourthSlot = imageView
        this.fifthSlot = textView2
    }

    /**
     * The type comes from the caller. Passing 3 would make getView cast this ConstraintLayout root
     * to LinearLayout and throw.
     */
    constructor(constraintLayout: ConstraintLayout, view: View, view2: View, view3: View, view4: View, view5: View, i: Int) {
        this.viewType = i
        this.view = constraintLayout
        this.four = view
        this.thirdSlot = view2
        this.fourthSlot = view3
        this.fifthSlot = view4
        this.sixthSlot = view5
    }

    /**
     * Only type 3 roots on a LinearLayout.
     */
    override fun getView(): View? {
        // Each branch other than 3 makes the same cast. Type 6, for example, falls to else and
        // returns its ConstraintLayout. The nullable casts return null if view was set to null.
        return when (this.viewType) {
            0 -> this.view as ConstraintLayout?
            2 -> this.view as ConstraintLayout?
            3 -> this.view as LinearLayout?
            4 -> this.view as ConstraintLayout?
            else -> this.view as ConstraintLayout?
        }
    }
}
