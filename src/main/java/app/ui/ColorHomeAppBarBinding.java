/*
 * Holds the views of a screen whose top part is an AppBarLayout and whose body has a color layout,
 * a list, a card, a divider and a pager. All seven references are fixed when the constructor runs.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.widgets.colorbg.ColorLinearLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ColorHomeAppBarBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final AppBarLayout appBar;

    public final ColorLinearLayout colorLayout;

    public final RecyclerView recycler;

    public final CardView card;

    /**
     * Typed only as View, so nothing beyond the base View API is available on it without a cast.
     */
    public final View divider;

    public final ViewPager2 pager;

    /**
     * Each parameter has a distinct type, so the compiler rejects an argument passed in the wrong
     * position.
     */
    public ColorHomeAppBarBinding(
            LinearLayout rootView,
            AppBarLayout appBar,
            ColorLinearLayout colorLayout,
            RecyclerView recycler,
            CardView card,
            View divider,
            ViewPager2 pager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.colorLayout = colorLayout;
        this.recycler = recycler;
        this.card = card;
        this.divider = divider;
        this.pager = pager;
    }

    /**
     * Returns the outer LinearLayout, not the AppBarLayout or the pager.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

}
