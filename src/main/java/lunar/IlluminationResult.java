package lunar;

/**
 * fraction is the lit part of the moon's disc, 0.0 at new moon and 1.0 at full moon.
 */
public final class IlluminationResult {
    public final double fraction;

    public IlluminationResult(double fraction) {
        this.fraction = fraction;
    }
}
