package app.loading;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the loading placeholder row (empty_loadding_layout); only its root is kept.
 */
public final class LoadingBinding implements ViewBinding {
    public final ConstraintLayout root;

    public LoadingBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
