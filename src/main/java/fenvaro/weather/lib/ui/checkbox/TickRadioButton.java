/*
 * Radio button drawn entirely from one float, progress. The circle colour is blended between the
 * two colours, and the tick path is cut to that fraction of its length. onSizeChanged builds the
 * tick geometry once per size. onProgressChanged must be called after progress changes, because
 * writing the public field alone does not redraw.
 */
package fenvaro.weather.lib.ui.checkbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.fenvaro.weather.R;

import ui.tickradio.AbstractTickCheckable;

/**
 * Round radio button. As progress runs from 0 to 1 the circle turns from the unchecked to the
 * checked colour and the tick is drawn in from its start; AbstractTickCheckable sets progress.
 */
public class TickRadioButton extends AbstractTickCheckable {

    public float progress;
    private final int checkedColor;
    private final int uncheckedColor;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();
    private final Path tickSegment = new Path();
    private final PathMeasure tickMeasure = new PathMeasure();

    public TickRadioButton(final Context context, final AttributeSet set) {
        super(context, set);
        checkedColor = ContextCompat.getColor(context, R.color.optimized_radio_checked);
        uncheckedColor = ContextCompat.getColor(context, R.color.optimized_radio_unchecked);
        tickPaint.setColor(ContextCompat.getColor(context, R.color.optimized_radio_tick));
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public final void onProgressChanged() {
        invalidate();
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Geometry scales with the shorter side so the tick fits a non-square view. For example, a
        // 100×60 view gives size 60, stroke 6, and a tick running from cx-13.2 to cx+14.4.
        final float size = Math.min(w, h);
        final float cx = w / 2f;
        final float cy = h / 2f;
        tickPaint.setStrokeWidth(size / 10);
        tickPath.reset();
        tickPath.moveTo(cx - size * 0.22f, cy);
        tickPath.lineTo(cx - size * 0.05f, cy + size * 0.17f);
        tickPath.lineTo(cx + size * 0.24f, cy - size * 0.15f);
        // forceClosed false measures only the two open strokes, so progress 1 draws exactly the
        // tick with no closing line back to its start.
        tickMeasure.setPath(tickPath, false);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Progress 0 gives the unchecked colour, 1 the checked colour, and 0.5 an even blend of
        // the two.
        circlePaint.setColor(ColorUtils.blendARGB(uncheckedColor, checkedColor, progress));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, circlePaint);
        // The segment path is reset each frame so earlier lengths do not pile up in it.
        tickSegment.reset();
        // At progress 0 the segment has zero length and nothing shows. startWithMoveTo true makes
        // the segment begin at the tick's first point.
        tickMeasure.getSegment(0, tickMeasure.getLength() * progress, tickSegment, true);
        canvas.drawPath(tickSegment, tickPaint);
    }
}
