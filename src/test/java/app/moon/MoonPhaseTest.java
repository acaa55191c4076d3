/*
 * Checks the lunar date and phase type from LunarCalendar, and the lit fraction from
 * MoonIllumination, at noon China time. It covers one full-moon day and one new-moon day, then
 * steps day by day from 1 March 2024 to the next full moon.
 */
package app.moon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.TimeZone;

import lunar.MoonIllumination;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The moon's phase for a date, as the moon page and the wallpaper compute it. */
public class MoonPhaseTest {
    private static final TimeZone SHANGHAI = TimeZone.getTimeZone("Asia/Shanghai");
    private TimeZone saved;

    @Before
    public void useChinaTime() {
        // Shanghai becomes the default zone for each test and the previous zone is put back
        // afterwards, so other tests in the same run keep theirs.
        saved = TimeZone.getDefault();
        TimeZone.setDefault(SHANGHAI);
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    private static long noon(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(SHANGHAI);
        // clear() drops the current time's fields, milliseconds included, so the instant is
        // exactly noon on every run.
        calendar.clear();
        calendar.set(year, month - 1, day, 12, 0, 0);
        return calendar.getTimeInMillis();
    }

    private static double illumination(long time) {
        MoonIllumination illumination = new MoonIllumination();
        illumination.calendar.setTimeInMillis(time);
        return illumination.compute().fraction;
    }

    @Test
    public void fullMoonOf25January2024() {
        LunarCalendar calendar = new LunarCalendar();
        long time = noon(2024, 1, 25);
        assertEquals(15, calendar.toLunarDate(time, null));
        assertEquals(5, calendar.getPhaseType(time, null));
        assertTrue(illumination(time) > 0.99);
    }

    @Test
    public void newMoonOf10February2024() {
        LunarCalendar calendar = new LunarCalendar();
        long time = noon(2024, 2, 10);
        assertEquals(1, calendar.toLunarDate(time, null));
        assertEquals(1, calendar.getPhaseType(time, null));
        assertTrue(illumination(time) < 0.01);
    }

    @Test
    public void nextFullMoonFrom1March2024() {
        // Day by day from the date, as the moon page steps to the next phase.
        LunarCalendar calendar = new LunarCalendar();
        long time = noon(2024, 3, 1);
        int days = 0;
        // Stops on the first day whose phase type is 5, the value 25 January gives, or after 31
        // days, so a missed phase cannot loop forever.
        while (calendar.getPhaseType(time, null) != 5 && days < 31) {
            time += 86400000L;
            days++;
        }
        assertEquals(noon(2024, 3, 24), time);
        assertTrue(illumination(time) > 0.97);
    }
}
