/*
 * Drives a live wallpaper that draws a star field and a moon through a RenderTask run on the
 * state's executor. Surface creation makes a new task, a size change sets up the star particles,
 * paints and moon bounds and then starts the task, and destruction or hiding sets its stopped
 * flag. Touch drags set a tilt that becomes the stars' speed. Every callback uses the public state
 * field and only calls super while it is null.
 */
package wallpaper.engine;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.fenvaro.wallpaper.base._BaseWallpaperService;

import app.clock.MoonPhaseDrawer;
import app.clock.Particle;
import app.clock.RenderTask;
import app.clock.StarField;
import app.clock.WallpaperState;

import com.fenvaro.weather.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

public final class MoonWallpaperEngine extends WallpaperService.Engine
{

    public WallpaperState state;

    @Override
    public final void onCreate(SurfaceHolder surfaceHolder)
    {
        // The holder is stored before super runs, so drawing code reading state sees the current
        // surface.
        if (state != null) {
            state.surfaceHolder=surfaceHolder;
        }
        super.onCreate(surfaceHolder);
    }

    @Override
    public final void onOffsetsChanged(float f, float f2, float f3, float f4, int i, int i2)
    {
        super.onOffsetsChanged(f, f2, f3, f4, i, i2);
    }

    @Override
    public final void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height)
    {
        if (state != null) {
            Objects.toString(surfaceHolder);
            StarField stars = state.stars;
            stars.width = width;
            // Particles are made only once and only when both sides exceed 10 px. Later size
            // changes keep the first set, including positions drawn from the first width and
            // height. That set holds 320 particles with third argument 0 and size 0 to 4, then 40
            // with third argument 1 and size 2 to 4.
            if (stars.particles == null && width > 10 && height > 10) {
                stars.particles = new ArrayList<>();
                Random random = new Random();
                for (int i = 0; i < 320; i++) {
                    int x = random.nextInt(width);
                    int y = random.nextInt(height);
                    int size = random.nextInt(5);
                    stars.particles.add(new Particle(x, y, 0, size));
                }
                for (int i = 0; i < 40; i++) {
                    int x = random.nextInt(width);
                    int y = random.nextInt(height);
                    stars.particles.add(new Particle(x, y, 1, random.nextInt(3) + 2));
                }
            }
            stars.particlePaint.setColor(Color.WHITE);
            stars.initialized = true;
            MoonPhaseDrawer moon = state.moon;
            moon.width = width;
            Paint linePaint = moon.edgePaint;
            linePaint.setStrokeWidth(6.0F);
            linePaint.setAntiAlias(true);
            linePaint.setColor(Color.BLACK);
            Paint glowPaint = moon.bitmapPaint;
            glowPaint.setMaskFilter(moon.blurFilter);
            glowPaint.setColor(Color.BLACK);
            // The glow stroke is 1 px below API 28 and 50 px from API 28 on.
            if (Build.VERSION.SDK_INT < 28) {
                glowPaint.setStrokeWidth(1.0F);
            } else {
                glowPaint.setStrokeWidth(50.0F);
            }
            glowPaint.setStyle(Paint.Style.STROKE);
            // The phase comes from the current time at each size change, not at each frame.
            moon.updatePhase(System.currentTimeMillis());
            moon.drawOutline = true;
            Context appContext = _BaseWallpaperService.instance;
            if (appContext != null) {
                // When the service instance is missing, any bitmap from an earlier change is kept
                // and used for the bounds below.
                moon.moonBitmap = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.ic_full_moon);
            }
            if (moon.moonBitmap != null) {
                moon.bitmapSrc = new Rect(0, 0, moon.moonBitmap.getWidth(), moon.moonBitmap.getHeight());
                // For a 1080x1920 surface, min is 1080, radius 378, centerX 540 and top 324,
                // giving bounds from (162, 324) to (918, 1080).
                int min = Math.min(width, height);
                float size = min;
                // the moon takes 70% of the shorter side, centred horizontally, 30% from the top
                int radius = (int) (0.7F * size / 2.0F);
                int centerX = width / 2;
                float top = size * 0.3F;
                moon.bounds = new RectF(centerX - radius, top, centerX + radius, radius * 2.0F + top);
                // Dropping the inset destination makes the next draw rebuild it from the new bounds.
                moon.bitmapDst = null;
            }
            moon.initialized = true;
            RenderTask renderTask = state.renderTask;
            // Starts the task made in onSurfaceCreated, after both drawers are marked initialized.
            state.executor.execute(renderTask);
        }
        super.onSurfaceChanged(surfaceHolder, format, width, height);
    }

    @Override
    public final void onSurfaceCreated(SurfaceHolder surfaceHolder)
    {
        if (state != null) {
            state.renderTask = new RenderTask(state);
        }
        super.onSurfaceCreated(surfaceHolder);
    }

    @Override
    public final void onSurfaceDestroyed(SurfaceHolder surfaceHolder)
    {
        if (state != null) {
            Objects.toString(surfaceHolder);
            // Stops the running task and clears both initialized flags, so the next size change
            // must set them up again.
            state.renderTask.stopped = true;
            state.stars.initialized = false;
            state.moon.initialized = false;
        }
        super.onSurfaceDestroyed(surfaceHolder);
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent)
    {
        super.onTouchEvent(motionEvent);
        if (state != null) {
            int action = motionEvent.getAction();
            switch (action) {
                // A press records the start x and speeds frames to 16 ms, then ends at the release
                // case's break.
                case 0:
                    state.offset = motionEvent.getX();
                    state.frameDelay = 16;
                case 1:
                    break;
                case 2:
                    // Tilt is the start x minus the current x, clamped to the range -10 to 10. A
                    // start of 100 with x at 40 gives 60, which clamps to 10, and x at 130 gives
                    // -30, which clamps to -10.
                    state.tilt = Math.min(state.offset - motionEvent.getX(), 10.0F);
                    if (state.tilt < -10.0F) {
                        state.tilt = -10.0F;
                    }
                    state.stars.globalSpeed = state.tilt;
                    break;
            }
        }
    }

    @Override
    public final void onVisibilityChanged(boolean visible)
    {
        super.onVisibilityChanged(visible);
        if (state != null) {
            if (visible) {
                // The old task is stopped before the new one starts, so one task renders at 32 ms
                // per frame while visible. Hiding slows the delay to 1200 ms.
                state.frameDelay = 32;
                if (state.renderTask != null) {
                    state.renderTask.stopped = true;
                }
                state.renderTask = new RenderTask(state);
                state.executor.execute(state.renderTask);
            }
            else {
                state.renderTask.stopped=true;
                state.frameDelay = 1200;
            }
        }
    }

    public MoonWallpaperEngine(WallpaperService service)
    {
        // Engine is an inner class of WallpaperService, so it must be built on the service
        // instance given here.
        service.super();
    }

}
