package lunar;

import app.util2.AppUtils;

import astro.coords.AstroMath;
import astro.coords.JulianDate;
import astro.coords.Vec3;

import suntimes.SunTimesParameters;
import suntimes.SunTimesResult;

import java.util.Calendar;

/**
 * Moonrise and moonset in the 24 hours from calendar, at latitude/longitude (degrees).
 */
public final class MoonTimesCalculator {
    public final Calendar calendar = Calendar.getInstance();
    /** Refraction at the horizon, in radians. */
    public double obliquityScale = AstroMath.obliquityScale();
    public double latitude;
    public double longitude;

    public void setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Height of the moon's upper limb above the horizon, in radians: the centre's altitude less
     * parallax, plus refraction and the moon's apparent radius.
     */
    private double correctedMoonHeight(JulianDate date) {
        Vec3 position = AppUtils.computeMoonPosition(date);
        double hourAngle = date.siderealTime() + Math.toRadians(longitude) - position.longitude();
        Vec3 horizontal = AstroMath.rotateToHorizon(hourAngle, position.latitude(), position.length(), Math.toRadians(latitude));
        double distance = horizontal.length();
        double parallax = Math.asin(6378.137 / distance);
        double radius = Math.asin(1737.1 / distance);
        return horizontal.latitude() - (parallax - obliquityScale - radius);
    }

    /**
     * Steps hour by hour and fits a parabola through each three heights to find the crossings.
     */
    public MoonTimes compute() {
        SunTimesResult times = SunTimesParameters.crossings(new JulianDate((Calendar) calendar.clone()), this::correctedMoonHeight);
        return new MoonTimes(times.rise, times.set, times.alwaysUp, times.alwaysDown);
    }
}
