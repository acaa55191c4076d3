package app.aqi;

/**
 * The AQI bands of the air-quality map markers: a colour per band (0-50, 51-100, 101-150, 151-200,
 * 201-250, above) and gray for a station without a value (below 0), and the value shown on the
 * marker.
 */
public final class AqiLevels {
    private AqiLevels() {
    }

    public static int colorOf(double aqi) {
        if (aqi < 0.0) {
            return 0xFFBCBCBC;
        }
        int value = (int) aqi;
        if (value <= 50) {
            return 0xFF1BD49C;
        }
        if (value <= 100) {
            return 0xFFF7CD4A;
        }
        if (value <= 150) {
            return 0xFFF89832;
        }
        if (value <= 200) {
            return 0xFFEA4545;
        }
        if (value <= 250) {
            return 0xFFDA347E;
        }
        return 0xFF9B2949;
    }

    public static String labelOf(double aqi) {
        return aqi < 0.0 ? "-" : String.valueOf((int) aqi);
    }
}
