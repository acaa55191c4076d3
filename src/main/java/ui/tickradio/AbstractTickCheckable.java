/*
 * A base view that keeps a checked flag and moves a progress value between 0 and 1. When attached
 * to a window it animates the change over 450 ms; when detached it sets the final value at once.
 * The detached path casts this view to TickRadioButton, so only that subclass can use it.
 */
package ui.tickradio;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import fenvaro.weather.lib.ui.checkbox.TickRadioButton;

public abstract class AbstractTickCheckable extends View {

    public boolean checked;
    public final ValueAnimator checkAnimator;

    public AbstractTickCheckable(final Context context, final AttributeSet set) {
        super(context, set);

        // Animates from 0 to 1 over 450 ms; the update listener is attached to this view.
        final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(450);
        animator.addUpdateListener(new com.google.android.material.motion.WidgetAnimatorUpdateListener(this, 1));
        this.checkAnimator = animator;
    }

    public final void setChecked(final boolean isChecked) {
        // Does nothing when the state is unchanged, so repeated calls do not restart the
        // animation.
        if (isChecked != this.checked) {
            this.checked = isChecked;

            if (this.isAttachedToWindow()) {
                // Runs forward only when checking while the animator is idle. Any other change
                // reverses it, which covers unchecking and checking in the middle of an animation.
                if (isChecked && !this.checkAnimator.isRunning()) {
                    this.checkAnimator.start();
                } else {
                    this.checkAnimator.reverse();
                }
            } else {

                // Cancels any running animation first, so a late update cannot overwrite the
                // progress set below.
                if (this.checkAnimator.isRunning()) {
                    this.checkAnimator.cancel();
                }

                float progress = (isChecked) ? 1 : 0;
                // Throws ClassCastException for any subclass other than TickRadioButton.
                TickRadioButton button = (TickRadioButton) this;
                button.progress = progress;
                button.onProgressChanged();
            }
        }
    }
}
