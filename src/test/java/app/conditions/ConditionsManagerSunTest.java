package app.conditions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvaro.jpweatherinfo.bean.CityInfo;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sun.SunData;

/**
 * Sunrise, sunset and twilight of a city on a date through ConditionsManager.computeSunTimes.
 * Run in Robolectric's sandbox like the tests of the screens: Robolectric never loads package
 * "sun" into its sandbox, so sun.SunData links CityInfo through the JVM's own loader, and a
 * CityInfo loaded there by a plain test first breaks every later sandboxed use of SunData
 * (LinkageError).
 */
@RunWith(RobolectricTestRunner.class)
public class ConditionsManagerSunTest {

    private static long at(TimeZone zone, int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance(zone);
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, 0);
        return calendar.getTimeInMillis();
    }

    private static void assertNear(long expected, long actual) {
        assertEquals(expected / 60000.0, actual / 60000.0, 3.0);
    }

    @Test
    public void londonOnTheSummerSolstice() {
        TimeZone london = TimeZone.getTimeZone("Europe/London");
        // Mid-afternoon local time: the city's own date is taken from it.
        CityInfo city = CityInfo.createCityInfo(51.5074, -0.1278, at(london, 2024, 6, 21, 15, 0), london);
        SunData data = ConditionsManager.computeSunTimes(city);

        assertEquals(2024, city.D_YEAR);
        assertEquals(6, city.D_MONTH);
        assertEquals(21, city.D_DAY);
        assertFalse(data.alwaysUp || data.alwaysDown);
        assertNear(at(london, 2024, 6, 21, 4, 43), data.sunrise);
        assertNear(at(london, 2024, 6, 21, 21, 21), data.sunset);
        // Civil twilight brackets the day; golden hour ends before sunset.
        assertTrue(data.civilStart < data.sunrise && data.civilEnd > data.sunset);
        assertTrue(data.goldenHourEnd < data.sunset);
    }

    @Test
    public void tokyoLateEveningKeepsTheTokyoDate() {
        TimeZone tokyo = TimeZone.getTimeZone("Asia/Tokyo");
        // The date is the city's own: 23:30 on 1 January in Tokyo.
        CityInfo city = CityInfo.createCityInfo(35.6895, 139.6917, at(tokyo, 2024, 1, 1, 23, 30), tokyo);
        SunData data = ConditionsManager.computeSunTimes(city);

        assertNear(at(tokyo, 2024, 1, 1, 6, 51), data.sunrise);
        assertNear(at(tokyo, 2024, 1, 1, 16, 38), data.sunset);
    }
}
