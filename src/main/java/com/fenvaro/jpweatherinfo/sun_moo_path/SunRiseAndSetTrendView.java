/*
 * setSunData or setTimes store the rise, set and current times, restart the animator and request a
 * redraw. onDraw draws a horizon line near the bottom and a dashed half ellipse above it. On
 * today's view it also fills the travelled sector and places the sun marker, both at travelled()
 * scaled by the animated progress. The alwaysUp and alwaysDown flags change both travelled() and
 * what is drawn, and timeFormat carries the place's zone into the labels and the midnight
 * computation.
 */
package com.fenvaro.jpweatherinfo.sun_moo_path;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import com.fenvaro.jpweatherinfo.sun.SunData;

/**
 * The day's path of the sun as an arc over a horizon line, from the rise time at the left end to
 * the set time at the right. On today's view the part already travelled is filled and the sun
 * sits at the current time; with autoPlay it moves there from the rise point when data is set.
 */
public class SunRiseAndSetTrendView extends View {
    public boolean isToday = true;
    public boolean autoPlay = true;
    public boolean alwaysUp;
    public boolean alwaysDown;
    /**
     * Runs from 0 to 1 over 1.5 s, and each tick stores the value in progress and redraws.
     */
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public long riseTime;
    public long setTime;
    public long nowTime;
    public Drawable icon;
    public int pathColor = Color.parseColor("#FFC84B");
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * Held at 1 when no animation runs, so the marker sits at the true position.
     */
    private float progress = 1f;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sunPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public SunRiseAndSetTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(0x66FFFFFF);
        linePaint.setStrokeWidth(density);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(1.5f * density);
        // Dashes of 4 dp with 4 dp gaps, scaled by density.
        arcPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 4 * density}, 0));
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(0xCCFFFFFF);
        textPaint.setTextSize(11 * density);
        animator.setDuration(1500L);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void setSunData(SunData data) {
        // With no cityInfo the formatter keeps its previous zone, which starts as the device
        // default.
        TimeZone zone = data.cityInfo != null ? data.cityInfo.mTimeZone : null;
        alwaysUp = data.alwaysUp;
        alwaysDown = data.alwaysDown;
        setTimes(zone, data.sunrise, data.sunset, System.currentTimeMillis());
    }

    /**
     * Stores the times and redraws; a set time before the rise time is taken as the next day's.
     */
    public void setTimes(TimeZone zone, long rise, long set, long now) {
        if (zone != null) {
            timeFormat.setTimeZone(zone);
        }
        riseTime = rise;
        // Example: rise 1000 and set 500 give a set of 86400500. The shift applies only when both
        // times are positive, so a 0 meaning no event stays 0.
        setTime = set > 0 && rise > 0 && set <= rise ? set + 86400000L : set;
        nowTime = now;
        animator.cancel();
        // Reset to 1, so a view that is not today, or has autoPlay off, draws its final position
        // at once.
        progress = 1f;
        if (autoPlay && isToday) {
            animator.start();
        }
        invalidate();
    }

    /**
     * Share of the arc travelled at the current time, 0 at the rise and 1 at the set. A whole
     * day up counts from local midnight.
     */
    public float travelled() {
        if (alwaysDown) return 0f;
        if (alwaysUp) {
            long day = 86400000L;
            long offset = timeFormat.getTimeZone().getOffset(nowTime);
            // Example: with an offset of 32400000 (UTC+9), a nowTime of 03:00 UTC gives (10800000
            // + 32400000) mod 86400000 = 43200000, which is 0.5, local noon.
            return ((nowTime + offset) % day) / (float) day;
        }
        // Guards against a zero or negative span, which would divide by zero or run backwards.
        if (setTime <= riseTime) return 0f;
        float fraction = (nowTime - riseTime) / (float) (setTime - riseTime);
        // Clamped, so before the rise the value is 0 and after the set it is 1.
        return Math.max(0f, Math.min(1f, fraction));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float width = getWidth();
        float height = getHeight();
        // Skips drawing before layout has given the view a size.
        if (width <= 0 || height <= 0) return;
        float pad = 16 * density;
        float horizon = height - 20 * density;
        float left = pad;
        float right = width - pad;
        float top = pad;

        canvas.drawLine(0, horizon, width, horizon, linePaint);
        if (!alwaysDown) {
            // The oval's bottom mirrors its top across the horizon, so its upper half meets the
            // horizon at left and right and peaks at top.
            RectF oval = new RectF(left, top, right, 2 * horizon - top);
            arcPaint.setColor(pathColor);
            // Starts at 180 degrees (the left end) and sweeps 180 degrees through the top to the
            // right end.
            canvas.drawArc(oval, 180f, 180f, false, arcPaint);

            if (isToday) {
                float fraction = travelled() * progress;
                // The travelled part of the arc is filled down to the horizon.
                path.reset();
                path.moveTo(left, horizon);
                path.arcTo(oval, 180f, 180f * fraction);
                // Traces the same ellipse by fraction: 0 gives (left, horizon), 0.5 gives the
                // centre at top, and 1 gives (right, horizon).
                float sunX = (left + right) / 2f - (right - left) / 2f * (float) Math.cos(Math.PI * fraction);
                float sunY = horizon - (horizon - top) * (float) Math.sin(Math.PI * fraction);
                path.lineTo(sunX, horizon);
                path.close();
                // Keeps pathColor's RGB and replaces its alpha with 0x40, about a quarter opacity.
                fillPaint.setColor((pathColor & 0x00FFFFFF) | 0x40000000);
                canvas.drawPath(path, fillPaint);
                float radius = 8 * density;
                if (icon != null) {
                    // The icon box is 4 times the radius (32 dp) on a side, centred on the sun.
                    icon.setBounds((int) (sunX - 2 * radius), (int) (sunY - 2 * radius), (int) (sunX + 2 * radius), (int) (sunY + 2 * radius));
                    icon.draw(canvas);
                } else {
                    sunPaint.setColor(pathColor);
                    canvas.drawCircle(sunX, sunY, radius, sunPaint);
                }
            }
        }
        // Labels appear only on a day with a real rise and set, and each is skipped when its time
        // is 0 or less.
        if (!alwaysUp && !alwaysDown) {
            float textY = horizon + 14 * density;
            if (riseTime > 0) canvas.drawText(timeFormat.format(riseTime), left, textY, textPaint);
            if (setTime > 0) {
                String text = timeFormat.format(setTime);
                // Right-aligned by subtracting the measured text width from the right end.
                canvas.drawText(text, right - textPaint.measureText(text), textY, textPaint);
            }
        }
    }
}
