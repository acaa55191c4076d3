/*
 * Keeps references to a ConstraintLayout root, a FrameLayout and a CommonNormalTitleView so
 * callers can reach each one without searching the view tree. The constructor stores the three
 * views as given, and getRoot returns the ConstraintLayout passed as root.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;

import androidx.viewbinding.ViewBinding;

public final class CommonTitleBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final FrameLayout frame;

    public final CommonNormalTitleView titleView;

    public CommonTitleBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frame,
            @NonNull CommonNormalTitleView titleView) {
        this.root = root;
        this.frame = frame;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
