/*
 * Checks that ids held in the static tables WeatherStringIds, LayoutIds and RadioDrawableIds
 * resolve through the app's Resources to resources of the same name, with the expected content: a
 * string value, a layout that parses as XML, and a drawable id that reads as a color.
 */
package com.fenvaro.weather;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import fenvaro.lib.weather.weather_data.WeatherStringIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.tickradio.RadioDrawableIds;

/** The first commit's id tables name resources by the ids that aapt gives them at run time. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdTablesTest {

    @Test
    public void tableIdsResolveToTheResourceOfTheirName() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();

        assertEquals("Accu_AirQuality", res.getResourceEntryName(WeatherStringIds.Accu_AirQuality));
        assertEquals("Air quality", res.getString(WeatherStringIds.Accu_AirQuality));

        int layout = app.resources.LayoutIds.abc_action_bar_title_item;
        // Type and entry name are compared together, so an id of another type with the same entry
        // name fails.
        assertEquals("layout/abc_action_bar_title_item", res.getResourceTypeName(layout) + "/" + res.getResourceEntryName(layout));
        XmlResourceParser parser = res.getLayout(layout);
        // next() reads the first parse event, which fails if the id doesn't point at XML; close()
        // releases the parser.
        parser.next();
        parser.close();

        assertEquals("optimized_radio_checked", res.getResourceEntryName(RadioDrawableIds.optimized_radio_checked));
        // getColor with a null theme; the entry must resolve to exactly this ARGB value.
        assertEquals(0xFF1E88E5, res.getColor(RadioDrawableIds.optimized_radio_checked, null));
    }
}
