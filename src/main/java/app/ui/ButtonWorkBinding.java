/*
 * Pairs a Button inside a ConstraintLayout root with one extra non-view field. Every reference is
 * fixed at construction.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonWorkBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final Button button;

    /**
     * Stored as passed and never touched by getRoot. Like every other field here it cannot be
     * reassigned after the constructor runs.
     */
    public final androidx.work.impl.model.w_2 workModel;

    public ButtonWorkBinding(
            ConstraintLayout rootView,
            Button button,
            androidx.work.impl.model.w_2 workModel) {
        this.rootView = rootView;
        this.button = button;
        this.workModel = workModel;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
