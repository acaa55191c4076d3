/*
 * Holds a ContentLoadingProgressBar and a RecyclerView inside a ConstraintLayout root. The
 * constructor fixes the references, and getRoot returns the root.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressRecyclerBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ContentLoadingProgressBar progress;

    public final RecyclerView recycler;

    /**
     * The three parameter types differ, so passing one in another's position is a compile error.
     */
    public ProgressRecyclerBinding(
            ConstraintLayout rootView,
            ContentLoadingProgressBar progress,
            RecyclerView recycler) {
        this.rootView = rootView;
        this.progress = progress;
        this.recycler = recycler;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
