package weather.airquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import aqiserver.AqiServer;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The stations of the visible bounds from the local air-quality replacement, parsed as the map
 * screen does (its URL is https on port 443, not served here, so the answer to the query the camera
 * listener builds is handed to the parser).
 */
@RunWith(RobolectricTestRunner.class)
public class AqiBoundsTest {

    private static ArrayList<AirQualityMapData> parse(String body) throws Exception {
        return AirQualityMapData.parseInputStream(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void stationsOfTheBoundsWithUnknownValuesAsMinusOne() throws Exception {
        String query = String.format(Locale.US, "token=YOUR_WAQI_TOKEN&latlng=%.7f,%.7f,%.7f,%.7f", 35.4, 139.4, 35.9, 140.0);
        long now = 1_765_000_000_000L;
        String body = AqiServer.answer(query, now);
        ArrayList<AirQualityMapData> stations = parse(body);

        assertTrue(stations.size() > 20);
        boolean unknown = false;
        for (AirQualityMapData station : stations) {
            assertTrue(station.latitude > 35.35 && station.latitude < 35.95);
            assertTrue(station.longitude > 139.35 && station.longitude < 140.05);
            assertTrue(station.stationName.startsWith("Station "));
            if (station.aqi == -1) {
                unknown = true;
            } else {
                assertTrue(station.aqi >= 10);
            }
        }
        // The day's values contain stations that send "-", which the parser keeps as -1.
        assertTrue(body.contains("\"aqi\":\"-\""));
        assertTrue(unknown);
        // Same request, same day: same answer.
        assertEquals(body, AqiServer.answer(query, now));
        assertNull(parse(AqiServer.answer("token=YOUR_WAQI_TOKEN", now)));
        assertFalse(body.equals(AqiServer.answer(query, now + 86_400_000L)));
    }
}
