/*
 * Selects the second option of a unit setting item and checks that the choice is kept. Temperature
 * or pressure text formatted afterwards must use the new unit, and for temperature the change
 * event on the bus is checked too.
 */
package app.setting;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import app.context.AppContextHolder;
import app.weather.util.WeatherUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Picking a unit in the option list saves it, and the texts the cards use follow it. */
@RunWith(RobolectricTestRunner.class)
public class UnitSettingItemTest {
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.context = app;
    }

    @Test
    public void temperatureUnitChangeIsSavedAndShown() {
        List<Object> posted = new ArrayList<>();
        // Every value posted on this channel is collected, so the last one can be checked after
        // the change.
        LiveEventBus.get("notifi_weather_fragment_change").observeForever(posted::add);
        UnitSettingItem item = new UnitSettingItem(3);
        item.loadOptions();
        // 21.2 °C shows as 21°C here and as 70°F after the change, since 21.2 × 9/5 + 32 = 70.16.
        assertEquals("21°C", WeatherUtils.formatTemperatureUnit(21.2));

        // The second option is Fahrenheit.
        item.onSelect(null, 1);
        // Bus deliveries to the observer go through the main looper, so it is idled before the
        // collected list is read.
        ShadowLooper.idleMainLooper();

        assertEquals(1, item.getCurrentValue());
        assertEquals("70°F", WeatherUtils.formatTemperatureUnit(21.2));
        assertEquals("unit change", posted.get(posted.size() - 1));
    }

    @Test
    public void pressureUnitChangeIsSavedAndShown() {
        UnitSettingItem item = new UnitSettingItem(1);
        item.loadOptions();
        assertEquals("1013.3 mb", WeatherUtils.formatPressure(1013.25));

        item.onSelect(null, 1);

        assertEquals(1, item.getCurrentValue());
        // 1013.25 mb shows as 1013.3 mb before the change and 29.9 inHg after, being about 29.92
        // inHg.
        assertEquals("29.9 inHg", WeatherUtils.formatPressure(1013.25));
    }
}
