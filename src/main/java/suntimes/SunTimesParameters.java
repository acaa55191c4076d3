package suntimes;

import app.util2.AppUtils;

import astro.coords.AstroMath;
import astro.coords.JulianDate;
import astro.coords.ParabolaRoots;
import astro.coords.Vec3;

import com.fenvaro3.commons.moon.SunTimes;
import com.fenvaro3.commons.moon.param.TimeResultParameter$Unit;

import java.util.Calendar;
import java.util.Date;
import java.util.function.ToDoubleFunction;

/**
 * When the sun crosses an altitude in the 24 hours from calendar, at a place given in degrees.
 */
public final class SunTimesParameters {
    public Calendar calendar = Calendar.getInstance();
    public double latitude;
    public double longitude;
    /** Altitude of the event, in radians. */
    public double angle = SunTimes.Twilight.VISUAL.angleRad;
    /** Part of the disc that touches the altitude (1.0 upper limb), or null for the centre. */
    public Double position = SunTimes.Twilight.VISUAL.angularPosition;

    public SunTimesParameters at(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        return this;
    }

    public SunTimesParameters twilight(SunTimes.Twilight twilight) {
        this.angle = twilight.angleRad;
        this.position = twilight.angularPosition;
        return this;
    }

    public SunTimesParameters copy() {
        SunTimesParameters copy = new SunTimesParameters();
        copy.calendar = (Calendar) calendar.clone();
        copy.latitude = latitude;
        copy.longitude = longitude;
        copy.angle = angle;
        copy.position = position;
        return copy;
    }

    /**
     * Height of the sun above the event's altitude, in radians.
     */
    private double correctedSunHeight(JulianDate date) {
        Vec3 position = AppUtils.computeSunPosition(date);
        double hourAngle = date.siderealTime() + Math.toRadians(longitude) - position.longitude();
        Vec3 horizontal = AstroMath.rotateToHorizon(hourAngle, position.latitude(), position.length(), Math.toRadians(latitude));
        double height = angle;
        if (this.position != null) {
            double degrees = Math.max(Math.toDegrees(height), -1.9);
            // Apparent refraction at that altitude (Saemundsson), then parallax and the disc
            height -= Math.PI / (Math.tan(Math.toRadians(degrees + 7.31 / (degrees + 4.4))) * 10800.0);
            height += Math.asin(6378.137 / horizontal.length());
            height -= this.position * Math.asin(696000.0 / horizontal.length());
        }
        return horizontal.latitude() - height;
    }

    /**
     * Steps hour by hour and fits a parabola through each three heights to find the crossings.
     */
    public SunTimesResult execute() {
        return crossings(new JulianDate((Calendar) calendar.clone()), this::correctedSunHeight);
    }

    /**
     * Rise and set of a body in the 24 hours from start, from its height above the event's
     * altitude: steps hour by hour and fits a parabola through each three heights.
     */
    public static SunTimesResult crossings(JulianDate start, ToDoubleFunction<JulianDate> height) {
        Double rise = null;
        Double set = null;
        double yMinus = height.applyAsDouble(start.plusHours(-1.0));
        double yZero = height.applyAsDouble(start);
        double yPlus = height.applyAsDouble(start.plusHours(1.0));
        int hour = 0;
        while (hour <= 24) {
            ParabolaRoots roots = new ParabolaRoots(yMinus, yZero, yPlus);
            double vertex = roots.vertexY;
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
            yPlus = height.applyAsDouble(start.plusHours(hour + 1.0));
        }
        boolean none = rise == null && set == null;
        Date riseDate = rise != null ? start.plusHours(rise).truncateTo(TimeResultParameter$Unit.MINUTES) : null;
        Date setDate = set != null ? start.plusHours(set).truncateTo(TimeResultParameter$Unit.MINUTES) : null;
        return new SunTimesResult(riseDate, setDate, none && yZero > 0.0, none && yZero <= 0.0);
    }
}
