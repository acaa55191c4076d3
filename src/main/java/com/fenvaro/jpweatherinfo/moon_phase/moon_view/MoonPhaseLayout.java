/*
 * Decodes the full-moon bitmap into the shared MoonPhaseDrawer, sets up the drawer's paints, and
 * computes the phase for the current time, so the first draw already has data. onSizeChanged gives
 * the drawer a square of four fifths of the smaller side, centred in the view, and onDraw paints
 * the optional glow before the drawer paints the moon. setMoonTime stores the new time, recomputes
 * the phase, redraws and may notify the listener.
 */
package com.fenvaro.jpweatherinfo.moon_phase.moon_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.fenvaro.weather.R;

import app.clock.MoonPhaseDrawer;
import app.moonview.MoonPhaseCallback;

/**
 * The moon as it looks at a given time, drawn by MoonPhaseDrawer in a square centred in the view,
 * optionally over a soft glow.
 */
public class MoonPhaseLayout extends FrameLayout {
    public boolean autoRotating;
    public long moonLastTime = System.currentTimeMillis();
    public MoonPhaseCallback moonDayChangeListener;
    public final MoonPhaseDrawer drawer = new MoonPhaseDrawer();
    private boolean showBackground;
    private final Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MoonPhaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips its own onDraw by default; without this the moon would not be
        // painted.
        setWillNotDraw(false);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_full_moon);
        drawer.moonBitmap = bitmap;
        // bitmapSrc is set only when decoding produced a bitmap.
        if (bitmap != null) {
            drawer.bitmapSrc = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        drawer.fillPaint.setAntiAlias(true);
        drawer.fillPaint.setColor(Color.BLACK);
        drawer.bitmapPaint.setFilterBitmap(true);
        // The phase is computed before the first layout, so onDraw never sees the drawer without
        // one.
        drawer.updatePhase(moonLastTime);
        drawer.initialized = true;
    }

    /**
     * Shows or hides the glow around the moon.
     */
    public void setBackground(boolean show) {
        showBackground = show;
        invalidate();
    }

    /**
     * Shows the moon of the given time. With notify, the day change listener hears it.
     */
    public void setMoonTime(long time, boolean animate, boolean notify) {
        moonLastTime = time;
        drawer.updatePhase(time);
        invalidate();
        // The listener hears the time only when notify is true, and only after the redraw has been
        // requested.
        if (notify && moonDayChangeListener != null) {
            moonDayChangeListener.onMoonDayChanged(time);
        }
    }

    public long getMoonLastTime() {
        return moonLastTime;
    }

    public void setMoonDayChangeListener(MoonPhaseCallback listener) {
        moonDayChangeListener = listener;
    }

    public void stopAutoRotate() {
        autoRotating = false;
    }

    public void stopAnimation() {
        autoRotating = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 300 by 200 view gives size 160, so left is 70 and top is 20.
        int size = Math.min(w, h) * 4 / 5;
        float left = (w - size) / 2f;
        float top = (h - size) / 2f;
        drawer.width = w;
        drawer.bounds = new RectF(left, top, left + size, top + size);
        // The inset rectangle is rebuilt from the new bounds on the next draw.
        drawer.bitmapDst = null;
        // The radius is clamped to at least 1 because RadialGradient rejects a radius of zero or
        // less, which a zero-sized view would otherwise produce.
        glowPaint.setShader(new RadialGradient(w / 2f, h / 2f, Math.max(1f, Math.min(w, h) / 2f),
                0x40FFFFF0, 0x00FFFFF0, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBackground) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, glowPaint);
        }
        // Any transform or clip the drawer applies is undone afterwards, so it does not affect
        // anything drawn after the moon.
        int save = canvas.save();
        drawer.drawMoon(canvas);
        canvas.restoreToCount(save);
    }
}
