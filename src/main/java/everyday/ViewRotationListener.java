/*
 * Rotates an image view in step with a ValueAnimator: on each frame the rotation is set to the
 * animated fraction times maxRotation. Both type branches compute the same value.
 */
package everyday;

import android.animation.ValueAnimator;

import androidx.appcompat.widget.AppCompatImageView;

public final class ViewRotationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final AppCompatImageView view;
    public final float maxRotation;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.type) {
            case 0: {
                // The rotation is absolute, so each run starts from 0. For example, maxRotation
                // 360 at fraction 0.25 gives 90 degrees, and the view ends exactly at maxRotation.
                float animatedFraction = animator.getAnimatedFraction() * this.maxRotation;
                this.view.setRotation(animatedFraction);
                return;
            }
            default: {
                float animatedFraction = animator.getAnimatedFraction() * this.maxRotation;
                this.view.setRotation(animatedFraction);
                return;
            }
        }
    }

    public ViewRotationListener(AppCompatImageView appCompatImageView, float f, int i) {
        this.type = i;
        this.view = appCompatImageView;
        this.maxRotation = f;
    }
}
