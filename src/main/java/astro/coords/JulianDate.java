/*
 * Wraps a Calendar together with its Modified Julian Date and derives shifted dates, rounded Date
 * values, Greenwich mean sidereal time and a day/time string from it. plusHours and truncateTo
 * work on clones, leaving the held calendar untouched; plusHours returns a new instance.
 */
package astro.coords;

import com.fenvaro3.commons.moon.param.TimeResultParameter$Unit;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public final class JulianDate // Modified Julian Date; 51544.5 is the J2000 epoch
{
    public final Calendar calendar;
    public final double julianDay;

    public JulianDate(Calendar calendar)
    {
        this.calendar = calendar;
        // Epoch milliseconds divided by 86400000 give days since the Unix epoch, and 40587 is the
        // MJD of that epoch. Millis 0 gives 40587.0, and 86400000 gives 40588.0.
        this.julianDay = calendar.getTimeInMillis() / 86400000.0 + 40587.0;
    }

    public final JulianDate plusHours(double hours)
    {
        Calendar calendar = (Calendar)this.calendar.clone();
        // Hours are turned into whole seconds with rounding, so 1.5 h adds 5400 s and anything
        // under half a second is lost.
        calendar.add(Calendar.SECOND, (int)Math.round(hours * 60.0 * 60.0));
        return new JulianDate(calendar);
    }

    public final Date truncateTo(TimeResultParameter$Unit unit)
    {
        Objects.requireNonNull(unit);
        Calendar calendar = (Calendar)this.calendar.clone();
        calendar.set(Calendar.MILLISECOND, 0);

        // Round to nearest minute
        if(unit == TimeResultParameter$Unit.MINUTES || unit == TimeResultParameter$Unit.HOURS || unit == TimeResultParameter$Unit.DAYS)
        {
            calendar.add(Calendar.SECOND, 30);
            calendar.set(Calendar.SECOND, 0);
        }

        // Round to nearest hour
        if(unit == TimeResultParameter$Unit.HOURS || unit == TimeResultParameter$Unit.DAYS)
        {
            calendar.add(Calendar.MINUTE, 30);
            calendar.set(Calendar.MINUTE, 0);
        }

        // Truncate to the start of the day
        if(unit == TimeResultParameter$Unit.DAYS)
        {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
        }

        return calendar.getTime();
    }

    // Greenwich mean sidereal time in radians
    public final double siderealTime()
    {
        // Mean sidereal seconds at 0h of the day, plus the elapsed part of the day scaled by the
        // sidereal rate, plus the century terms. The total is taken modulo 86400 and multiplied by
        // 2π/86400 to give radians.
        double juliandaywhole = Math.floor(julianDay);
        double dTotalCentury = (julianDay - 51544.5) / 36525.0;
        double L = (juliandaywhole - 51544.5) / 36525.0 * 8640184.812866 + 24110.54841;
        L = (julianDay - juliandaywhole) * 86400.0 * 1.0027379093 + L;
        L = (0.093104 - 6.2e-6 * dTotalCentury) * dTotalCentury * dTotalCentury + L;
        L = L % 86400.0 * 7.27220521664304e-05;
        return L;
    }

    @Override
    public final String toString()
    {
        // Splits the MJD into whole days and the time of day, so 51544.5 prints as "51544d 12h 00m
        // 00s".
        return String.format("%dd %02dh %02dm %02ds", (long)(julianDay),
                (long)((julianDay * 24.0) % 24.0),
                (long)((julianDay * 24.0 * 60.0) % 60.0),
                (long)((julianDay * 24.0 * 60.0 * 60.0) % 60.0));
    }
}
