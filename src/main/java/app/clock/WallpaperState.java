/*
 * State shared between the wallpaper and its RenderTask loop: the star and moon drawers, the
 * surface, a tilt that eases toward zero, and frameDelay, starting at 16 ms.
 */
package app.clock;

import android.view.SurfaceHolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WallpaperState {
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public int frameDelay = 16;
    public final MoonPhaseDrawer moon = new MoonPhaseDrawer();
    public RenderTask renderTask;
    public final StarField stars = new StarField();
    public float tilt;
    public float offset;
    public SurfaceHolder surfaceHolder;
}
