/*
 * Flips the 12/24-hour switch both ways and checks how 15:00 today, in the default zone, is
 * written: "15:00" with 24-hour time, "3 PM" with 12-hour time.
 */
package app.setting;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.TimeZone;

import apk.support.AppHelper;
import app.context.AppContextHolder;
import app.weather.util.WeatherUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 12/24-hour quick switch changes how the hour of a forecast is written. */
@RunWith(RobolectricTestRunner.class)
public class TimeFormatSwitchTest {
    @Before
    public void setUp() {
        // The test application is placed in AppContextHolder before the switch and the formatter
        // run.
        AppContextHolder.context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void switchChangesTheHourShown() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        // Minutes and seconds are zero, so only the hour text differs between the two outputs;
        // leftover milliseconds never show.
        calendar.set(2026, Calendar.MARCH, 4, 15, 0, 0);
        long threePm = calendar.getTimeInMillis();

        new AppHelper(15).onSwitchClick(true);
        assertEquals("15:00", WeatherUtils.getHourFormat().format(threePm));

        new AppHelper(15).onSwitchClick(false);
        assertEquals("3 PM", WeatherUtils.getHourFormat().format(threePm));
    }
}
