/*
 * Base View that owns a ValueAnimator running from 0 to 1 over getAnimDuration milliseconds, with
 * its updates sent to a MultiAnimatorUpdateListener. restartAnimation replays it from the start.
 * rtl is fixed from the default locale when the view is built. getAnimDuration is called from the
 * constructor, so a subclass override runs before that subclass's own fields are initialized.
 */
package app.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import app.dispatch.MultiAnimatorUpdateListener;

import java.util.Locale;

public abstract class AnimatedView extends View {
    public float scale = 1.0f;
    public final boolean rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0, 1.0f);

    public int getAnimDuration() {
        return 1000;
    }

    public ValueAnimator getValueAnimator() {
        return animator;
    }

    /**
     * Sums the per-character widths, each rounded up, so the result can exceed the rounded total.
     * For example, widths 3.2 and 4.1 give 4 + 5 = 9, not 8. A null or empty text gives 0.
     */
    public static int measureTextWidth(Paint paint, String text) {
        int width = 0;
        if (text != null && text.length() > 0) {
            int length = text.length();
            float[] widths = new float[length];
            paint.getTextWidths(text, widths);

            for (int i = 0; i < length; ++i) {
                width += (int) Math.ceil(widths[i]);
            }
        }

        return width;
    }


    public AnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(getAnimDuration());
        animator.addUpdateListener(new MultiAnimatorUpdateListener(this, 10));
        // Ensures onDraw is called for this view.
        setWillNotDraw(false);
    }

    /**
     * Cancelling first makes a running animation restart from 0 instead of continuing.
     */
    public final void restartAnimation() {
        if (animator.isRunning()) {
            animator.cancel();
        }

        animator.start();
    }

}
