package wallpaper.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.clock.Particle;
import app.clock.StarField;
import app.moon.LunarCalendar;

import com.fenvaro.wallpaper.base._BaseWallpaperService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The wallpaper engine draws stars and today's moon onto the surface it is given. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoonWallpaperEngineTest {

    /** A surface holder whose canvas draws into a bitmap; each posted frame counts down. */
    static final class BitmapHolder implements SurfaceHolder {
        final Bitmap bitmap = Bitmap.createBitmap(400, 700, Bitmap.Config.ARGB_8888);
        final CountDownLatch frames = new CountDownLatch(2);

        public Canvas lockCanvas() { return new Canvas(bitmap); }
        public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
        public void unlockCanvasAndPost(Canvas canvas) { frames.countDown(); }
        public void addCallback(Callback callback) { }
        public void removeCallback(Callback callback) { }
        public boolean isCreating() { return false; }
        public void setType(int type) { }
        public void setFixedSize(int width, int height) { }
        public void setSizeFromLayout() { }
        public void setFormat(int format) { }
        public void setKeepScreenOn(boolean screenOn) { }
        public Rect getSurfaceFrame() { return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()); }
        public Surface getSurface() { return null; }
    }

    @Test
    public void drawsAFrameOfStarsAndMoon() throws Exception {
        _BaseWallpaperService service = Robolectric.buildService(_BaseWallpaperService.class).create().get();
        WallpaperService.Engine engine = service.onCreateEngine();
        MoonWallpaperEngine moonEngine = (MoonWallpaperEngine) engine;
        BitmapHolder holder = new BitmapHolder();

        moonEngine.onCreate(holder);
        moonEngine.onSurfaceCreated(holder);
        moonEngine.onSurfaceChanged(holder, 0, 400, 700);
        assertTrue("no frame was posted", holder.frames.await(10, TimeUnit.SECONDS));
        moonEngine.onSurfaceDestroyed(holder);
        Thread.sleep(100);

        assertNotNull(moonEngine.state.moon.moonBitmap);
        // The moon shown is today's: its lunar day plus the hour as a fraction of a day.
        int today = new LunarCalendar().toLunarDate(System.currentTimeMillis(), null);
        assertEquals(today, (int) moonEngine.state.moon.phase);
        // The moon takes 70% of the shorter side, centred, 30% of it from the top.
        assertEquals(280f, moonEngine.state.moon.bounds.width(), 1f);
        assertEquals(360, moonEngine.state.stars.particles.size());

        Bitmap frame = holder.bitmap;
        java.io.File out = new java.io.File("target/screenshots/moon-wallpaper.png");
        out.getParentFile().mkdirs();
        try (java.io.FileOutputStream stream = new java.io.FileOutputStream(out)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        int sky = 0, skyBlack = 0, disc = 0, discLit = 0;
        for (int y = 0; y < frame.getHeight(); y++) {
            for (int x = 0; x < frame.getWidth(); x++) {
                int pixel = frame.getPixel(x, y);
                float dx = x - 200f, dy = y - 260f;
                if (dx * dx + dy * dy < 130f * 130f) {
                    disc++;
                    if (pixel != Color.BLACK) discLit++;
                } else if (y > 420) {
                    sky++;
                    if (pixel == Color.BLACK) skyBlack++;
                }
            }
        }
        // Below the moon the sky is black with a few stars; the moon's disc is drawn over it,
        // lit or in shadow depending on today's phase.
        assertTrue("sky not black: " + skyBlack + "/" + sky, skyBlack > sky * 0.8);
        assertTrue("sky has no stars", skyBlack < sky);
        assertTrue("no moon drawn: " + discLit + "/" + disc, discLit > disc * 0.9);

        // Twinkling stars fade in and out over a run of time from 0 to 1000; halfway they are
        // fully shown.
        StarField stars = moonEngine.state.stars;
        stars.particles.removeIf(star -> ((Particle) star).type != 1);
        assertEquals(40, stars.particles.size());
        stars.time = 500f;
        stars.drawStars(new Canvas(frame));
        assertEquals(255, stars.particlePaint.getAlpha());

        // Turned to landscape, the moon stays centred across the width.
        moonEngine.onSurfaceChanged(holder, 0, 700, 400);
        assertEquals(350f, moonEngine.state.moon.bounds.centerX(), 1f);
    }
}
