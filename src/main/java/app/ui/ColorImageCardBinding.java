/*
 * Groups the views of a colored card: a HomeItemColorLinearLayout root, two ImageViews and a
 * LayoutBinding holder. Nothing is looked up here. Whoever builds it passes views it has already
 * found, and getRoot returns the root layout so the card can be attached to a parent as one view.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fenvaro.weather.widgets.colorbg.HomeItemColorLinearLayout;

import app.storage.LayoutBinding;
import androidx.viewbinding.ViewBinding;

public final class ColorImageCardBinding implements ViewBinding {
    public final HomeItemColorLinearLayout root;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final LayoutBinding holder;

    public ColorImageCardBinding(@NonNull HomeItemColorLinearLayout root,
            @NonNull ImageView firstImage, @NonNull ImageView secondImage,
            @NonNull LayoutBinding holder) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.holder = holder;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
