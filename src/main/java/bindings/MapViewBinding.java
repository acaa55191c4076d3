/*
 * Gathers the radar widget's views in final fields, each set once by the constructor, so the
 * widget code reaches every view directly instead of searching the layout; getRoot gives back the
 * constraint layout passed first.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fenvaro.lib.weather.ui_helper.cos_view._RadarLayerIndicatorView;

/**
 * Views of _base_view_radar_widget, the MSN radar widget of _RadarWebView.
 */
public final class MapViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout loadingLayout;
    public final AppCompatImageView refreshButton;
    /**
     * fullscreenButton is typed as a plain View, unlike the other buttons, so only View methods
     * are available on it without a cast.
     */
    public final View fullscreenButton;
    /**
     * The radar, rain, temperature, type and wind buttons are all AppCompatImageView, so their
     * images can be changed without casting.
     */
    public final AppCompatImageView radarButton;
    public final AppCompatImageView rainButton;
    public final AppCompatImageView temperatureButton;
    public final AppCompatImageView typeButton;
    public final AppCompatImageView windButton;
    public final ConstraintLayout switchLayout;
    public final AppCompatImageView thumbImage;
    public final _RadarLayerIndicatorView layerIndicator;
    public final AppCompatTextView debugUrlText;
    public final AppCompatTextView failedText;

    /** kind is the shared binding shape the code names (2 for this widget); it adds no view. */
    public MapViewBinding(ConstraintLayout root, ConstraintLayout loadingLayout, AppCompatImageView refreshButton,
                          View fullscreenButton, AppCompatImageView radarButton, AppCompatImageView rainButton,
                          AppCompatImageView temperatureButton, AppCompatImageView typeButton,
                          AppCompatImageView windButton, ConstraintLayout switchLayout, AppCompatImageView thumbImage,
                          _RadarLayerIndicatorView layerIndicator, AppCompatTextView debugUrlText,
                          AppCompatTextView failedText, int kind) {
        // The kind argument is not stored: only the fourteen views are kept, and two bindings
        // built from the same views but different kinds hold identical fields.
        this.root = root;
        this.loadingLayout = loadingLayout;
        this.refreshButton = refreshButton;
        this.fullscreenButton = fullscreenButton;
        this.radarButton = radarButton;
        this.rainButton = rainButton;
        this.temperatureButton = temperatureButton;
        this.typeButton = typeButton;
        this.windButton = windButton;
        this.switchLayout = switchLayout;
        this.thumbImage = thumbImage;
        this.layerIndicator = layerIndicator;
        this.debugUrlText = debugUrlText;
        this.failedText = failedText;
    }

    /**
     * Returns the same root instance given to the constructor, never a copy or a newly inflated
     * view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
