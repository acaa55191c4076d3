/*
 * Holds the views of a screen whose root is a MyNestScrollView. Four ThreeViewBinding sub-bindings
 * sit beside an icon, a RecyclerView and three text views. All ten references are passed in
 * ready-made and kept final. getRoot returns only the scroll view, which is the single view a
 * caller attaches.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.common.component.widgets.MyNestScrollView;
import com.fenvaro.weather.widgets.JsonImageView;

import androidx.viewbinding.ViewBinding;

public final class ForecastScrollBinding implements ViewBinding {
    public final MyNestScrollView scrollView;

    /**
     * The four card fields share the ThreeViewBinding type, so the compiler cannot tell them
     * apart. Which field holds which card depends only on the order of the constructor's
     * arguments.
     */
    public final androidx.work.impl.model.ThreeViewBinding cardOne;

    public final androidx.work.impl.model.ThreeViewBinding cardTwo;

    public final androidx.work.impl.model.ThreeViewBinding cardThree;

    public final androidx.work.impl.model.ThreeViewBinding cardFour;

    public final JsonImageView weatherIcon;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Unlike the two plain TextView fields, valueText is typed AppCompatTextView, so
     * AppCompatTextView methods can be called on it without a cast.
     */
    public final AppCompatTextView valueText;

    /**
     * Same-typed arguments, such as the two TextViews or the four cards, can be swapped and still
     * compile, so callers must keep the declared order.
     */
    public ForecastScrollBinding(@NonNull MyNestScrollView scrollView,
            @NonNull androidx.work.impl.model.ThreeViewBinding cardOne,
            @NonNull androidx.work.impl.model.ThreeViewBinding cardTwo,
            @NonNull androidx.work.impl.model.ThreeViewBinding cardThree,
            @NonNull androidx.work.impl.model.ThreeViewBinding cardFour,
            @NonNull JsonImageView weatherIcon, @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull AppCompatTextView valueText) {
        this.scrollView = scrollView;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.weatherIcon = weatherIcon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return scrollView;
    }

}
