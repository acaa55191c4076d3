/*
 * Bundles a ConstraintLayout root with two MyMarqueeTextCompatiblEditText fields so code can reach
 * both inputs directly instead of searching the view tree. The constructor stores the given views
 * unchanged, and getRoot returns the ConstraintLayout that was passed as root.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.common.component.widgets.MyMarqueeTextCompatiblEditText;

import androidx.viewbinding.ViewBinding;

public final class EditTextBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MyMarqueeTextCompatiblEditText firstEditText;

    public final MyMarqueeTextCompatiblEditText secondEditText;

    public EditTextBinding(@NonNull ConstraintLayout root,
            @NonNull MyMarqueeTextCompatiblEditText firstEditText,
            @NonNull MyMarqueeTextCompatiblEditText secondEditText) {
        this.root = root;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
