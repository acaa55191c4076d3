/*
 * Holds two buttons, an inner layout, an icon, a LottieAnimationImageView and two text views under
 * a ConstraintLayout root. Every reference is fixed at construction, and getRoot returns the root.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.common.component.widgets.view.LottieAnimationImageView;

public final class LottieButtonsBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final Button firstButton;

    public final Button secondButton;

    /**
     * Has the same type as rootView but is a separate field, and getRoot never returns it.
     */
    public final ConstraintLayout container;

    public final AppCompatImageView icon;

    public final LottieAnimationImageView animation;

    public final TextView title;

    public final TextView subtitle;

    /**
     * Three type pairs repeat: rootView and container, firstButton and secondButton, and title and
     * subtitle. A swap within any pair compiles without error, so the argument order must match
     * the intended fields. For example, exchanging the two Button arguments would swap which
     * button each field refers to.
     */
    public LottieButtonsBinding(
            ConstraintLayout rootView,
            Button firstButton,
            Button secondButton,
            ConstraintLayout container,
            AppCompatImageView icon,
            LottieAnimationImageView animation,
            TextView title,
            TextView subtitle) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
        this.icon = icon;
        this.animation = animation;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
