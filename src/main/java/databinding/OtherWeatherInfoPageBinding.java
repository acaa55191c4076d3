/*
 * Keeps the page's three views in final fields set once by the constructor; getRoot hands back
 * rootLayout as the top of the hierarchy.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

/**
 * Views of base_cp_other_weather_info_page (CpJpOtherWeatherInfoPage): the map's container and its
 * loading bar.
 */
public final class OtherWeatherInfoPageBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout contentLayout;
    /**
     * Typed as ContentLoadingProgressBar, so its delayed show and hide calls need no cast.
     */
    public final ContentLoadingProgressBar progressBar;

    public OtherWeatherInfoPageBinding(ConstraintLayout rootLayout, FrameLayout contentLayout,
                                       ContentLoadingProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
    }

    /**
     * Declared to return View; callers needing the ConstraintLayout type read rootLayout.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
