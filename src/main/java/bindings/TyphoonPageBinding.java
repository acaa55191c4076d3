package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

/**
 * Views of base_cp_typhoon_page, the typhoon page of CpJpTyPhoonPage: the container the map is put
 * in and the progress bar shown while it loads.
 */
public final class TyphoonPageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout container;
    public final ContentLoadingProgressBar progress;

    /** kind is the shared binding shape the code names (1 for this page); it adds no view. */
    public TyphoonPageBinding(ConstraintLayout root, FrameLayout container, ContentLoadingProgressBar progress, int kind) {
        this.root = root;
        this.container = container;
        this.progress = progress;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
