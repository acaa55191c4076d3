/*
 * Holds the views of a tabbed screen: an app bar, a nested header binding, a color layout, two
 * lists, a card, a divider and a pager. References are fixed at construction, and getRoot returns
 * the outer LinearLayout.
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

/**
 * Same fields as ColorHomeAppBarBinding plus a nested WindDetailBinding and a second RecyclerView.
 */
public final class HomeTabsBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final AppBarLayout appBar;

    /**
     * Typed as a binding, not a view, so the header's views are reached through this object.
     */
    public final WindDetailBinding tabHeader;

    public final ColorLinearLayout colorLayout;

    public final RecyclerView recycler;

    public final RecyclerView secondRecycler;

    public final CardView card;

    /**
     * Typed only as View, so using it as anything more specific needs a cast.
     */
    public final View divider;

    public final ViewPager2 pager;

    /**
     * recycler and secondRecycler are adjacent RecyclerView parameters. Swapping them compiles and
     * silently exchanges the two lists. The other seven parameters each have a distinct type.
     */
    public HomeTabsBinding(
            LinearLayout rootView,
            AppBarLayout appBar,
            WindDetailBinding tabHeader,
            ColorLinearLayout colorLayout,
            RecyclerView recycler,
            RecyclerView secondRecycler,
            CardView card,
            View divider,
            ViewPager2 pager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.tabHeader = tabHeader;
        this.colorLayout = colorLayout;
        this.recycler = recycler;
        this.secondRecycler = secondRecycler;
        this.card = card;
        this.divider = divider;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
