/*
 * Draws the sun's path as an upper half-circle. The drawing has a track arc, a progress arc
 * covering the inherited fraction per, sunrise and sunset icons at the two ends with their texts
 * below, and a marker point handed to an optional OnDrawIconListener. All fixed sizes are set in
 * dp in init, and the arc's radius follows the view width.
 */
package fenvaro.app.weather.weather13.ui.cos_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import fenvaro.lib.weather.wwo.cos_view.SunriseBridgeViewBase;

import shared.lib.weather.base.view.CanvasDrawHelper;

import weather.forecast.alerts.R;

public class MainAcSunriseBridgeView extends SunriseBridgeViewBase {

    private Paint textPaint;
    private float descent;
    private float ascent;
    private Paint curvePaint;
    private float iconWidth;
    private float drawableSize;
    private Drawable sunriseDrawable;
    private Drawable sunsetDrawable;

    private int colorTrack;
    private int colorProgress;

    public MainAcSunriseBridgeView(Context context) {
        super(context);
        init();
    }

    public MainAcSunriseBridgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MainAcSunriseBridgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MainAcSunriseBridgeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.text_color_main));
        descent = textPaint.descent();
        ascent = textPaint.ascent();

        curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeCap(Paint.Cap.ROUND);
        curvePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, getResources().getDisplayMetrics()));

        // Half of this 64dp width is kept clear on the left, right and top, leaving space around
        // the arc's ends and top for the end icons and texts.
        iconWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f * 4, getResources().getDisplayMetrics());
        drawableSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        sunriseDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_main_sunrise);
        sunsetDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_main_sunset);

        colorTrack = ContextCompat.getColor(getContext(), R.color.color_main_sunrise_bridge_track);
        colorProgress = ContextCompat.getColor(getContext(), R.color.color_main_sunrise_bridge);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float left = iconWidth / 2;
        float right = getWidth() - iconWidth / 2;
        // r is half the horizontal span and cY is the circle's center line, so the bounding oval
        // is 2r tall, starting at top.
        float r = (right - left) / 2;
        float top = iconWidth / 2;
        float cY = top + r;
        float bottom = top + 2f * r;

        curvePaint.setColor(colorTrack);
        // Starting at 180 degrees and sweeping clockwise draws from the left end over the top to
        // the right end. The progress arc sweeps 180 * per of that, using the unclamped per field.
        canvas.drawArc(left, top, right, bottom, 180, 180, false, curvePaint);
        curvePaint.setColor(colorProgress);
        canvas.drawArc(left, top, right, bottom, 180, 180f * per, false, curvePaint);
        float iconY = cY + drawableSize / 2.0f;
        CanvasDrawHelper.drawIconAt(canvas, sunriseDrawable, left, iconY, drawableSize, drawableSize);
        CanvasDrawHelper.drawIconAt(canvas, sunsetDrawable, right, iconY, drawableSize, drawableSize);

        // Clamps only the marker position, to between 5 and 175 degrees of the arc (0.027777778 *
        // 180 = 5). The marker never sits exactly on either end point, while the progress arc
        // above keeps the raw value.
        float per = Math.min(Math.max(this.per, 0.027777778f), 0.9722222f);

        // The marker lies on the circle at angle 180 + 180 * per around the center (left + r, cY).
        // With per = 0.5 the angle is 270, giving x = left + r and y = cY - r, the top of the arc.
        float pX = (float) (r * Math.cos(Math.toRadians(180 + 180 * per)));
        float pY = (float) (r * Math.sin(Math.toRadians(180 + 180 * per)));
        float x = pX + (left + r);
        float y = pY + cY;

        // The marker is drawn only through the listener, and never in the layout editor.
        if (mOnDrawIconListener != null && !isInEditMode()) {
            mOnDrawIconListener.drawIcon(canvas, x, y);
        }

        // ascent is negative, so subtracting it puts the baseline one ascent below cY +
        // drawableSize, placing the text under the end icons.
        float textY = cY + drawableSize - ascent;
        // TextUtils.isEmpty skips both null and empty texts.
        if (!TextUtils.isEmpty(textRise)) {
            canvas.drawText(textRise, left, textY, textPaint);
        }

        if (!TextUtils.isEmpty(textFall)) {
            canvas.drawText(textFall, right, textY, textPaint);
        }
    }

    /**
     * Passing null stops the marker from being drawn.
     */
    public void setOnDrawIconListener(OnDrawIconListener listener) {
        mOnDrawIconListener = listener;
    }

    private OnDrawIconListener mOnDrawIconListener;

    public interface OnDrawIconListener {
        void drawIcon(Canvas canvas, float x, float y);
    }
}
