/*
 * Builds the moon page's data for Tokyo at noon local time on a full-moon and a new-moon day. It
 * checks the moon's age and phase, the hours of moonrise and moonset read in Tokyo time, and the
 * luminance text shown in the last item of the page's list.
 */
package app.moon2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import calendar.DisplayText;

import com.fenvaro.jpweatherinfo.bean.CityInfo;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The moon page's data for Tokyo on a full-moon and a new-moon day. */
@RunWith(RobolectricTestRunner.class)
public class MoonInfoTest {
    private static final TimeZone TOKYO = TimeZone.getTimeZone("Asia/Tokyo");
    private TimeZone saved;

    @Before
    public void useTokyoTime() {
        // Tokyo becomes the default zone during each test, and the previous zone is restored after
        // it.
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TOKYO);
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    private static MoonInfo moonOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TOKYO);
        calendar.clear();
        calendar.set(year, month - 1, day, 12, 0, 0);
        CityInfo city = CityInfo.createCityInfo(35.6895, 139.6917, calendar.getTimeInMillis(), TOKYO);
        // The same noon instant used to create the city is passed to applyLocalTime before refresh
        // reads the city.
        MoonInfo.applyLocalTime(city, calendar.getTimeInMillis());
        MoonInfo info = new MoonInfo();
        Context context = RuntimeEnvironment.getApplication();
        info.refresh(context, city);
        return info;
    }

    private static int hourOf(long time) {
        Calendar calendar = Calendar.getInstance(TOKYO);
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    @Test
    public void fullMoonRisesAtDuskAndShinesWhole() {
        MoonInfo info = moonOf(2024, 1, 25);
        assertEquals(15, info.moonAge);
        assertEquals(5, info.phase);
        // The full moon rises about when the sun sets (16:40 in Tokyo that day); the one before
        // it set that morning, about when the sun rose (6:50).
        int rise = hourOf(info.riseMillis);
        // The window allows the rise to drift from sunset: a rise at 16:55 reads as hour 16 and
        // passes, while one at 19:05 reads as 19 and fails.
        assertTrue("rise at " + rise, rise >= 15 && rise <= 18);
        int set = hourOf(info.setMillis);
        assertTrue("set at " + set, set >= 5 && set <= 9);
        // The last entry of items is cast to DisplayText, so it must be the luminance item; its
        // detail holds the percentage text.
        DisplayText luminance = (DisplayText) info.items.get(info.items.size() - 1);
        assertEquals("100%", luminance.detail);
    }

    @Test
    public void newMoonRisesWithTheSun() {
        MoonInfo info = moonOf(2024, 2, 10);
        assertEquals(1, info.moonAge);
        assertEquals(1, info.phase);
        int rise = hourOf(info.riseMillis);
        assertTrue("rise at " + rise, rise >= 5 && rise <= 8);
        DisplayText luminance = (DisplayText) info.items.get(info.items.size() - 1);
        assertEquals("0%", luminance.detail);
    }
}
