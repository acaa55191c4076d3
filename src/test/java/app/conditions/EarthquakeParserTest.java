/*
 * Builds a small USGS-style GeoJSON FeatureCollection, parses it with Gson into
 * _JsonEarthquakeList, and passes the result to EarthquakeParser.parseEarthquakes. The checks
 * cover the fields copied onto each EarthquakeItem, its summary text, and the intensity string
 * resource and colour chosen from its magnitude. A collection without features, or a null list,
 * gives null.
 */
package app.conditions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.Resources;

import app.weather.model.EarthquakeItem;

import com.google.gson.Gson;

import fenvaro.lib.weather.weather_data_api.bean.usgs._JsonEarthquakeList;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The USGS GeoJSON feed becomes quakes with their intensity text and colour. */
@RunWith(RobolectricTestRunner.class)
public class EarthquakeParserTest {

    /**
     * Builds one feature by string concatenation, so a magnitude prints as Double.toString gives
     * it (2.5 becomes "2.5"). The coordinates follow GeoJSON order: longitude, latitude, then
     * depth.
     */
    private static String feature(String id, double mag, String type, double lon, double lat, double depth, long time) {
        return "{\"type\":\"Feature\",\"id\":\"" + id + "\",\"properties\":{\"mag\":" + mag + ",\"place\":\"somewhere\",\"time\":" + time
                + ",\"magType\":\"" + type + "\",\"title\":\"M " + mag + " - " + id + "\"},"
                + "\"geometry\":{\"type\":\"Point\",\"coordinates\":[" + lon + "," + lat + "," + depth + "]}}";
    }

    @Test
    public void parsesFeaturesWithIntensityAndColour() {
        String feed = "{\"type\":\"FeatureCollection\",\"metadata\":{\"count\":4},\"features\":["
                + feature("us1", 2.5, "ml", 139.7, 35.6, 10.0, 1700000000000L) + ","
                + feature("us2", 4.567, "mb", -70.1, -33.4, 35.25, 1700000100000L) + ","
                + feature("us3", 5.6, "mww", 10.0, 45.0, 5.0, 1700000200000L) + ","
                + feature("us4", 7.2, "mww", 142.0, 38.0, 24.0, 1700000300000L) + "]}";
        _JsonEarthquakeList list = new Gson().fromJson(feed, _JsonEarthquakeList.class);

        // The second argument becomes each item's timestamp, while time stays the quake's own time
        // from the feed. Items keep the order of the features.
        ArrayList<EarthquakeItem> items = EarthquakeParser.parseEarthquakes(list, 12345L);
        Resources res = RuntimeEnvironment.getApplication().getResources();

        assertEquals(4, items.size());
        EarthquakeItem small = items.get(0);
        assertEquals("us1", small.id);
        assertEquals("M 2.5 - us1", small.title);
        assertEquals(12345L, small.timestamp);
        assertEquals(1700000000000L, small.time);
        // Latitude is read from the second coordinate and longitude from the first, so the GeoJSON
        // order is undone here.
        assertEquals(35.6, small.latitude, 0);
        assertEquals(139.7, small.longitude, 0);
        // messageRes is a resource id; its entry name is compared instead, so the test does not
        // depend on the ids generated for the build.
        assertEquals("co_seismic_intensity_2", res.getResourceEntryName(small.messageRes));
        assertEquals(0xffffff00, small.color);

        EarthquakeItem mid = items.get(1);
        // The summary is the magnitude rounded to two decimals followed by the magType: 4.567 with
        // "mb" gives "4.57mb". The depth of 35.25 comes from the third coordinate.
        assertEquals("4.57mb", mid.summary);
        assertEquals(35.25, mid.depth, 0);
        assertEquals("co_seismic_intensity_4", res.getResourceEntryName(mid.messageRes));
        assertEquals(0xffff8431, mid.color);

        // Magnitudes 2.5, 4.567, 5.6 and 7.2 map to the entries ending in 2, 4, 5plus and 7. 4.567
        // and 5.6 share a colour even though their texts differ.
        assertEquals("co_seismic_intensity_5plus", res.getResourceEntryName(items.get(2).messageRes));
        assertEquals(0xffff8431, items.get(2).color);
        assertEquals("co_seismic_intensity_7", res.getResourceEntryName(items.get(3).messageRes));
        assertEquals(0xffff3333, items.get(3).color);
    }

    @Test
    public void noFeaturesGivesNull() {
        // A collection whose features are absent, and a null list, both give null rather than an
        // empty list.
        assertNull(EarthquakeParser.parseEarthquakes(new Gson().fromJson("{\"type\":\"FeatureCollection\"}", _JsonEarthquakeList.class), 1L));
        assertNull(EarthquakeParser.parseEarthquakes(null, 1L));
    }
}
