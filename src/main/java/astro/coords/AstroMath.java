/*
 * Static helpers for coordinate work. eclipticRotation builds a rotation about the x axis by the
 * obliquity of the ecliptic for a date, and rotateToHorizon rotates spherical coordinates about
 * the y axis by the colatitude of a latitude. isZero is a sign-based zero test. All angles passed
 * in are radians.
 */
package astro.coords;

public abstract class AstroMath
{
    /**
     * Holds 3600 radians expressed in degrees, 3600·180/π ≈ 206264.8, which equals the number of
     * arcseconds in one radian.
     */
    public static final double arcsecondInDegrees = Math.toDegrees(3600.0);

    public static double obliquityScale()
    {
        return Math.PI / (10800.0 * Math.tan(Math.toRadians(1.6613636363636362)));
    }

    public static Matrix3 eclipticRotation(JulianDate date)
    {
        // julianDay is a Modified Julian Date, so t is Julian centuries since J2000; julianDay
        // 51544.5 gives t = 0 and an obliquity of 23.43929111°. rate·t is in arcseconds, hence the
        // division by 3600 to get degrees.
        double t = (date.julianDay - 51544.5) / 36525.0;
        double rate = 46.815 + t * (0.00059 - t * 0.001813);
        double obliquity = 23.43929111 - rate * t / 3600.0;
        double sinObliquity = Math.sin(obliquity = Math.toRadians(obliquity));
        double cosObliquity = Math.cos(obliquity);
        return new Matrix3(1.0, 0.0, 0.0, 0.0, cosObliquity, sinObliquity, 0.0, -sinObliquity, cosObliquity);
    }

    public static Vec3 rotateToHorizon(double longitude, double latitude, double distance, double geoLat)
    {
        // The rotation is about the y axis by the colatitude 90° − geoLat. At geoLat = π/2 the
        // colatitude is 0 and the matrix is the identity.
        double colatGeoLat = Math.PI / 2.0 - geoLat;
        double sin = Math.sin(colatGeoLat);
        double cos = Math.cos(colatGeoLat);
        Matrix3 matrix = new Matrix3(cos, 0.0, -sin, 0.0, 1.0, 0.0, sin, 0.0, cos);
        return matrix.transform(Vec3.fromSpherical(longitude, latitude, distance));
    }

    // --- Just some utility methods.  Nothing astro.
    
    public static boolean isZero(double value)
    {
        // signum yields −1, 0 or 1 (or ±0.0), and only ±0.0 rounds to 0, so this is true only for
        // an exact zero of either sign. 1e-300 gives false, and NaN is excluded explicitly.
        return !Double.isNaN(value) && Math.round(Math.signum(value)) == 0L;
    }
}
