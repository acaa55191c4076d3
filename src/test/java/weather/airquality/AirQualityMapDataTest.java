/*
 * Hand-written JSON answers go to AirQualityMapData.parseInputStream as UTF-8 bytes, and the tests
 * check the list it returns, or null.
 */
package weather.airquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The map-bounds answer becomes one item per station; an aqi of "-" gives -1. */
@RunWith(RobolectricTestRunner.class)
public class AirQualityMapDataTest {

    private static ArrayList<AirQualityMapData> parse(String json) throws Exception {
        return AirQualityMapData.parseInputStream(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void stationsBecomeItems() throws Exception {
        // The first station has every field, the second an aqi of "-" and no time, and the third
        // no station object at all.
        ArrayList<AirQualityMapData> items = parse("{\"status\":\"ok\",\"data\":["
                + "{\"lat\":35.68,\"lon\":139.76,\"uid\":1,\"aqi\":\"42\",\"station\":{\"name\":\"Chiyoda\",\"time\":\"x\"}},"
                + "{\"lat\":35.70,\"lon\":139.80,\"uid\":2,\"aqi\":\"-\",\"station\":{\"name\":\"Sumida\"}},"
                + "{\"lat\":35.60,\"lon\":139.70,\"uid\":3,\"aqi\":\"17\"}]}");

        assertEquals(3, items.size());
        // A delta of 0 asks for exact double equality.
        assertEquals(35.68, items.get(0).latitude, 0);
        assertEquals(139.76, items.get(0).longitude, 0);
        // The aqi comes as the string "42" and is read as 42.0.
        assertEquals(42.0, items.get(0).aqi, 0);
        assertEquals("Chiyoda", items.get(0).stationName);
        assertEquals(-1.0, items.get(1).aqi, 0);
        assertEquals("Sumida", items.get(1).stationName);
        // A station with no station object gets an empty name, not null.
        assertEquals("", items.get(2).stationName);
    }

    @Test
    public void noDataGivesNull() throws Exception {
        // A status of error with null data gives null, not an empty list.
        assertNull(parse("{\"status\":\"error\",\"data\":null}"));
    }
}
