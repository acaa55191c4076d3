/*
 * Holds a single ImageView inside a HomeItemColorLinearLayout root, set once by the constructor.
 * getRoot returns that colored layout.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;

import com.fenvaro.weather.widgets.colorbg.HomeItemColorLinearLayout;

public final class ColorImageBinding implements ViewBinding {

    public final HomeItemColorLinearLayout rootView;

    public final ImageView image;

    public ColorImageBinding(
            HomeItemColorLinearLayout rootView,
            ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
