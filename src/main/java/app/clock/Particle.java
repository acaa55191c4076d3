/*
 * Holds one star: a fixed row and type, a moving x, and a radius and speed taken from stroke width
 * (width 6 gives radius 3, speed 1).
 */
package app.clock;

public final class Particle {
    public final float radius;
    public final float speed;
    public final int strokeWidth;
    public final int type;
    public final int y;
    public float x;

    public Particle(int x, int y, int type, int strokeWidth) {
        this.x = (float) x;
        this.y = y;
        this.type = type;
        this.strokeWidth = strokeWidth;
        float half = strokeWidth / 2.0f;
        this.radius = half;
        this.speed = half / 3.0f;
    }
}
