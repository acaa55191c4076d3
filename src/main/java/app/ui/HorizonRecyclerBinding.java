/*
 * Holds one HRecyclerViewAtViewPager2 and a nested LayoutBinding under a colored root layout. All
 * three references are fixed once set, and getRoot returns the root.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.fenvaro.common.component.widgets.HRecyclerViewAtViewPager2;
import com.fenvaro.weather.widgets.colorbg.HomeItemColorLinearLayout;

import app.storage.LayoutBinding;

public final class HorizonRecyclerBinding implements ViewBinding {

    public final HomeItemColorLinearLayout rootView;

    public final HRecyclerViewAtViewPager2 recycler;

    /**
     * A binding object rather than a view, so its own views are read through it.
     */
    public final LayoutBinding content;

    public HorizonRecyclerBinding(
            HomeItemColorLinearLayout rootView,
            HRecyclerViewAtViewPager2 recycler,
            LayoutBinding content) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
