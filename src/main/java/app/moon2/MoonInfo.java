/*
 * Computes moon data for a city's stored local date and time, keeping rise and set times, moon age
 * and phase bucket in public fields and building a list of label/detail rows for display. refresh
 * does the work: it finds rise and set from the city's local midnight, borrows a missing one from
 * the next day, derives the lunar age, then the moon's distance, altitude and azimuth, and finally
 * the lit percentage, adding one row per value through addRow. refresh reads the city's D_* fields
 * and localTime, which applyLocalTime fills from an epoch time.
 */
package app.moon2;

import android.content.Context;

import com.fenvaro.jpweatherinfo.bean.CityInfo;
import com.fenvaro3.commons.moon.param.TimeResultParameter$Unit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.moon.LunarCalendar;
import app.util2.AppUtils;
import app.res.StringResources;

import astro.coords.AstroMath;
import astro.coords.JulianDate;
import astro.coords.Vec3;

import calendar.DisplayText;

import lunar.MoonIllumination;
import lunar.IlluminationResult;
import lunar.MoonTimes;
import lunar.MoonTimesCalculator;

public final class MoonInfo {
    public final LunarCalendar moonCalc = new LunarCalendar();
    /**
     * Holds DisplayText rows in the order refresh adds them: age, distance, altitude, azimuth,
     * luminance.
     */
    public final ArrayList items = new ArrayList();
    public boolean alwaysDown;
    public boolean alwaysUp;
    /**
     * Lunar day number from LunarCalendar.toLunarDate; 1 and 15 get special handling in the
     * luminance row.
     */
    public int moonAge;
    public int phase;
    /**
     * Epoch milliseconds of moonrise; 0 means no rise was found and none could be borrowed or
     * estimated.
     */
    public long riseMillis;
    public long setMillis;

    /**
     * Rows appear in call order, so the order of addRow calls in refresh is the display order.
     */
    public final void addRow(String label, String detail) {
        DisplayText row = new DisplayText();
        row.label = label;
        row.detail = detail;
        this.items.add(row);
    }

