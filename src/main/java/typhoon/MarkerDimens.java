package typhoon;

import app.weather.util.WeatherUtils;

/**
 * Sizes of the typhoon track markers, in pixels.
 */
public final class MarkerDimens {
    /** Diameter of the dot drawn on each track point: 8 dp. */
    public static final int pointSize = (int) WeatherUtils.dpToPx(8.0f);
}
