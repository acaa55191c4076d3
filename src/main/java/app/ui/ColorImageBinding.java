package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.fenvaro.weather.widgets.colorbg.HomeItemColorLinearLayout;

/**
 * A two-view binding whose references are final and set only by this constructor.
 */
public final class ColorImageBinding implements binding.ActivityBinding {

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
