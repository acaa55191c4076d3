/*
 * Keeps two HRecyclerViewAtViewPager2 lists under a colored root layout. getRoot returns that
 * root.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.fenvaro.common.component.widgets.HRecyclerViewAtViewPager2;
import com.fenvaro.weather.widgets.colorbg.HomeItemColorLinearLayout;

public final class DualRecyclerBinding implements ViewBinding {

    public final HomeItemColorLinearLayout rootView;

    public final HRecyclerViewAtViewPager2 firstRecycler;

    public final HRecyclerViewAtViewPager2 secondRecycler;

    /**
     * The two recycler parameters share a type. Argument order alone decides which list becomes
     * firstRecycler, and a swap compiles silently.
     */
    public DualRecyclerBinding(
            HomeItemColorLinearLayout rootView,
            HRecyclerViewAtViewPager2 firstRecycler,
            HRecyclerViewAtViewPager2 secondRecycler) {
        this.rootView = rootView;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
