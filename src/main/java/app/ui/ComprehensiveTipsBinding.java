/*
 * Holds the views of a tips section: a horizontal tips view, a colored layout, a JsonImageView, a
 * title, seven further text views and a marquee. Callers use the final fields in place of view
 * lookups. getRoot returns the outer LinearLayout, which is a separate object from colorLayout.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.widgets.JsonImageView;
import com.fenvaro.weather.widgets.colorbg.HomeItemColorLinearLayout;
import com.quavitia.weather.smart.view.tips.ComprehensiveTipsHorizonalView;

public final class ComprehensiveTipsBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final ComprehensiveTipsHorizonalView tipsView;

    public final HomeItemColorLinearLayout colorLayout;

    public final JsonImageView image;

    public final TextView titleText;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textTwo;

    public final AppCompatTextView textThree;

    public final AppCompatTextView textFour;

    public final AppCompatTextView textFive;

    public final TextView textSix;

    /**
     * The marquee sits between textSix and textSeven in the argument list, so a MyMarqueeText
     * argument cannot land in either TextView slot by position alone.
     */
    public final MyMarqueeText marquee;

    public final TextView textSeven;

    /**
     * There are 13 parameters, and several share a type. textOne to textFive are five consecutive
     * AppCompatTextView arguments, and titleText, textSix and textSeven are all TextView. Swapping
     * two of the same type compiles without error and puts the wrong view in a field. For example,
     * passing textTwo's view first would bind it to textOne. Only the written argument order keeps
     * the mapping correct.
     */
    public ComprehensiveTipsBinding(
            LinearLayout rootView,
            ComprehensiveTipsHorizonalView tipsView,
            HomeItemColorLinearLayout colorLayout,
            JsonImageView image,
            TextView titleText,
            AppCompatTextView textOne,
            AppCompatTextView textTwo,
            AppCompatTextView textThree,
            AppCompatTextView textFour,
            AppCompatTextView textFive,
            TextView textSix,
            MyMarqueeText marquee,
            TextView textSeven) {
        this.rootView = rootView;
        this.tipsView = tipsView;
        this.colorLayout = colorLayout;
        this.image = image;
        this.titleText = titleText;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.marquee = marquee;
        this.textSeven = textSeven;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
