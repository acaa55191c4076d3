package lunar;

import app.util2.AppUtils;

import astro.coords.AstroMath;
import astro.coords.JulianDate;
import astro.coords.ParabolaRoots;
import astro.coords.Vec3;

import com.fenvaro3.commons.moon.param.TimeResultParameter$Unit;

import java.util.Calendar;
import java.util.Date;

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
        JulianDate start = new JulianDate((Calendar) calendar.clone());
        Double rise = null;
        Double set = null;
        double yMinus = correctedMoonHeight(start.plusHours(-1.0));
        double yZero = correctedMoonHeight(start);
        double yPlus = correctedMoonHeight(start.plusHours(1.0));
        double vertex = yZero;
        int hour = 0;
        while (hour <= 24) {
            ParabolaRoots roots = new ParabolaRoots(yMinus, yZero, yPlus);
            vertex = roots.vertexY;
            if (roots.rootCount == 1) {
                double time = hour + roots.preferredRoot();
                if (yMinus < 0.0) {
                    if (rise == null && time >= 0.0 && time < 24.0) rise = time;
                } else {
                    if (set == null && time >= 0.0 && time < 24.0) set = time;
                }
            } else if (roots.rootCount == 2) {
                double riseTime = hour + (vertex < 0.0 ? roots.upperRoot : roots.lowerRoot);
                double setTime = hour + (vertex < 0.0 ? roots.lowerRoot : roots.upperRoot);
                if (rise == null && riseTime >= 0.0 && riseTime < 24.0) rise = riseTime;
                if (set == null && setTime >= 0.0 && setTime < 24.0) set = setTime;
            }
            if (rise != null && set != null) break;
            hour++;
            yMinus = yZero;
            yZero = yPlus;
            yPlus = correctedMoonHeight(start.plusHours(hour + 1.0));
        }
        boolean none = rise == null && set == null;
        Date riseDate = rise != null ? start.plusHours(rise).truncateTo(TimeResultParameter$Unit.MINUTES) : null;
        Date setDate = set != null ? start.plusHours(set).truncateTo(TimeResultParameter$Unit.MINUTES) : null;
        return new MoonTimes(riseDate, setDate, none && yZero > 0.0, none && yZero <= 0.0);
    }
}
