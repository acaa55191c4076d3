package lunar;

import app.util2.AppUtils;

import astro.coords.JulianDate;
import astro.coords.Vec3;

import java.util.Calendar;

/**
 * Illumination of the moon at the moment in calendar.
 */
public final class MoonIllumination {
    public Calendar calendar = Calendar.getInstance();

    public IlluminationResult compute() {
        JulianDate date = new JulianDate((Calendar) calendar.clone());
        Vec3 sun = AppUtils.computeSunPosition(date);
        Vec3 moon = AppUtils.computeMoonPosition(date);
        // Elongation of the moon from the sun, seen from the earth; the phase angle is its
        // supplement, and the lit fraction (1 + cos(phase angle)) / 2.
        double dot = moon.x * sun.x + moon.y * sun.y + moon.z * sun.z;
        double phaseAngle = Math.PI - Math.acos(dot / (moon.length() * sun.length()));
        return new IlluminationResult((1.0 + Math.cos(phaseAngle)) / 2.0);
    }
}
