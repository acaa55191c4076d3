/*
 * Endless spinner view: a full oval in the background colour, with arcPath stroked over it in a
 * diagonal gradient. onDraw only draws. The shape of arcPath is not set inside this class;
 * onSizeChanged sets only the public bounds fields and the gradient for each size. The animator
 * runs only between attach and detach, so a view outside a window spends no frames.
 */
package fenvaro.weather.lib.ui.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.fenvaro.weather.R;

/**
 * Endless round progress: a ring with a gradient arc over it. While the view is attached an
 * animator rebuilds arcPath on every frame (com.google.android.material.motion.WidgetAnimatorUpdateListener kind 2).
 */
public class OptimizedRoundProgressbar extends View {

    public final Path arcPath = new Path();
    public float arcLeft;
    public float arcTop;
    public float arcRight;
    public float arcBottom;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator;

    public OptimizedRoundProgressbar(final Context context, final AttributeSet set) {
        super(context, set);
        // Four density-independent pixels converted to pixels, e.g. 12 px at density 3. Both
        // paints share this width so the arc lies exactly over the ring.
        final float strokeWidth = 4 * getResources().getDisplayMetrics().density;
        ringPaint.setColor(ContextCompat.getColor(context, R.color.optimized_progressbar_bg));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // The listener reads the clock, not the animated value, so the animator only paces frames.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(1500);
        // INFINITE repeats until onDetachedFromWindow cancels it. A later attach starts it again
        // through onAttachedToWindow.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new com.google.android.material.motion.WidgetAnimatorUpdateListener(this, 2));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before the superclass call so the repeating updates stop as the view leaves
        // its window.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bounds are inset by half the stroke so the whole ring stays inside the view.
        final float inset = ringPaint.getStrokeWidth() / 2;
        arcLeft = inset;
        arcTop = inset;
        arcRight = w - inset;
        arcBottom = h - inset;
        // The gradient spans corner to corner of the current size, so it must be rebuilt whenever
        // the size changes. CLAMP holds the end colours beyond that span.
        arcPaint.setShader(new LinearGradient(0, 0, w, h,
                ContextCompat.getColor(getContext(), R.color.optimized_progressbar_fg_start),
                ContextCompat.getColor(getContext(), R.color.optimized_progressbar_fg_end),
                Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The ring is drawn first so the arc paints on top. An arcPath still empty before its
        // first update draws nothing.
        canvas.drawOval(arcLeft, arcTop, arcRight, arcBottom, ringPaint);
        canvas.drawPath(arcPath, arcPaint);
    }
}
