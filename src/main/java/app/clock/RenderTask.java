/*
 * Runnable with two separate jobs chosen by mode. Mode 0 is the wallpaper render loop for a
 * WallpaperState. Each pass clears the surface to black, draws the stars and moon, refreshes the
 * moon phase after periodMillis, posts the frame, and then eases tilt toward zero and passes it to
 * the stars as drift. The loop exits when stopped is set, when the surface or canvas is missing,
 * or after its sixth caught failure. Mode 1 runs on the main thread, stores the given active flag
 * in a RadarLayerManager and tells its listener only on a change.
 */
package app.clock;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import androidx.core.view.ViewCompat;

import ads.AdPreferences;
import listener.StateListener;
import radar.RadarLayerManager;
import com.bumptech.glide.util.Util;

public final class RenderTask implements Runnable {
    // 0: wallpaper render loop, 1: state change notification
    public final int mode;
    public final Object target;
    /**
     * In mode 0, setting this to true ends the loop at its next pass; in mode 1 it holds the
     * active value to apply.
     */
    public boolean stopped;

    public final void run() {
        Throwable th;
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                WallpaperState wallpaperState = (WallpaperState) obj;
                // Counted across the whole loop and never reset by a successful frame.
                int failures = 0;
                while (true) {
                    boolean isStopped = this.stopped;
                    MoonPhaseDrawer moonPhaseDrawer = wallpaperState.moon;
                    StarField starField = wallpaperState.stars;
                    if (!isStopped) {
                        try {
                            int delay = wallpaperState.frameDelay;
                            // A delay of 100 ms or more makes each pass only sleep, drawing
                            // nothing; for example, 1000 waits one second per pass.
                            if (delay >= 100) {
                                try {
                                    Thread.sleep((long) delay);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                SurfaceHolder surfaceHolder = wallpaperState.surfaceHolder;
                                if (surfaceHolder != null) {
                                    Canvas lockCanvas = surfaceHolder.lockCanvas();
                                    if (lockCanvas != null) {
                                        // MEASURED_STATE_MASK is opaque black, so each frame
                                        // starts from a cleared surface.
                                        lockCanvas.drawColor(ViewCompat.MEASURED_STATE_MASK);
                                        if (starField.initialized) {
                                            starField.drawStars(lockCanvas);
                                        }
                                        // Advances 10 per frame and wraps after 1000, so each
                                        // type-1 star fades in and out about every 100 frames.
                                        float time = starField.time + 10.0f;
                                        starField.time = time;
                                        if (time > 1000.0f) {
                                            starField.time = 0.0f;
                                        }
                                        moonPhaseDrawer.getClass();
                                        if (moonPhaseDrawer.initialized) {
                                            moonPhaseDrawer.drawMoon(lockCanvas);
                                        }
                                        moonPhaseDrawer.getClass();
                                        // The absolute difference also triggers an update when the
                                        // clock moves backward by more than an hour.
                                        if (Math.abs(System.currentTimeMillis() - moonPhaseDrawer.lastUpdate) > moonPhaseDrawer.periodMillis) {
                                            moonPhaseDrawer.updatePhase(System.currentTimeMillis());
                                        }
                                        surfaceHolder.unlockCanvasAndPost(lockCanvas);
                                        Thread.sleep((long) wallpaperState.frameDelay);
                                        float tilt = wallpaperState.tilt;
                                        // Tilt steps toward zero by 0.5 per frame and snaps to 0
                                        // inside [-1, 1], e.g. 3.2, 2.7, 2.2, 1.7, 1.2, 0.7, then
                                        // 0.
                                        if (tilt > 1.0f) {
                                            wallpaperState.tilt = tilt - 0.5f;
                                        } else if (tilt < -1.0f) {
                                            wallpaperState.tilt = tilt + 0.5f;
                                        } else {
                                            wallpaperState.tilt = 0.0f;
                                        }
                                        float newTilt = wallpaperState.tilt;
                                        // Once tilt settles, a 16 ms delay becomes 32 ms, halving
                                        // the frame rate; other delays are left unchanged.
                                        if (newTilt == 0.0f && wallpaperState.frameDelay == 16) {
                                            wallpaperState.frameDelay = 32;
                                        }
                                        starField.globalSpeed = newTilt;
                                    } else {
                                        surfaceHolder.toString();
                                        return;
                                    }
                                } else {
                                    return;
                                }
                            }
                        } catch (Throwable th2) {
                            th = th2;
                            // Each failure waits one second before the next pass.
                            failures++;
                            th.printStackTrace();
                            if (failures > 5) {
                                return;
                            }
                            wallpaperState.getClass();
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e2) {
                                e2.printStackTrace();
                            }
                        }
                    } else {
                        return;
                    }
                }
            default:
                AdPreferences adPreferences = (AdPreferences) obj;
                adPreferences.getClass();
                // Util.assertMainThread throws when this runs off the main thread.
                Util.assertMainThread();
                RadarLayerManager radarLayerManager = (RadarLayerManager) adPreferences.monitor;
                boolean wasActive = radarLayerManager.active;
                boolean active = this.stopped;
                radarLayerManager.active = active;
                // The listener hears only real transitions, not repeated values.
                if (wasActive != active) {
                    ((StateListener) radarLayerManager.listener).onActiveChanged(active);
                }
                return;
        }
    }

    public RenderTask(AdPreferences adPreferences, boolean active) {
        this.mode = 1;
        this.target = adPreferences;
        this.stopped = active;
    }

    public RenderTask(WallpaperState wallpaperState) {
        this.mode = 0;
        this.target = wallpaperState;
        this.stopped = false;
    }
}
