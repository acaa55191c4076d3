package app.clock;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import wallpaper.engine.SurfaceState;

public final class StarField extends SurfaceState {
    public ArrayList particles;
    public float globalSpeed;
    public final Paint particlePaint = new Paint();
    public final Random random = new Random();
    public float time = 1.0f;

    public StarField() {
    }

    /**
     * Each particle moves left by its own speed plus globalSpeed. Type 1 alpha follows
     * sin(time / 1000 · π), rising from 0 to full and back as time runs from 0 to 1000, and the
     * others stay opaque.
     */
    public final void drawStars(Canvas canvas) {
        Random rand;
        if (this.particles != null) {
            Iterator it = this.particles.iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                rand = this.random;
                if (!hasNext) {
                    break;
                }
                Particle particle = (Particle) it.next();
                Paint paint = this.particlePaint;
                paint.setStrokeWidth((float) particle.strokeWidth);
                // A particle that leaves the left edge respawns at width to width+10. One pushed
                // past width+10 by a negative globalSpeed respawns at -10 to 14.
                if (particle.x < 0.0f) {
                    particle.x = (float) (this.width + rand.nextInt(11));
                }
                particle.x -= particle.speed + this.globalSpeed;
                if (particle.x > ((float) (this.width + 10))) {
                    particle.x = (float) (rand.nextInt(25) - 10);
                }
                if (particle.type == 1) {
                    paint.setAlpha((int) (Math.sin(this.time / 1000.0d * Math.PI) * 255.0d));
                    canvas.drawCircle(particle.x, (float) particle.y, particle.radius, paint);
                } else {
                    paint.setAlpha(255);
                    canvas.drawCircle(particle.x, (float) particle.y, particle.radius, paint);
                }
            }
        }
    }
}
