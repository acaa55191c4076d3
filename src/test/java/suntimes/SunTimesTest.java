/*
 * Each test computes a city's sunrise and sunset with SunTimesParameters for one date in the
 * city's own zone, using the visual twilight. It compares them with local clock times built by
 * at(), allowing 3 minutes either way. The polar case checks only the alwaysUp flag.
 */
package suntimes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fenvaro3.commons.moon.SunTimes;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

/** Sunrise and sunset of a city on a date, against the published times (to the minute). */
public class SunTimesTest {

    private static SunTimesResult sunTimes(double lat, double lon, TimeZone zone, int year, int month, int day) {
        SunTimesParameters parameters = new SunTimesParameters();
        parameters.twilight(SunTimes.Twilight.VISUAL);
        parameters.at(lat, lon);
        // Clearing drops the current time's fields, so only the date set below counts.
        parameters.calendar.clear();
        // Calendar months start at 0, so June is 5; the time is 00:00:01.
        parameters.calendar.set(year, month - 1, day, 0, 0, 1);
        // The fields were set but no time was computed yet, so they are read in the city's zone.
        parameters.calendar.setTimeZone(zone);
        return parameters.execute();
    }

    /**
     * Epoch milliseconds of a local wall-clock minute in the zone, seconds zero.
     */
    private static long at(TimeZone zone, int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance(zone);
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, 0);
        return calendar.getTimeInMillis();
    }

    private static void assertNear(long expected, Date actual) {
        // Compared in minutes with a 3-minute delta: an expected 04:43 against 04:45:30 differs by
        // 2.5 and passes.
        assertEquals(expected / 60000.0, actual.getTime() / 60000.0, 3.0);
    }

    @Test
    public void londonOnTheSummerSolstice() {
        TimeZone london = TimeZone.getTimeZone("Europe/London");
        SunTimesResult result = sunTimes(51.5074, -0.1278, london, 2024, 6, 21);
        // London at midsummer has both a rise and a set, so neither polar flag may be set.
        assertFalse(result.alwaysUp || result.alwaysDown);
        assertNear(at(london, 2024, 6, 21, 4, 43), result.riseDate());
        assertNear(at(london, 2024, 6, 21, 21, 21), result.setDate());
    }

    @Test
    public void tokyoOnNewYearsDay() {
        TimeZone tokyo = TimeZone.getTimeZone("Asia/Tokyo");
        SunTimesResult result = sunTimes(35.6895, 139.6917, tokyo, 2024, 1, 1);
        assertNear(at(tokyo, 2024, 1, 1, 6, 51), result.riseDate());
        assertNear(at(tokyo, 2024, 1, 1, 16, 38), result.setDate());
    }

    @Test
    public void tromsoInMidsummerHasNoSunset() {
        TimeZone oslo = TimeZone.getTimeZone("Europe/Oslo");
        SunTimesResult result = sunTimes(69.6492, 18.9553, oslo, 2024, 6, 21);
        // At 69.65° N on the solstice the sun stays up, so there is no rise or set to compare.
        assertEquals(true, result.alwaysUp);
    }
}