    /**
     * Clears items first, so repeated calls replace rows instead of appending; every field is
     * overwritten on each call.
     */
    public final void refresh(Context context, CityInfo city) {
        Date riseDate;
        double refraction;
        this.items.clear();
        long localTime = city.localTime;
        MoonTimesCalculator moonTimesCalculator = new MoonTimesCalculator();
        moonTimesCalculator.obliquityScale = AstroMath.obliquityScale();
        moonTimesCalculator.setLocation(city.mLatitude, city.mLongitude);
        int year = city.D_YEAR;
        int month = city.D_MONTH;
        int day = city.D_DAY;
        int hour = city.D_HOUR;
        int minute = city.D_MIN;
        moonTimesCalculator.calendar.clear();
        // Calendar months are zero-based, hence month - 1; hour, minute and second are zeroed just
        // below anyway.
        moonTimesCalculator.calendar.set(year, month - 1, day, hour, minute, 1);
        TimeZone timeZone = city.mTimeZone;
        // getClass() throws NullPointerException when the city has no time zone, so refresh fails
        // here instead of computing in the device's zone.
        timeZone.getClass();
        moonTimesCalculator.calendar.setTimeZone(timeZone);
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; zeroing them starts the
        // rise/set search at the city's local midnight.
        moonTimesCalculator.calendar.set(11, 0);
        moonTimesCalculator.calendar.set(12, 0);
        moonTimesCalculator.calendar.set(13, 0);
        moonTimesCalculator.calendar.set(14, 0);
        MoonTimes moonTimes = (MoonTimes) moonTimesCalculator.compute();
        Date rawRise = moonTimes.rise;
        Date setDate = null;
        if (rawRise != null) {
            riseDate = new Date(rawRise.getTime());
        } else {
            riseDate = null;
        }
        this.alwaysUp = moonTimes.alwaysUp;
        this.alwaysDown = moonTimes.alwaysDown;
        if (riseDate != null) {
            this.riseMillis = riseDate.getTime();
        } else {
            this.riseMillis = 0L;
        }
        Date rawSet = moonTimes.set;
        if (rawSet != null) {
            setDate = new Date(rawSet.getTime());
        }
        if (setDate != null) {
            this.setMillis = setDate.getTime();
        } else {
            this.setMillis = 0L;
        }
        long riseTime = this.riseMillis;
        long setTime = this.setMillis;
        // Only one of rise/set on this day: take it from the next day, else assume 12 hours apart
        if (riseTime + setTime != 0 && (riseTime == 0 || setTime == 0)) {
            // Field 5 is DAY_OF_MONTH. Example: rise at 22:10 with no set today takes tomorrow's
            // set; if tomorrow has none either, setMillis becomes riseMillis + 43,200,000 ms (12
            // h). When both are 0 this block is skipped.
            moonTimesCalculator.calendar.add(5, 1);
            MoonTimes nextTimes = (MoonTimes) moonTimesCalculator.compute();
            if (this.riseMillis > 0) {
                Date nextSet = nextTimes.set;
                if ((nextSet != null ? new Date(nextSet.getTime()) : null) != null) {
                    if (nextSet != null) {
                        setDate = new Date(nextSet.getTime());
                    }
                    this.setMillis = setDate.getTime();
                } else {
                    this.setMillis = this.riseMillis + 43200000;
                }
            } else {
                Date nextRise = nextTimes.rise;
                if ((nextRise != null ? new Date(nextRise.getTime()) : null) != null) {
                    if (nextRise != null) {
                        // setDate is reused here to carry the next day's rise, which becomes
                        // riseMillis.
                        setDate = new Date(nextRise.getTime());
                    }
                    this.riseMillis = setDate.getTime();
                } else {
                    this.riseMillis = this.setMillis - 43200000;
                }
            }
        }
        long zonedTime = LunarCalendar.convertToZone(city.localTime, city.mTimeZone);
        TimeZone timeZone2 = city.mTimeZone;
        this.moonAge = this.moonCalc.toLunarDate(zonedTime, timeZone2);
        // The displayed phase is a bucket derived only from the integer age, not from the
        // illumination computed later.
        this.phase = LunarCalendar.toLevelBucket(this.moonAge);
        addRow(context.getString(StringResources.co_moon_Moonage), this.moonAge + " Day");
        Calendar calendar = Calendar.getInstance();
        TimeResultParameter$Unit timeResultParameter$Unit = TimeResultParameter$Unit.SECONDS;
        int posYear = city.D_YEAR;
        int posMonth = city.D_MONTH;
        int posDay = city.D_DAY;
        int posHour = city.D_HOUR;
        int posMinute = city.D_MIN;
        refraction = 0.0d;
        calendar.clear();
        // This second calendar is independent of the rise/set one and keeps the actual hour and
        // minute, so position and illumination are for the current moment.
        calendar.set(posYear, posMonth - 1, posDay, posHour, posMinute, 0);
        TimeZone timeZone3 = city.mTimeZone;
        timeZone3.getClass();
        calendar.setTimeZone(timeZone3);
        double latitude = moonTimesCalculator.latitude;
        double longitude = moonTimesCalculator.longitude;
        // A clone is passed so the same calendar can be cloned again, unchanged, for the
        // illumination step.
        JulianDate julianDate = new JulianDate((Calendar) calendar.clone());
        double latRadians = Math.toRadians(latitude);
        double lonRadians = Math.toRadians(longitude);
        Vec3 position = AppUtils.computeMoonPosition(julianDate);
        // Adds the east longitude to the sidereal time and subtracts the moon position's longitude
        // component, giving the angle rotateToHorizon expects.
        double siderealTime = (julianDate.siderealTime() + lonRadians) - position.longitude();
        Vec3 horizontal = AstroMath.rotateToHorizon(siderealTime, position.latitude(), position.length(), latRadians);
        double altitude = horizontal.latitude();
        // Refraction correction, only above the horizon
        if (!(altitude < 0.0d)) {
            refraction = 2.96706E-4d / Math.tan(0.00312537d / (0.0890118d + altitude) + altitude);
        }
        double sin = Math.sin(siderealTime);
        double tan = Math.tan(latRadians);
        double cosTan = Math.cos(position.latitude()) * tan;
        double sin2 = Math.sin(position.latitude());
        // Computed but not displayed
        double atan2 = Math.atan2(sin, cosTan - Math.cos(siderealTime) * sin2);
        Math.toDegrees(atan2);
        // Formats with the device's default locale, so the decimal separator follows device
        // settings, e.g. "384400.0 KM".
        addRow(context.getString(StringResources.co_moon_Distance), String.format(Locale.getDefault(), "%.01f", Double.valueOf(position.length())) + " KM");
        addRow(context.getString(StringResources.co_moon_VerticalAngle), String.format(Locale.getDefault(), "%.01f", Double.valueOf(Math.toDegrees(horizontal.latitude() + refraction))) + "°");
        // Shifts by 180° and wraps at 360: a horizontal longitude of -90° shows as 90.0°, and 180°
        // shows as 0.0°.
        addRow(context.getString(StringResources.co_moon_AzimuthAngle), String.format(Locale.getDefault(), "%.01f", Double.valueOf((Math.toDegrees(horizontal.longitude()) + 180.0d) % 360.0d)) + "°");
        MoonIllumination moonIllumination = new MoonIllumination();
        moonIllumination.calendar = (Calendar) calendar.clone();
        TimeZone timeZone4 = city.mTimeZone;
        timeZone4.getClass();
        moonIllumination.calendar.setTimeZone(timeZone4);
        // Rounds the lit fraction to a whole percent, e.g. 0.634 becomes 63.
        long round = Math.round(((IlluminationResult) moonIllumination.compute()).fraction * 100.0d);
        int age = this.moonAge;
        // Day 1 shows 0%, day 15 shows 100%, near-full values are scaled by distance from day 15
        if (age == 1) {
            round = 0;
        } else if (age != 15) {
            if (round < 1) {
                round = 1;
            } else if (round >= 97) {
                // Example: age 13 with a raw 98 shows 100 - |15 - 13| = 98; age 17 with raw 99
                // also shows 98. Ages other than 1 never show below 1%.
                round = 100 - Math.abs(15 - age);
            }
        } else {
            round = 100;
        }
        addRow(context.getString(StringResources.co_moon_Luminance), round + "%");
    }

    /**
     * Breaks localTime into the city's fields in its time zone, or the device zone if it has none;
     * fields 1, 2, 5, 11 and 12 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY and MINUTE, and the
     * month is stored one-based to match refresh's month - 1.
     */
    public static void applyLocalTime(CityInfo cityInfo, long localTime) {
        Calendar calendar = Calendar.getInstance();
        TimeZone timeZone = cityInfo.mTimeZone;
        if (timeZone != null) {
            calendar.setTimeZone(timeZone);
        }
        calendar.setTimeInMillis(localTime);
        cityInfo.localTime = localTime;
        cityInfo.D_YEAR = calendar.get(1);
        cityInfo.D_MONTH = calendar.get(2) + 1;
        cityInfo.D_DAY = calendar.get(5);
        cityInfo.D_HOUR = calendar.get(11);
        cityInfo.D_MIN = calendar.get(12);
    }
}
