/*
 * Holds an image, an inner LinearLayout and three text views under a RelativeLayout root. The
 * references are fixed once, and getRoot returns the root.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RelativeTextBinding implements ViewBinding {

    public final RelativeLayout rootView;

    public final ImageView image;

    public final LinearLayout container;

    public final TextView title;

    public final TextView subtitle;

    public final TextView value;

    /**
     * title, subtitle and value are three consecutive TextView parameters. Any swap among them
     * compiles and misbinds the text, so the argument order is the only guard.
     */
    public RelativeTextBinding(
            RelativeLayout rootView,
            ImageView image,
            LinearLayout container,
            TextView title,
            TextView subtitle,
            TextView value) {
        this.rootView = rootView;
        this.image = image;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
