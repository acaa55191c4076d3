/*
 * Holds eighteen view references for one screen under a ConstraintLayout root. They include
 * further ConstraintLayouts, a FrameLayout, image views, a scroll view, a RecyclerView, a
 * SunRiseLayout, plain and marquee text views, and a bare divider View. Nothing is looked up or
 * checked here. The constructor stores each argument, and getRoot returns root, so the whole
 * screen is attached through that one view.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.common.component.widgets.MyNestScrollView;
import com.fenvaro.weather.widgets.JsonImageView;
import com.fenvaro.weather.widgets.SunRiseLayout;

import androidx.viewbinding.ViewBinding;

public final class WeatherMainBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * secondaryLayout and contentLayout have the same type as root, but only root is returned by
     * getRoot. The other two are reached solely through their fields.
     */
    public final ConstraintLayout secondaryLayout;

    public final FrameLayout frame;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView sunIcon;

    public final AppCompatImageView moonIcon;

    public final JsonImageView weatherIcon;

    public final MyNestScrollView scrollView;

    public final RecyclerView recyclerView;

    /**
     * divider is a bare View, so any view type fits here. Only methods that every View has can be
     * called on it without a cast.
     */
    public final View divider;

    public final SunRiseLayout sunRiseLayout;

    public final TextView sunriseText;

    public final TextView sunsetText;

    public final TextView moonText;

    public final MyMarqueeText marqueeOne;

    public final MyMarqueeText marqueeTwo;

    public final MyMarqueeText marqueeThree;

    public final TextView hintText;

    /**
     * Many arguments share a type: three ConstraintLayouts, four TextViews and three
     * MyMarqueeTexts. Swapping two of them still compiles but binds the wrong views, so callers
     * must keep the declared order exactly.
     */
    public WeatherMainBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout secondaryLayout, @NonNull FrameLayout frame,
            @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView sunIcon,
            @NonNull AppCompatImageView moonIcon, @NonNull JsonImageView weatherIcon,
            @NonNull MyNestScrollView scrollView, @NonNull RecyclerView recyclerView,
            @NonNull View divider, @NonNull SunRiseLayout sunRiseLayout,
            @NonNull TextView sunriseText, @NonNull TextView sunsetText,
            @NonNull TextView moonText, @NonNull MyMarqueeText marqueeOne,
            @NonNull MyMarqueeText marqueeTwo, @NonNull MyMarqueeText marqueeThree,
            @NonNull TextView hintText) {
        this.root = root;
        this.secondaryLayout = secondaryLayout;
        this.frame = frame;
        this.contentLayout = contentLayout;
        this.sunIcon = sunIcon;
        this.moonIcon = moonIcon;
        this.weatherIcon = weatherIcon;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.sunRiseLayout = sunRiseLayout;
        this.sunriseText = sunriseText;
        this.sunsetText = sunsetText;
        this.moonText = moonText;
        this.marqueeOne = marqueeOne;
        this.marqueeTwo = marqueeTwo;
        this.marqueeThree = marqueeThree;
        this.hintText = hintText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
