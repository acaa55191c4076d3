/*
 * Holds two HomeItemColorLinearLayout instances and a FrameLayout, each set once. getRoot returns
 * rootView.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.fenvaro.weather.widgets.colorbg.HomeItemColorLinearLayout;

public final class DoubleColorBinding implements ViewBinding {

    public final HomeItemColorLinearLayout rootView;

    public final HomeItemColorLinearLayout secondColorLayout;

    public final FrameLayout frame;

    /**
     * rootView and secondColorLayout have the same type, so swapping them compiles but changes
     * which layout getRoot returns.
     */
    public DoubleColorBinding(
            HomeItemColorLinearLayout rootView,
            HomeItemColorLinearLayout secondColorLayout,
            FrameLayout frame) {
        this.rootView = rootView;
        this.secondColorLayout = secondColorLayout;
        this.frame = frame;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
