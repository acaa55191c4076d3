package com.fenvaro.common.component.widgets.uvindex;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fenvaro.weather.R;

/**
 * UV index scale: five coloured bands (low, moderate, high, very high, extreme) on one line, with a
 * marker and the index number at the current level.
 */
public class UvLineIndexView extends View {
    /** Upper bound (exclusive) of each band but the last, as the UV card names the levels. */
    private static final int[] BAND_LIMITS = {3, 6, 8, 11};
    private static final int[] BAND_COLORS = {R.color.uv_level_0, R.color.uv_level_1, R.color.uv_level_3,
            R.color.uv_level_4, R.color.uv_level_5};
    /** The scale runs from 0 to this value; higher levels sit at its end. */
    private static final int SCALE_MAX = 12;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private int uvLevel;
    private float progress = 1f;

    public UvLineIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(dp(4));
        markerPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        textPaint.setColor(Color.BLACK);
        animator.setDuration(600);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Colour resource of the band of a UV level. */
    public int getLevelColor(int level) {
        int band = 0;
        while (band < BAND_LIMITS.length && level >= BAND_LIMITS[band]) {
            band++;
        }
        return BAND_COLORS[band];
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setUvLevel(int level) {
        uvLevel = level;
        invalidate();
    }

    public int getUvLevel() {
        return uvLevel;
    }

    /** A tap slides the marker from the start of the scale to the level again. */
    public void onClicked() {
        animator.cancel();
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = linePaint.getStrokeWidth() / 2;
        float left = getPaddingLeft() + half + dp(6);
        float right = getWidth() - getPaddingRight() - half - dp(6);
        float lineY = getHeight() - getPaddingBottom() - dp(8);
        float width = right - left;
        float start = 0;
        for (int band = 0; band < BAND_COLORS.length; band++) {
            float end = band < BAND_LIMITS.length ? BAND_LIMITS[band] : SCALE_MAX;
            linePaint.setColor(getResources().getColor(BAND_COLORS[band]));
            canvas.drawLine(left + width * start / SCALE_MAX, lineY, left + width * end / SCALE_MAX, lineY, linePaint);
            start = end;
        }
        float level = Math.max(0, Math.min(uvLevel, SCALE_MAX));
        float x = left + width * level / SCALE_MAX * progress;
        markerPaint.setColor(getResources().getColor(getLevelColor(uvLevel)));
        canvas.drawCircle(x, lineY, dp(6), markerPaint);
        canvas.drawText(String.valueOf(uvLevel), x, lineY - dp(10), textPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        progress = 1f;
        super.onDetachedFromWindow();
    }
}
