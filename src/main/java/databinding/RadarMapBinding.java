/*
 * Holds the map widget's views in final fields filled once by the constructor; getRoot returns
 * root, the outer ConstraintLayout.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of _base_view_msn_radar_map_widget, the MSN map widget of _MsnRadarMapWebView.
 */
public final class RadarMapBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A layout rather than a single view, so changing its visibility affects every view inside it
     * at once.
     */
    public final ConstraintLayout loadingLayout;
    /**
     * The five buttons share the AppCompatImageView type, but each is kept in its own field so it
     * can be addressed separately.
     */
    public final AppCompatImageView refreshButton;
    public final AppCompatImageView fullscreenButton;
    public final AppCompatImageView locateButton;
    public final AppCompatImageView typeButton;
    public final AppCompatImageView thumbButton;
    public final AppCompatTextView debugUrlText;
    public final AppCompatTextView failedText;

    /** kind is the shared binding shape the code names (0 for this widget); it adds no view. */
    public RadarMapBinding(ConstraintLayout root, ConstraintLayout loadingLayout, AppCompatImageView refreshButton,
                           AppCompatImageView fullscreenButton, AppCompatImageView locateButton,
                           AppCompatImageView typeButton, AppCompatImageView thumbButton,
                           AppCompatTextView debugUrlText, AppCompatTextView failedText, int kind) {
        // Each view is stored as passed with no null check, so a missing view fails only when its
        // field is used.
        this.root = root;
        this.loadingLayout = loadingLayout;
        this.refreshButton = refreshButton;
        this.fullscreenButton = fullscreenButton;
        this.locateButton = locateButton;
        this.typeButton = typeButton;
        this.thumbButton = thumbButton;
        this.debugUrlText = debugUrlText;
        this.failedText = failedText;
    }

    /**
     * Declared to return View; callers needing the ConstraintLayout type read root.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
