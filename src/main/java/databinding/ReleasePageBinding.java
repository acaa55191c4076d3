package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of base_cp_weather_release_page, the JMA report page (CpAlvaVioReportPage): the report
 * list, and the detail panel with the web view's container and its loading bar.
 */
public final class ReleasePageBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView list;
    public final ConstraintLayout detailLayout;
    public final FrameLayout contentLayout;
    public final ContentLoadingProgressBar progressBar;

    public ReleasePageBinding(ConstraintLayout rootLayout, RecyclerView list, ConstraintLayout detailLayout,
                              FrameLayout contentLayout, ContentLoadingProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.list = list;
        this.detailLayout = detailLayout;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
