/*
 * Sets the view's running flag when its animator starts and clears it when the animator ends.
 */
package app.blur;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.fenvaro.weather.ui.dialog.BlurBgDialogBackgroundView;

/**
 * Keeps the view's running flag in step with its blur animation.
 */
public final class BlurAnimatorListener extends AnimatorListenerAdapter {
    public final BlurBgDialogBackgroundView view;

    public BlurAnimatorListener(BlurBgDialogBackgroundView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.running = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator also calls onAnimationEnd after a cancel, so a cancelled animation clears the
        // flag too.
        view.running = false;
    }
}
