/*
 * Holds the Windy map widget's views in final fields set once by the constructor; getRoot returns
 * root, the outer ConstraintLayout.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of _base_view_windy_radar_map_widget, the Windy map widget of _WindyRadarMapWebView.
 */
public final class WindyMapBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** The map's buttons, shown once the page is up. */
    public final View contentView;
    /**
     * A layout, so hiding it hides everything inside it at once.
     */
    public final ConstraintLayout loadingView;
    public final AppCompatImageView iconView;
    /** Covers the map when the page failed. */
    public final View errorView;
    /**
     * The two texts keep their AppCompatTextView type, while errorView above is only a plain View.
     */
    public final AppCompatTextView errorText;
    public final AppCompatTextView urlText;

    /**
     * Every argument is stored as passed, with no null check.
     */
    public WindyMapBinding(ConstraintLayout root, View contentView, ConstraintLayout loadingView,
                           AppCompatImageView iconView, View errorView, AppCompatTextView errorText,
                           AppCompatTextView urlText) {
        this.root = root;
        this.contentView = contentView;
        this.loadingView = loadingView;
        this.iconView = iconView;
        this.errorView = errorView;
        this.errorText = errorText;
        this.urlText = urlText;
    }

    /**
     * Declared to return View; callers needing the ConstraintLayout type read root.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
